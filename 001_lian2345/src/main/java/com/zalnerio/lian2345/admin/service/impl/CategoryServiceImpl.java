/*
 * Spring service bean that implements CategoryService. It splits work across four injected
 * mappers, one per category kind: topic, sub, push and three. Each implemented method is a single
 * call to the matching mapper, and its result is returned unchanged. So a SubCategory call never
 * touches the PushCategory mapper, and results depend only on what each mapper returns. No state
 * is held between calls beyond the mapper references.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.CategoryService;
import com.zalnerio.lian2345.mapper.PushCategoryMapper;
import com.zalnerio.lian2345.mapper.SubCategoryMapper;
import com.zalnerio.lian2345.mapper.ThreeCategoryMapper;
import com.zalnerio.lian2345.mapper.TopicCategoryMapper;
import com.zalnerio.lian2345.other.bean.PushCategory;
import com.zalnerio.lian2345.other.bean.SubCategory;
import com.zalnerio.lian2345.other.bean.ThreeCategory;
import com.zalnerio.lian2345.other.bean.TopicCategory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CategoryServiceImpl implements CategoryService {

    /**
     * Serves the topic-level listings: the full table and the findWritTopicCategoryes subset.
     */
    @Autowired
    private TopicCategoryMapper topicCategoryMapper;

    /**
     * Serves SubCategory inserts, deletes, the two listings by id, and updateSubCategory.
     */
    @Autowired
    private SubCategoryMapper subCategoryMapper;

    /**
     * Serves PushCategory inserts, deletes, the full listing and updatePushCategory.
     */
    @Autowired
    private PushCategoryMapper pushCategoryMapper;

    /**
     * Used here only for findThreeByCategoryId.
     */
    @Autowired
    private ThreeCategoryMapper threeCategoryMapper;
    @Override
    public int addTopic(TopicCategory topicCategory) {
        return 0;
    }

    @Override
    public int deleteTopic(Integer categoryId) {
        return 0;
    }

    @Override
    public int updateTopic(TopicCategory topicCategory) {
        return 0;
    }

    @Override
    public int selectTopicCount() {
        return 0;
    }

    @Override
    public TopicCategory findOneTopic(Integer categoryId) {
        return null;
    }

    /**
     * Delegates to a mapper query of the same name, so which topics count as the "Writ" subset is
     * defined by that query, not by this class.
     */
    @Override
    public List<TopicCategory> findWritTopicCategoryes() {
        return topicCategoryMapper.findWritTopicCategoryes();
    }

    /**
     * Returns the mapper's insert result as is; the SubCategory fields are passed through without
     * checks.
     */
    @Override
    public int addSub(SubCategory subCategory) {
        return subCategoryMapper.insert(subCategory);
    }

    /**
     * The parameter is named categoryId, but it is used as the SubCategory primary key for the
     * delete.
     */
    @Override
    public int deleteSub(Integer categoryId) {
        return subCategoryMapper.deleteByPrimaryKey(categoryId);
    }

    @Override
    public int updateSub(SubCategory subCategory) {
        return 0;
    }

    @Override
    public int selectSubCount() {
        return 0;
    }

    @Override
    public SubCategory findOneSub(Integer categoryId) {
        return null;
    }

    /**
     * Passes the topic id through unchanged. A topic with no SubCategory children yields whatever
     * the mapper returns for no rows.
     */
    @Override
    public List<SubCategory> findSubCategoryByTopicId(Integer topicId) {
        return subCategoryMapper.findSubCategoryByTopicId(topicId);
    }

    /**
     * The interface names this parameter subCategoryId, and this class names it topicId. Either
     * way, the same Integer goes on unchanged to the mapper's findSubCategoryToken.
     */
    @Override
    public List<SubCategory> findSubCategoryToken(Integer topicId) {
        return subCategoryMapper.findSubCategoryToken(topicId);
    }

    @Override
    public int addThree(ThreeCategory threeCategory) {
        return 0;
    }

    @Override
    public int deleteThree(Integer threeId) {
        return 0;
    }

    @Override
    public int updateThree(ThreeCategory threeCategory) {
        return 0;
    }

    @Override
    public int selectThreeCount() {
        return 0;
    }

    @Override
    public ThreeCategory findOneThree(Integer threeId) {
        return null;
    }

    @Override
    public List<ThreeCategory> findThreeCategoryes() {
        return null;
    }

    /**
     * Uses the same mapper call as BlockchainDetailServiceImpl.findThreeCategoryByCategoryId, so
     * both give the same entries for one category id.
     */
    @Override
    public List<ThreeCategory> findThreeByCategoryId(Integer categoryId) {
        return threeCategoryMapper.findThreeByCategoryId(categoryId);
    }

    /**
     * Returns the mapper's insert result for the PushCategory, with no checks done here.
     */
    @Override
    public int addPush(PushCategory pushCategory) {
        return pushCategoryMapper.insert(pushCategory);
    }

    /**
     * Deletes by the PushCategory primary key and returns the mapper's result as is.
     */
    @Override
    public int deletePush(Integer pushId) {
        return pushCategoryMapper.deleteByPrimaryKey(pushId);
    }

    @Override
    public int updatePush(PushCategory pushCategory) {
        return 0;
    }

    @Override
    public int selectPushCount() {
        return 0;
    }

    @Override
    public PushCategory findOnePush(Integer pushId) {
        return null;
    }

    /**
     * Returns every PushCategory row, as given by the mapper's selectAll.
     */
    @Override
    public List<PushCategory> findPushCategoryes() {
        return pushCategoryMapper.selectAll();
    }

    /**
     * This is the SubCategory update path that reaches a mapper. Which columns change is set by
     * the mapper's updateSubCategory statement.
     */
    @Override
    public int updateSubCategory(SubCategory subCategory) {
        return subCategoryMapper.updateSubCategory(subCategory);
    }

    /**
     * This is the PushCategory update path that reaches a mapper, through its updatePushCategory
     * statement.
     */
    @Override
    public int updatePushCategory(PushCategory pushCategory) {
        return pushCategoryMapper.updatePushCategory(pushCategory);
    }

    /**
     * Returns every TopicCategory row, unlike findWritTopicCategoryes, which returns the subset
     * chosen by its own query.
     */
    @Override
    public List<TopicCategory> findAllTopicCategoryes() {
        return topicCategoryMapper.selectAll();
    }

}

/*
 * Declares the admin operations for four category kinds: TopicCategory, SubCategory, ThreeCategory
 * and PushCategory. Each kind has its own add, delete, update, count and single-lookup calls,
 * keyed by its own id. Listing calls return either a whole table or the children of one parent.
 * For example, findSubCategoryByTopicId returns the SubCategory rows under a topic id, and
 * findThreeByCategoryId returns the ThreeCategory rows under a category id.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.PushCategory;
import com.zalnerio.lian2345.other.bean.SubCategory;
import com.zalnerio.lian2345.other.bean.ThreeCategory;
import com.zalnerio.lian2345.other.bean.TopicCategory;

import java.util.List;

public interface CategoryService {
    int addTopic(TopicCategory topicCategory);
    int deleteTopic(Integer categoryId);
    int updateTopic(TopicCategory topicCategory);
    int selectTopicCount();
    TopicCategory findOneTopic(Integer categoryId);
    List<TopicCategory> findWritTopicCategoryes();
    List<TopicCategory> findAllTopicCategoryes();
    int addSub(SubCategory subCategory);
    int deleteSub(Integer categoryId);
    int updateSub(SubCategory subCategory);
    int selectSubCount();
    SubCategory findOneSub(Integer categoryId);
    List<SubCategory> findSubCategoryByTopicId(Integer topicId);
    List<SubCategory> findSubCategoryToken(Integer subCategoryId);
    int addThree(ThreeCategory threeCategory);
    int deleteThree(Integer threeId);
    int updateThree(ThreeCategory threeCategory);
    int selectThreeCount();
    ThreeCategory findOneThree(Integer threeId);
    List<ThreeCategory> findThreeCategoryes();
    List<ThreeCategory> findThreeByCategoryId(Integer categoryId);
    int addPush(PushCategory pushCategory);
    int deletePush(Integer pushId);
    int updatePush(PushCategory pushCategory);
    int selectPushCount();
    PushCategory findOnePush(Integer pushId);
    List<PushCategory> findPushCategoryes();
    /**
     * This is a second update entry point for SubCategory, and the next line is one for
     * PushCategory. They sit beside updateSub and updatePush and take the same types, so an
     * implementation can route each pair to different persistence calls.
     */
    int updateSubCategory(SubCategory subCategory);
    int updatePushCategory(PushCategory pushCategory);
}

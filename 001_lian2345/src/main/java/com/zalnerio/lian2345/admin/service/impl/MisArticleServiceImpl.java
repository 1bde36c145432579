/*
 * Spring service bean that implements MisArticleService by delegating to an injected
 * MisArticleMapper. Each implemented method is one mapper call returning its result unchanged.
 * Three methods share mapper statements: findIdAndName and findAllMisArticle both use selectAll,
 * and totopArticle and updateArticle both use updateArticle. A change to either statement
 * therefore affects two service operations at once.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.MisArticleService;
import com.zalnerio.lian2345.mapper.MisArticleMapper;
import com.zalnerio.lian2345.other.bean.MisArticle;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MisArticleServiceImpl implements MisArticleService {

    /**
     * Set by Spring field injection; it is the only collaborator, and every implemented method
     * reads it.
     */
    @Autowired
    private MisArticleMapper misArticleMapper;

    @Override
    public int addArticle(MisArticle misArticle) {
        return misArticleMapper.insert(misArticle);
    }

    @Override
    public int deleteArticle(Integer articleId) {
        return misArticleMapper.deleteByPrimaryKey(articleId);
    }

    @Override
    public int updateArticle(MisArticle misArticle) {
        // Uses the mapper's updateArticle statement, which totopArticle also uses, so the columns
        // it writes apply to both.
        return misArticleMapper.updateArticle(misArticle);
    }

    @Override
    public int selectCount() {
        return 0;
    }

    @Override
    public MisArticle findOne(Integer id) {
        return misArticleMapper.selectByPrimaryKey(id);
    }

    @Override
    public List<MisArticle> findAllMisArticle() {
        return misArticleMapper.selectAll();
    }

    /**
     * Calls the same selectAll as findAllMisArticle, so callers get full article rows here, not
     * only ids and names.
     */
    @Override
    public List<MisArticle> findIdAndName() {
        return misArticleMapper.selectAll();
    }

    /**
     * Hands the raw id list to the mapper unchanged. How an empty or null list is handled is left
     * to the mapper's query.
     */
    @Override
    public List<MisArticle> selectByIds(List ids) {
        return misArticleMapper.selectByIds(ids);
    }

    /**
     * Topping an article is the same update as updateArticle. The effect depends on which fields
     * the caller set on the passed article.
     */
    @Override
    public int totopArticle(MisArticle misArticle) {
        return misArticleMapper.updateArticle(misArticle);
    }

    /**
     * Only the id reaches the mapper, so the publish state is decided by the mapper's statement.
     * The same holds for pushOrNot below.
     */
    @Override
    public int publishOrNot(Integer articleId) {

        return misArticleMapper.publishOrNot(articleId);
    }

    /**
     * The rule for which articles count as hot-pushed lives in the mapper's findByHotPush query,
     * not here.
     */
    @Override
    public List<MisArticle> findByHotPush() {
        return misArticleMapper.findByHotPush();
    }

    @Override
    public List<MisArticle> findMisArticleByCategoryId(Integer categoryId) {
        return misArticleMapper.findMisArticleByCategoryId(categoryId);
    }

    @Override
    public int pushOrNot(Integer articleId) {
        return misArticleMapper.pushOrNot(articleId);
    }

    @Override
    public List<MisArticle> findPerson() {
        return misArticleMapper.findPerson();
    }


}

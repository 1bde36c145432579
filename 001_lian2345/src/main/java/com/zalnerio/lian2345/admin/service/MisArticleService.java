/*
 * Declares the admin operations on articles: create, read, update and delete by article id,
 * listings that are full, by category, hot-pushed or person-related, and id-list selection.
 * Publish and push toggles take only an id, while totopArticle takes the whole article.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.MisArticle;

import java.util.List;

public interface MisArticleService {
    int addArticle(MisArticle misArticle);
    int deleteArticle(Integer articleId);
    int updateArticle(MisArticle misArticle);
    int selectCount();
    MisArticle findOne(Integer id);
    List<MisArticle> findAllMisArticle();
    List<MisArticle> findIdAndName();
    /**
     * The list is a raw type, so the compiler does not check the element type of the ids passed
     * in.
     */
    List<MisArticle> selectByIds(List ids);
    int totopArticle(MisArticle misArticle);
    int publishOrNot(Integer articleId);
    List<MisArticle> findByHotPush();
    List<MisArticle> findMisArticleByCategoryId(Integer categoryId);
    int pushOrNot(Integer articleId);
    List<MisArticle> findPerson();
}

/*
 * Declares MyBatis data access for MisArticle records: key-based CRUD, a batch select by id list,
 * an extra update, publishOrNot and pushOrNot for one id, and several list lookups.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.MisArticle;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MisArticleMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(MisArticle record);

    MisArticle selectByPrimaryKey(Integer id);

    List<MisArticle> selectAll();

    int updateByPrimaryKey(MisArticle record);

    List<MisArticle> selectByIds(@Param("ids") List ids);

    int updateArticle(MisArticle misArticle);

    int publishOrNot(Integer id);

    List<MisArticle> findByHotPush();

    List<MisArticle> findMisArticleByCategoryId(Integer categoryId);

    int pushOrNot(Integer id);

    List<MisArticle> findPerson();
}

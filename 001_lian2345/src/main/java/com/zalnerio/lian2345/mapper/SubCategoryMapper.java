/*
 * Declares MyBatis data access for SubCategory records: key-based CRUD, a list lookup by topic id,
 * the updateSubCategory update, and findSubCategoryToken, which returns a list for one id.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.SubCategory;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SubCategoryMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(SubCategory record);

    SubCategory selectByPrimaryKey(Integer id);

    List<SubCategory> selectAll();

    int updateByPrimaryKey(SubCategory record);

    List<SubCategory> findSubCategoryByTopicId(Integer topicId);

    int updateSubCategory(SubCategory subCategory);

    List<SubCategory> findSubCategoryToken(Integer id);

}

/*
 * Declares MyBatis data access for ThreeCategory records: key-based CRUD plus
 * findThreeByCategoryId, which returns the list for one category id.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.ThreeCategory;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ThreeCategoryMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ThreeCategory record);

    ThreeCategory selectByPrimaryKey(Integer id);

    List<ThreeCategory> selectAll();

    int updateByPrimaryKey(ThreeCategory record);

    List<ThreeCategory> findThreeByCategoryId(Integer categoryid);
}

/*
 * Declares MyBatis data access for HomepageFooter records: key-based CRUD, an extra update
 * statement, publishOrNot and pushOrNot for one id, and a list lookup by category id.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.HomepageFooter;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface HomepageFooterMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(HomepageFooter record);

    HomepageFooter selectByPrimaryKey(Integer id);

    List<HomepageFooter> selectAll();

    int updateByPrimaryKey(HomepageFooter record);

    int updateHomepageFooter(HomepageFooter homepageFooter);

    int publishOrNot(Integer id);

    int pushOrNot(Integer id);

    List<HomepageFooter> findByCategoryId(Integer categoryId);
}

/*
 * Declares MyBatis data access for HomepageBanner records: key-based CRUD plus updateBanner, a
 * second update statement that takes a whole banner object.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.HomepageBanner;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface HomepageBannerMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(HomepageBanner record);

    HomepageBanner selectByPrimaryKey(Integer id);

    List<HomepageBanner> selectAll();

    int updateByPrimaryKey(HomepageBanner record);

    int updateBanner(HomepageBanner homepageBanner);
}

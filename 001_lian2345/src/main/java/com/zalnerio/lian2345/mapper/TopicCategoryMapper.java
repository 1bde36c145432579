/*
 * Declares MyBatis data access for TopicCategory records: key-based CRUD plus
 * findWritTopicCategoryes, a list query that takes no arguments.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.TopicCategory;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TopicCategoryMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(TopicCategory record);

    TopicCategory selectByPrimaryKey(Integer id);

    List<TopicCategory> selectAll();

    int updateByPrimaryKey(TopicCategory record);

    List<TopicCategory> findWritTopicCategoryes();

}

/*
 * Declares MyBatis data access for PushCategory records: key-based CRUD plus updatePushCategory, a
 * further update statement that takes a whole PushCategory.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.PushCategory;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PushCategoryMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(PushCategory record);

    PushCategory selectByPrimaryKey(Integer id);

    List<PushCategory> selectAll();

    int updateByPrimaryKey(PushCategory record);

    int updatePushCategory(PushCategory pushCategory);


}

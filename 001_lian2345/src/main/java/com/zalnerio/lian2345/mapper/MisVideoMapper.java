/*
 * Declares MyBatis data access for MisVideo records: key-based CRUD, a row count, an extra update,
 * batch and category lookups, and publishOrNot and pushOrNot for one id.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.MisVideo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MisVideoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(MisVideo record);

    MisVideo selectByPrimaryKey(Integer id);

    List<MisVideo> selectAll();

    int updateByPrimaryKey(MisVideo record);

    int selectCount();

    int updateVideo(MisVideo misVideo);

    List<MisVideo> findIdAndName();

    List<MisVideo> selectByIds(@Param("ids") List<Integer> ids);

    List<MisVideo> findByCategoryId(Integer categoryId);

    int publishOrNot(Integer id);

    int pushOrNot(Integer id);
}

/*
 * Declares MyBatis data access for NavigationCandy records: key-based CRUD, the updateCandy
 * update, and publishOrNot and pushOrNot statements that each take one id.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.NavigationCandy;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface NavigationCandyMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(NavigationCandy record);

    NavigationCandy selectByPrimaryKey(Integer id);

    List<NavigationCandy> selectAll();

    int updateByPrimaryKey(NavigationCandy record);

    int publishOrNot(Integer id);


    //修改糖果实体
    int updateCandy(NavigationCandy navigationCandy);

    int pushOrNot(Integer id);
}

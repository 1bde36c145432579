/*
 * Declares MyBatis data access for NavigationEvent records: key-based CRUD, a list lookup by
 * category id, the updateEvent update, and publishOrNot and pushOrNot for one id.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.NavigationEvent;
import com.zalnerio.lian2345.other.bean.NavigationPersonage;

import java.util.List;

public interface NavigationEventMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(NavigationEvent record);

    NavigationEvent selectByPrimaryKey(Integer id);

    List<NavigationEvent> selectAll();

    int updateByPrimaryKey(NavigationEvent record);

    List<NavigationPersonage> findByCategoryId(Integer id);

    int updateEvent(NavigationEvent navigationEvent);

    int publishOrNot(Integer id);

    int pushOrNot(Integer id);
}

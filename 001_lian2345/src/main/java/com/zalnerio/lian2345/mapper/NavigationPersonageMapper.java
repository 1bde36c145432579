/*
 * Declares MyBatis data access for NavigationPersonage records: key-based CRUD, a list lookup by
 * category id, the updatePersonage update, publishOrNot and pushOrNot for one id, and
 * findPushPerson.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.NavigationPersonage;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface NavigationPersonageMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(NavigationPersonage record);

    NavigationPersonage selectByPrimaryKey(Integer id);

    List<NavigationPersonage> selectAll();

    int updateByPrimaryKey(NavigationPersonage record);

    List<NavigationPersonage> findByCategoryId(Integer id);

    int updatePersonage(NavigationPersonage navigationPersonage);

    int publishOrNot(Integer id);

    int pushOrNot(Integer id);

    /**
     * It takes no arguments, so the rows it returns depend only on the mapped statement.
     */
    List<NavigationPersonage> findPushPerson();
}

/*
 * Declares MyBatis data access for SearchLabel records: key-based CRUD, the updateLabel update,
 * and publishOrNot for one id. It declares no pushOrNot, unlike several sibling mappers.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.SearchLabel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SearchLabelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(SearchLabel record);

    SearchLabel selectByPrimaryKey(Integer id);

    List<SearchLabel> selectAll();

    int updateByPrimaryKey(SearchLabel record);

    int updateLabel(SearchLabel searchLabel);

    int publishOrNot(Integer id);
}

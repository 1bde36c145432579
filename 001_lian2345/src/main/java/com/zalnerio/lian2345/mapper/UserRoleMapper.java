/*
 * Declares MyBatis data access for UserRole records, limited to inserting a record and selecting
 * all rows.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.bean.UserRole;

import java.util.List;

public interface UserRoleMapper {

    int insert(UserRole record);

    List<UserRole> selectAll();

}

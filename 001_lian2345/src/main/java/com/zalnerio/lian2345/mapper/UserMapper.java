/*
 * Declares MyBatis data access for User records: key-based CRUD, single-user lookups by name and
 * password or by nick name, and selectByUsername, which returns an int.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.bean.User;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(User record);

    User selectByPrimaryKey(Integer id);

    List<User> selectAll();

    int updateByPrimaryKey(User record);

    /**
     * A single User return means no match yields null, and MyBatis throws if several rows match.
     */
    User findByUserName(@Param("name") String userName, @Param("password") String password);

    User findByUserNameUid(String nickName);

    /**
     * Takes the same arguments as findByUserName, but binds them under the names username and
     * password.
     */
    User findByUserNameOne(@Param("username") String username, @Param("password") String password);

    int selectByUsername(User user);
}

/*
 * Serializable user record with id, username, password, phone and email; toString renders the
 * whole object as JSON through fastjson.
 */
package com.zalnerio.lian2345.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户
 */
@Data
public class User implements Serializable {

    private Integer id;

    private String username;

    private String password;

    private String phone;

    private String email;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}

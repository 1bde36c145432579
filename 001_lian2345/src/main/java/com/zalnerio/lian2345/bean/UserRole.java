package com.zalnerio.lian2345.bean;

import java.io.Serializable;

/**
 * 用户角色：UserRoleMapper的签名用到，没有代码读取其成员
 */
public class UserRole implements Serializable {
}

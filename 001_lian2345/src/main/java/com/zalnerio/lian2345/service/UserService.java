package com.zalnerio.lian2345.service;

import com.zalnerio.lian2345.bean.User;

public interface UserService {

	/**
	 * 登录查询用户信息
	 * 
	 * @return
	 */
	public User findUserByUserName(String name, String password);

	/**
	 * 校验
	 * 
	 * @param param
	 * @param type
	 * @return
	 */
	Boolean check(String param, Integer type);

	/**
	 * 用户登录
	 * 
	 * @param userName
	 * @param password
	 * @return
	 */
	String login(String userName, String password) throws Exception;

	/**
	 * 查询用户信息
	 * 
	 * @param ticket
	 * @return
	 */
	User queryUserByTicket(String ticket) throws Exception;

	/**
	 * Both register and registUser insert the user. Only registUser returns the mapper's row
	 * count.
	 */
	public void register(User user);

	/**
	 * 根据key修改值
	 * 
	 * @param key
	 * @param value
	 * @param time
	 */
	public void expire(String key, String value, Integer time);

	int registUser(User user);

}

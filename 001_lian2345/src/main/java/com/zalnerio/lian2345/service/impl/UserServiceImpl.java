/*
 * Handles user lookup, checks whether a registration value is free, and runs ticket-based login,
 * using UserMapper for the database and JedisService for Redis. Login stores the user as JSON in
 * Redis under a random ticket with a SHIROTIME timeout. queryUserByTicket reads that JSON back and
 * renews the timeout, so a ticket expires only after a period without lookups.
 */
package com.zalnerio.lian2345.service.impl;

import static com.zalnerio.lian2345.other.utils.StringUtils.SHIROTIME;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalnerio.lian2345.bean.User;
import com.zalnerio.lian2345.mapper.UserMapper;
import com.zalnerio.lian2345.service.JedisService;
import com.zalnerio.lian2345.service.UserService;

import java.util.UUID;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserServiceImpl implements UserService {
	protected static final Logger logger = LoggerFactory.getLogger(UserServiceImpl.class);

	@Autowired
	private JedisService redisUtils;
	@Autowired
	private UserMapper userMapper;

	@Override
	public User findUserByUserName(String userName, String password) {
		return userMapper.findByUserName(userName, password);
	}

	private static final ObjectMapper MAPPER = new ObjectMapper();

	@Override
	public Boolean check(String param, Integer type) {
		// 为true可用,未注册
		// 为false不可用,已注册
		if (type > 3 || type < 1) {
			return false;
		} else {
			User user = new User();
			switch (type) {
			case 1:
				user.setUsername(param);
				break;
			case 2:
				user.setPhone(param);
				break;
			case 3:
				user.setEmail(param);
				break;
			default:
				break;
			}
			logger.debug("主数据源.....");
			int count = userMapper.selectByUsername(user);

			if (count > 0) {
				return false;
			}
			return true;
		}

	}

	@Override
	public String login(String username, String password) throws Exception {
		User user = userMapper.findByUserNameOne(username, password);
		if(user == null) {
			return null;
		}
		if(!StringUtils.equals(user.getPassword(), password)) {
			return null;
		}
		// The ticket is the 32-character MD5 hex of a random UUID followed by the username.
		String ticket = DigestUtils.md5Hex(UUID.randomUUID().toString() + username);
		// A null reply means the Redis call failed inside exec, so no ticket is handed out.
		if(redisUtils.expire(ticket, MAPPER.writeValueAsString(user), SHIROTIME) == null) {
			return null;
		}
		return ticket;
	}

	@Override
	public User queryUserByTicket(String ticket) throws Exception {
		String json = redisUtils.get(ticket);
		if(StringUtils.isNoneBlank(json)) {
			User user = MAPPER.readValue(json, User.class);
			// Each successful lookup resets the ticket's timeout.
			redisUtils.expire(ticket, SHIROTIME);
			return user;
		}
		return null;
		
	}

	@Override
	@Transactional
	public void register(User user) {
		userMapper.insert(user);
	}

	@Override
	public void expire(String key, String value, Integer time) {
		redisUtils.expire(key, value, time);
	}

	@Override
	public int registUser(User user) {
		return userMapper.insert(user);
	}

}

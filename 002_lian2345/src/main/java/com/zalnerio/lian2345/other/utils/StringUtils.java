/*
 * Gathers shared constants in groups: session and cache key prefixes, message-queue names, data
 * source keys, request operation names and response codes. It has no methods or instance state, so
 * callers read the static fields directly.
 */
package com.zalnerio.lian2345.other.utils;

import java.io.Serializable;

/**
 * 字符串常量
 */
public class StringUtils implements Serializable {

	/**
	 *  shiro 拦截 常量
	 */
	public static final String KPL_TICKET = "KPL_TICKET";
	/**
	 * The two prefixes differ, so keys built by prepending one cannot collide with keys built from
	 * the other.
	 */
	public static final String PREFIXSHIRO = "kpl-session:";//sessionId
	public static final String PREFIXCACHESHRIO = "kpl-cache:";
	public static final Integer SHIROTIME = 1800;
	
	/**
	 *  MQ 队列常量
	 */
	public static final String MQQUEUEFIRSTNAME = "hello";
	public static final String MQQUEUESECONDNAME = "kpl_queue_second_name";
	public static final String FIRSTCONNECTIONFACTORY = "firstConnectionFactory";
	public static final String SECONDCONNECTIONFACTORY = "secondConnectionFactory";
	public static final String FIRSTRABBITTEMPLATE = "firstRabbitTemplate";
	public static final String SECONDRABBITTEMPLATE = "secondRabbitTemplate";
	public static final String FIRSTFACTORY = "firstFactory";
	public static final String SECONDFACTORY = "secondFactory";
	public static final String KPLEXCHANGE = "kplExchange";
	public static final String ROUTING_KEY = "ROUTING_KEY";
	
	/**
	 *  多数据源常量
	 */
	public static final String LOG_DATASOURCE_KEY = "log_data_source";
	public static final String WALLERT_DATASOURCE_KEY = "wallert_data_source";
	
	
	/**
	 *  请求常量
	 */
	public static final String QUERY = "query";
	/**
	 * Operation names are lower-case strings; compare with equals, since matching is
	 * case-sensitive.
	 */
	public static final String DELETE = "delete";
	public static final String ADD = "add";
	public static final String UPDATE = "update";
	

	/**
	 * 响应 常量
	 */
	public static final String OK = "200";
	/**
	 * Codes are strings, not numbers, so compare them with equals rather than parsing or using ==.
	 */
	public static final String OKEMPTY = "201";
	public static final String ERROR = "-1";//服务器异常
	

	
}

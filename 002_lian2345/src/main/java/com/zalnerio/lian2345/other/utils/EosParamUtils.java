package com.zalnerio.lian2345.other.utils;

import java.io.Serializable;

/**
 * 调用eos接口的参数
 */
public class EosParamUtils implements Serializable{

	
	/**
	 *  常量
	 */
	public static final String IMPORTANTCODE = "801";//最新重要消息
	/**
	 * These string codes are separate from the int defaults below; for example INTRODUCTIONCODE is
	 * "301" while INTRODUCTION is 3.
	 */
	public static final String BOSSTALKCODE = "209";//创始人会话
	public static final String INTRODUCTIONCODE = "301";//项目介绍
	public static final String NAVIGATIONCODE = "404";//热门页面
	public static final String SHOWPUSHINFOCOUNT = "";//推送信息数量
	
	
	
	/**
	 * 默认参数
	 */
	// 成员
	public static final int INTRODUCTION = 3; //项目介绍
	/**
	 * BOSSTALK and OFFICIALINFO both equal 2, so a lookup that mixes member and message values
	 * cannot tell them apart.
	 */
	public static final int BOSSTALK = 2; //鲸探讲堂
	public static final int NAVIGATION = 4; //"热门页面" 

	// 消息
	public static final int HOTINFO = 1; //热点消息
	public static final int OFFICIALINFO = 2; //官方消息
	public static final int THENEW = 3; //最新 
	public static final int MASTER = 4; //大牛 
	public static final int WALLET = 5;//钱包 
	public static final int EXCHANGE = 6; //交易所
	public static final int PLANET = 7;//社区 
	public static final int MEDIA = 8;//媒体 
	
	
	
}

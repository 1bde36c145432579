package com.zalnerio.lian2345.service;

import java.util.Set;

/**
 * Implementations return null when a Redis call fails, so null can mean either a failure or a
 * missing key.
 */
public interface JedisService {

	/**
	 * 设置值
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	String set(String key, String value);

	/**
	 * 获取值
	 * 
	 * @param key
	 * @return
	 */
	String get(String key);
	
	
	/**
	 * Takes a key pattern rather than one key, and merges the matches from every shard.
	 */
	Set<String> gets(String key);

	/**
	 * 进行递增
	 * 
	 * @param key
	 * @return
	 */
	Long incr(String key);

	/**
	 * 删除key
	 * 
	 * @param key
	 * @return
	 */
	Long del(String key);

	/**
	 * 对key设置过期时间
	 * 
	 * @param key
	 * @param second
	 * @return
	 */
	Long expire(String key, int second);

	/**
	 * 设置key的值并设置过期时间
	 * 
	 * @param key
	 * @param value
	 * @param second
	 * @return
	 */
	public Long expire(String key, String value, int second);
	
	
    public String select(String dbIndex);
    
    /**
     * 保存数据
     *
     * @param key
     * @param value
     */
    public Long expireBytes(String key, byte[] value,int expire);

    
    /**
     * 获取数据
     *
     * @param key
     */
    public byte[] getBytes(String key);
    
    
    
    
}

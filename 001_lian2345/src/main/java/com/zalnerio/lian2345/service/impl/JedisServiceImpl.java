/*
 * Wraps a sharded Redis connection pool behind the JedisService operations. Each method builds an
 * anonymous Functions callback and passes it to exec. exec borrows a ShardedJedis, runs the
 * callback and hands the connection back in finally. Every method is synchronized on the instance,
 * so one instance runs a single Redis call at a time, and exec's lock is re-entered by its
 * callers. Exceptions are printed and become a null result, so callers get null both for failures
 * and for null Redis replies.
 */
package com.zalnerio.lian2345.service.impl;

import com.zalnerio.lian2345.service.Functions;
import com.zalnerio.lian2345.service.JedisService;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPool;

@Service
public class JedisServiceImpl implements JedisService, Serializable {

	private static final long serialVersionUID = -6940001846087314333L;
	

	/**
	 * required = false lets the Spring context start without a pool bean, which leaves this field
	 * null.
	 */
	@Autowired(required = false)
	ShardedJedisPool shardedJedisPool;

	/**
	 * 从连接池获取连接并执行回调，出错时返回null，最后归还连接
	 * 
	 * @param fun 回调
	 * 
	 */
	public synchronized <N> N exec(Functions<ShardedJedis, N> fun) {
		ShardedJedis jedis = null;
		try {
			jedis = shardedJedisPool.getResource();
			return fun.callback(jedis);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs after success and after failure alike, so the borrowed connection goes back to
			// the pool.
			shardedJedisPool.returnResourceObject(jedis);
		}
	}

	@Override
	public synchronized String set(final String key, final String value) {
		return exec(new Functions<ShardedJedis, String>() {
			@Override
			public String callback(ShardedJedis m) {
				return m.set(key, value);
			}
		});
	}

	@Override
	public synchronized String get(final String key) {
		return exec(new Functions<ShardedJedis, String>() {
			@Override
			public String callback(ShardedJedis m) {
				return m.get(key);
			}
		});
	}

	@Override
	public synchronized  Set<String> gets(String key) {
		return exec(new Functions<ShardedJedis, Set<String>>(){
			@Override
			public Set<String> callback(ShardedJedis m) {
				 // The TreeSet merges the per-shard results, drops keys reported by more than one
				 // shard and keeps them sorted.
				 Set<String> set = new TreeSet<>();

                 Collection<Jedis> jedisCollection = m.getAllShards();

                 	// Sharding sends single-key commands to one node, so pattern matching must ask
                 	// every shard; keys runs Redis KEYS with key as a glob such as "user:*".
                 	jedisCollection.forEach(jedis -> {
                         Set<String> keys = jedis.keys(key);
                         set.addAll(keys);
                     });
                 return set;
                }
             });
	}
	
	@Override
	public synchronized Long incr(final String key) {
		return exec(new Functions<ShardedJedis, Long>() {
			@Override
			public Long callback(ShardedJedis m) {
				return m.incr(key);
			}
		});
	}

	@Override
	public synchronized Long del(final String key) {
		return exec(new Functions<ShardedJedis, Long>() {
			@Override
			public Long callback(ShardedJedis m) {
				return m.del(key);
			}
		});
	}

	@Override
	public synchronized Long expire(final String key, final int time) {
		return exec(new Functions<ShardedJedis, Long>() {
			@Override
			public Long callback(ShardedJedis m) {
				return m.expire(key, time);
			}
		});
	}

	@Override
	public synchronized Long expire(final String key, final String value, final int time) {
		return exec(new Functions<ShardedJedis, Long>() {
			@Override
			public Long callback(ShardedJedis m) {
				// The value is written before the timeout because Redis EXPIRE applies only to an
				// existing key; the result is EXPIRE's 1 or 0 reply.
				m.set(key, value);
				return m.expire(key, time);
			}
		});
	}
	
	@Override
	public synchronized String select(final String num) {
		return exec(new Functions<ShardedJedis, String>() {
			@Override
			public String callback(ShardedJedis m) {
				return null;
			}
		});
	}
	
	@Override
	public synchronized Long expireBytes(String key, byte[] serialize,int timeout) {
		return exec(new Functions<ShardedJedis, Long>() {
			@Override
			public Long callback(ShardedJedis m) {
				// The value is stored as raw bytes, then a timeout in seconds is set on the same
				// key.
				m.set(key.getBytes(), serialize);
				return m.expire(key, timeout);
			}
		});
	}
	
	@Override
	public synchronized byte[] getBytes(String s) {
		return exec(new Functions<ShardedJedis, byte[]>() {
			@Override
			public byte[] callback(ShardedJedis m) {
				return m.get(s.getBytes());
			}
		});
	}
}

/*
 * Registers one ShardedJedisPool bean for the Redis server named by spring.redis.host and
 * spring.redis.port, using default JedisPoolConfig settings.
 */
package com.zalnerio.lian2345.config;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.JedisShardInfo;
import redis.clients.jedis.ShardedJedisPool;

/**
 * 创建JedisServiceImpl使用的ShardedJedisPool，连接spring.redis.host:port
 */
@Configuration
public class RedisConfig {

    @Bean
    public ShardedJedisPool shardedJedisPool(@Value("${spring.redis.host}") String host,
                                             @Value("${spring.redis.port}") int port) {
        // With a single shard every key lands on this one server; more JedisShardInfo entries
        // would spread keys across servers.
        return new ShardedJedisPool(new JedisPoolConfig(), Collections.singletonList(new JedisShardInfo(host, port)));
    }
}

/*
 * Starts the Spring Boot application, scans MyBatis mapper interfaces under com.zalnerio.mapper,
 * and registers the service with Eureka as a discovery client.
 */
package com.zalnerio.lian2345;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;

@SpringBootApplication
@MapperScan(value = "com.zalnerio.mapper")
@EnableEurekaClient
@EnableDiscoveryClient
public class KplMisApplication {

	public static void main(String[] args) {
		SpringApplication.run(KplMisApplication.class, args);
	}
}

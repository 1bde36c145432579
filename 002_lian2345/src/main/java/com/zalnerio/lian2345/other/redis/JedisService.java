/*
 * Declares an empty interface, so implementers take on no required methods.
 */
package com.zalnerio.lian2345.other.redis;

public interface JedisService {

}

/*
 * Single-method callback that maps an input of type M to a result of type N.
 */
package com.zalnerio.lian2345.service;

public interface Functions<M, N> {

	
	public N callback(M m );
}

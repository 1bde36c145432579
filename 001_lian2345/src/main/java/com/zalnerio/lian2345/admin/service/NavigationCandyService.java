/*
 * Declares the admin operations on navigation candy entries: create, read, update and delete by
 * candy id, and two full listings. Publish and push toggles take an id, and topCandy takes a whole
 * entry.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.NavigationCandy;

import java.util.List;

public interface NavigationCandyService {
    int addCandy(NavigationCandy navigationCandy);
    int deleteCandy(Integer candyId);
    int updateCandy(NavigationCandy navigationCandy);
    int selectCount();
    NavigationCandy findOne(Integer candyId);
    List<NavigationCandy> findAll();
    int publishOrNot(Integer  candyId);
    List<NavigationCandy> findAllCandy();
    int topCandy(NavigationCandy navigationCandy);
    int pushOrNot(Integer candyId);
}

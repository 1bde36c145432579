/*
 * Declares the admin operations on navigation personage entries: create, read, update and delete
 * by id, and listings that are full, by category or push-flagged. Publish and push toggles take an
 * id, and topPersonage takes a whole entry.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.NavigationPersonage;

import java.util.List;

public interface NavigationPersonageService {
    int addPersonage(NavigationPersonage navigationPersonage);
    int deletePersonage(Integer navigationPersonageId);
    int updatePersonage(NavigationPersonage navigationPersonage);
    int selectCount();
    NavigationPersonage findOne(Integer navigationPersonageId);
    List<NavigationPersonage> findAll();
    List<NavigationPersonage> findByCategoryId(Integer categoryId);
    int topPersonage(NavigationPersonage navigationPersonage);
    int publishOrNot(Integer navigationPersonageId);
    int pushOrNot(Integer navigationPersonageId);
    /**
     * This returns the push-related subset, in contrast to findAll and findByCategoryId, which
     * filter by nothing or by category.
     */
    List<NavigationPersonage> findPushPerson();
}

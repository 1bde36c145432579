/*
 * Admin-side service for navigation personage records, forwarding most calls to
 * NavigationPersonageMapper and returning its results directly. Besides single-record lookups, it
 * offers lookup by category and a findPushPerson query, and topPersonage reuses the
 * updatePersonage statement.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.NavigationPersonageService;
import com.zalnerio.lian2345.mapper.NavigationPersonageMapper;
import com.zalnerio.lian2345.other.bean.NavigationPersonage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NavigationPersonageServiceImpl implements NavigationPersonageService {

    /**
     * Spring-injected mapper used by the delegating methods.
     */
    @Autowired
    private NavigationPersonageMapper navigationPersonageMapper;

    @Override
    public int addPersonage(NavigationPersonage personage) {
        return navigationPersonageMapper.insert(personage);
    }

    @Override
    public int deletePersonage(Integer personageId) {
        return 0;
    }

    @Override
    public int updatePersonage(NavigationPersonage personage) {
        return navigationPersonageMapper.updatePersonage(personage);
    }

    @Override
    public int selectCount() {
        return 0;
    }

    @Override
    public NavigationPersonage findOne(Integer personageId) {
        return navigationPersonageMapper.selectByPrimaryKey(personageId);
    }

    @Override
    public List<NavigationPersonage> findAll() {
        return null;
    }

    /**
     * Passes the category id unchanged; matching and ordering come from the mapper query.
     */
    @Override
    public List<NavigationPersonage> findByCategoryId(Integer categoryId) {
        return navigationPersonageMapper.findByCategoryId(categoryId);
    }

    /**
     * Runs the same update as updatePersonage, so only the fields set on the passed bean change.
     */
    @Override
    public int topPersonage(NavigationPersonage personage) {
        return navigationPersonageMapper.updatePersonage(personage);
    }

    @Override
    public int publishOrNot(Integer personageId) {
        return navigationPersonageMapper.publishOrNot(personageId);
    }

    @Override
    public int pushOrNot(Integer personageId) {
        return navigationPersonageMapper.pushOrNot(personageId);
    }

    /**
     * Takes no arguments; which rows count as pushed is decided by the mapper query.
     */
    @Override
    public List<NavigationPersonage> findPushPerson() {
        return navigationPersonageMapper.findPushPerson();
    }
}

/*
 * Admin-side service for navigation candy records that mostly forwards to NavigationCandyMapper
 * and returns its results as they come. findAll and findAllCandy both run the same selectAll
 * query, and topCandy reuses the same update as updateCandy.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.NavigationCandyService;
import com.zalnerio.lian2345.mapper.NavigationCandyMapper;
import com.zalnerio.lian2345.other.bean.NavigationCandy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NavigationCandyServiceImpl implements NavigationCandyService {

    /**
     * Spring-injected mapper that holds all persistence for this service.
     */
    @Autowired
    private NavigationCandyMapper navigationCandyMapper;

    @Override
    public int addCandy(NavigationCandy candy) {
        return navigationCandyMapper.insert(candy);
    }

    @Override
    public int deleteCandy(Integer candyId) {
        return navigationCandyMapper.deleteByPrimaryKey(candyId);
    }

    @Override
    public int updateCandy(NavigationCandy candy) {
        return navigationCandyMapper.updateCandy(candy);
    }

    @Override
    public int selectCount() {
        return 0;
    }

    @Override
    public NavigationCandy findOne(Integer candyId) {
        return navigationCandyMapper.selectByPrimaryKey(candyId);
    }

    @Override
    public List<NavigationCandy> findAll() {
        return navigationCandyMapper.selectAll();
    }


    @Override
    public int publishOrNot(Integer candyId) {
        return navigationCandyMapper.publishOrNot(candyId);
    }

    @Override
    public List<NavigationCandy> findAllCandy() {
        return navigationCandyMapper.selectAll();
    }

    /**
     * Same mapper call as updateCandy, so the effect depends only on the fields set on the passed
     * bean.
     */
    @Override
    public int topCandy(NavigationCandy candy) {
        return navigationCandyMapper.updateCandy(candy);
    }

    /**
     * Takes only the id; the change it makes is defined by the mapper statement alone.
     */
    @Override
    public int pushOrNot(Integer candyId) {
        return navigationCandyMapper.pushOrNot(candyId);
    }
}

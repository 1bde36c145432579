/*
 * Admin-side service for navigation event records that forwards insert, delete, lookup, update and
 * state calls to NavigationEventMapper and returns what it returns. topEvent and updateEvent share
 * one update statement.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.NavigationEventService;
import com.zalnerio.lian2345.mapper.NavigationEventMapper;
import com.zalnerio.lian2345.other.bean.NavigationEvent;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NavigationEventServiceImpl implements NavigationEventService {

    /**
     * Spring-injected mapper behind all database work here.
     */
    @Autowired
    private NavigationEventMapper navigationEventMapper;

    @Override
    public int addEvent(NavigationEvent event) {
        return navigationEventMapper.insert(event);
    }

    @Override
    public int deleteEvent(Integer eventId) {
        return navigationEventMapper.deleteByPrimaryKey(eventId);
    }

    @Override
    public int updateEvent(NavigationEvent event) {
        return navigationEventMapper.updateEvent(event);
    }

    @Override
    public int selectCount() {
        return 0;
    }

    @Override
    public NavigationEvent findOne(Integer eventId) {
        return navigationEventMapper.selectByPrimaryKey(eventId);
    }

    @Override
    public List<NavigationEvent> findAll() {
        return navigationEventMapper.selectAll();
    }

    /**
     * Identical to updateEvent at this level; callers set whichever fields should change on the
     * passed event.
     */
    @Override
    public int topEvent(NavigationEvent event) {
        return navigationEventMapper.updateEvent(event);
    }

    /**
     * Only the event id reaches the mapper, so the new publish state comes from the mapper
     * statement.
     */
    @Override
    public int publishOrNot(Integer eventId) {
        return navigationEventMapper.publishOrNot(eventId);
    }

    @Override
    public int pushOrNot(Integer eventId) {
        return navigationEventMapper.pushOrNot(eventId);
    }
}

/*
 * Declares the admin operations on navigation events: create, read, update and delete by event id,
 * and a full listing. Publish and push toggles take an id, and topEvent takes a whole event.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.NavigationEvent;

import java.util.List;

public interface NavigationEventService {
    int addEvent(NavigationEvent navigationEvent);
    int deleteEvent(Integer eventId);
    int updateEvent(NavigationEvent navigationEvent);
    int selectCount();
    NavigationEvent findOne(Integer eventId);
    List<NavigationEvent> findAll();
    int topEvent(NavigationEvent navigationEvent);
    int publishOrNot(Integer eventId);
    int pushOrNot(Integer eventId);
}

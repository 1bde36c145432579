/*
 * Service over the JPA NavigationEvent repository: CRUD pass-throughs, a push query that takes no
 * argument, and a category-id query, each returning the repository result directly.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.NavigationEvent;
import com.zalnerio.lian2345.repository.jparepository.NavigationEventRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName JpaNavigationEventService
 */
@Service
public class JpaNavigationEventService {


    /**
     * Autowired repository used by all six methods.
     */
    @Autowired
    private NavigationEventRepository navigationEventRepository;

    public NavigationEvent findOne(Integer id) {
        return navigationEventRepository.findOne(id);
    }
    public List<NavigationEvent> findAll() {
        return navigationEventRepository.findAll();
    }
    public void delete(Integer id){
        navigationEventRepository.delete(id);
    }
    /**
     * Persists a new event or updates the one with an existing id; nothing is returned to the
     * caller.
     */
    public void save(NavigationEvent navigationEvent){
        navigationEventRepository.save(navigationEvent);
    }

    public List<NavigationEvent> findEventByPush(){
        return navigationEventRepository.findEventByPush();
    }

    /**
     * Filtering by category happens in the repository query; this layer adds none.
     */
    public List<NavigationEvent> findByCategoryId(Integer categoryId){
        return navigationEventRepository.findByCategoryId(categoryId);
    }

}

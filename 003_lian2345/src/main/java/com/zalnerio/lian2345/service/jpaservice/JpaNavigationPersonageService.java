/*
 * Service that passes NavigationPersonage lookups, listing, saves and deletes to the JPA
 * repository and exposes two custom queries: findPush with no argument and findByCategoryId.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.NavigationPersonage;
import com.zalnerio.lian2345.repository.jparepository.NavigationPersonageRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName JpaNavigationPersonageService
 */
@Service
public class JpaNavigationPersonageService {

    /**
     * Spring injects this field by type; the service keeps no other state.
     */
    @Autowired
    private NavigationPersonageRepository navigationPersonageRepository;

    public NavigationPersonage findOne(Integer id) {
        return navigationPersonageRepository.findOne(id);
    }
    public List<NavigationPersonage> findAll() {
        return navigationPersonageRepository.findAll();
    }
    /**
     * Removes the row with this id through the repository's delete(id).
     */
    public void delete(Integer id){
        navigationPersonageRepository.delete(id);
    }
    public void save(NavigationPersonage personage){
        navigationPersonageRepository.save(personage);
    }

    public List<NavigationPersonage> findPush(){
        return navigationPersonageRepository.findPush();
    }

    /**
     * Hands the category id to the repository as is, null included.
     */
    public  List<NavigationPersonage> findByCategoryId(Integer categoryId){
        return  navigationPersonageRepository.findByCategoryId(categoryId);
    }
}

/*
 * Service forwarding NavigationCandy reads, writes and a category lookup to the JPA repository
 * without changing arguments or results.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.NavigationCandy;
import com.zalnerio.lian2345.repository.jparepository.NavigationCandyRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName JpaNavigationCandyService
 */
@Service
public class JpaNavigationCandyService {
    /**
     * Set by Spring's autowiring; it stays null if the service is instantiated outside the
     * container.
     */
    @Autowired
    private NavigationCandyRepository navigationCandyRepository;

    /**
     * Yields null for an unknown id rather than throwing.
     */
    public NavigationCandy findOne(Integer id) {
        return navigationCandyRepository.findOne(id);
    }
    public List<NavigationCandy> findAll() {
        return navigationCandyRepository.findAll();
    }
    public void delete(Integer id){
        navigationCandyRepository.delete(id);
    }
    public void save(NavigationCandy navigationCandy){
        navigationCandyRepository.save(navigationCandy);
    }
    /**
     * Returns the repository's list for this category id unchanged.
     */
    public List<NavigationCandy> findBycategoryId(Integer categoryId){
        return navigationCandyRepository.findBycategoryId(categoryId);
    }
}

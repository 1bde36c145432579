/*
 * Service forwarding ThreeCategory CRUD and a category-id lookup to the JPA repository, returning
 * each result exactly as the repository gives it.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.ThreeCategory;
import com.zalnerio.lian2345.repository.jparepository.ThreeCategoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName JpaThreeCategoryService
 */
@Service
public class JpaThreeCategoryService {

    /**
     * Injected by Spring through field autowiring.
     */
    @Autowired
    private ThreeCategoryRepository threeCategoryRepository;

    /**
     * Returns null when no ThreeCategory has this id.
     */
    public ThreeCategory findOne(Integer id) {
        return threeCategoryRepository.findOne(id);
    }
    public List<ThreeCategory> findAll() {
        return threeCategoryRepository.findAll();
    }
    public void delete(Integer id){
        threeCategoryRepository.delete(id);
    }
    public void save(ThreeCategory threeCategory){
        threeCategoryRepository.save(threeCategory);
    }
    /**
     * Returns a list for the category id, possibly empty; its order is set by the repository
     * query.
     */
    public List<ThreeCategory> findByCategoryId(Integer categoryId) {
        return threeCategoryRepository.findByCategoryId(categoryId);
    }

}

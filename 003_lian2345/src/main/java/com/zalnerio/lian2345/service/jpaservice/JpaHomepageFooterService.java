/*
 * Thin service over the JPA HomepageFooter repository: CRUD calls pass straight through, and
 * findHomepageFooterBySub forwards a category id to a custom repository query.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.HomepageFooter;
import com.zalnerio.lian2345.repository.jparepository.HomepageFooterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName JpaHomepageFooterService
 */
@Service
public class JpaHomepageFooterService {

    /**
     * Spring injects this repository, and all five methods depend on it.
     */
    @Autowired
    private HomepageFooterRepository homepageFooterRepository;

    /**
     * Yields null for an id that matches no footer row.
     */
    public HomepageFooter findOne(Integer id) {
        return homepageFooterRepository.findOne(id);
    }
    public List<HomepageFooter> findAll() {
        return homepageFooterRepository.findAll();
    }

    public void delete(Integer id){
        homepageFooterRepository.delete(id);
    }
    public void save(HomepageFooter homepageFooter){
        homepageFooterRepository.save(homepageFooter);
    }
    /**
     * The result and its ordering come entirely from the repository query; this method adds no
     * filtering.
     */
    public List<HomepageFooter> findHomepageFooterBySub(Integer categoryId) {
        return homepageFooterRepository.findHomepageFooterBySub(categoryId);
    }


}

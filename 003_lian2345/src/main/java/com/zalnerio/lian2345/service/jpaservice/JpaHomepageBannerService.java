/*
 * Pass-through service over the JPA HomepageBanner repository, exposing lookup by id, full
 * listing, delete and save with no added logic.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.HomepageBanner;
import com.zalnerio.lian2345.repository.jparepository.HomepageBannerRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName JpaHomepageBannerService
 */
@Service
public class JpaHomepageBannerService {


    @Autowired
    private HomepageBannerRepository homepageBannerRepository;

    /**
     * Returns null when no banner has the given id, following Spring Data's findOne contract.
     */
    public HomepageBanner findOne(Integer id) {
        return homepageBannerRepository.findOne(id);
    }
    public List<HomepageBanner> findAll() {
        return homepageBannerRepository.findAll();
    }

    public void delete(Integer id){
        homepageBannerRepository.delete(id);
    }
    /**
     * Inserts a new banner or updates an existing one; the entity the repository returns is not
     * passed back.
     */
    public void save(HomepageBanner homepageBanner){

        homepageBannerRepository.save(homepageBanner);
    }
}

/*
 * Gives HomepageBanner documents find, list, delete and save operations, each forwarded unchanged
 * to the injected HomepageBannerMRepository.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.HomepageBanner;
import com.zalnerio.lian2345.repository.mongorepository.HomepageBannerMRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

@Service
public class MHomepageBannerService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private HomepageBannerMRepository homepageBannerRepository;

    public HomepageBanner findOne(Integer id) {
        return homepageBannerRepository.findOne(id);
    }

    public List<HomepageBanner> findAll() {
        return homepageBannerRepository.findAll();
    }

    public void delete(Integer id) {
        homepageBannerRepository.delete(id);
    }

    /**
     * Whether this inserts or overwrites is decided by the repository from the entity's id;
     * nothing is returned to the caller.
     */
    public void save(HomepageBanner homepageBanner) {
        homepageBannerRepository.save(homepageBanner);
    }
}

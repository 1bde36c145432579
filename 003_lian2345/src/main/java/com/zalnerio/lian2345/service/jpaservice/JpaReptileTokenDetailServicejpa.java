/*
 * Service forwarding ReptileTokenDetail CRUD to the JPA repository; unlike most sibling services,
 * its ids are Strings, matching the key type of ReptileTokenDetail_Repository.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.ReptileTokenDetail;
import com.zalnerio.lian2345.repository.jparepository.ReptileTokenDetail_Repository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service

public class JpaReptileTokenDetailServicejpa {

    /**
     * Autowired by type; Spring supplies the ReptileTokenDetail_Repository bean.
     */
    @Autowired
    private ReptileTokenDetail_Repository reptileTokenDetailRepository;

    /**
     * Takes a String id and returns null when no such record exists.
     */
    public ReptileTokenDetail findOne(String id) {
        return reptileTokenDetailRepository.findOne(id);
    }

    public List<ReptileTokenDetail> findAll() {
        return reptileTokenDetailRepository.findAll();
    }
    public void delete(String id){
        reptileTokenDetailRepository.delete(id);
    }
    public void save(ReptileTokenDetail reptileTokenDetail){
        reptileTokenDetailRepository.save(reptileTokenDetail);
    }
}

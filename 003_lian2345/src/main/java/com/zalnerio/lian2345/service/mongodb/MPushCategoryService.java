/*
 * Thin Spring service that forwards lookups by Integer id, full listing, deletes and saves for
 * PushCategory straight to its Mongo repository. It adds no filtering, sorting or checks, so any
 * repository exception reaches the caller unchanged.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.PushCategory;
import com.zalnerio.lian2345.repository.mongorepository.PushCategoryMRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MPushCategoryService {

    @Autowired
    private PushCategoryMRepository pushCategoryRepository;

    public PushCategory findOne(Integer id) {

        return pushCategoryRepository.findOne(id);
    }

    public List<PushCategory> findAll() {
        return pushCategoryRepository.findAll();
    }

    public void delete(Integer id) {
        pushCategoryRepository.delete(id);
    }

    public void save(PushCategory pushCategory) {
        pushCategoryRepository.save(pushCategory);
    }
}

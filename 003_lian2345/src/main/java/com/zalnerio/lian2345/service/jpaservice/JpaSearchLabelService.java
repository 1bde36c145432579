/*
 * Service passing SearchLabel CRUD calls to the JPA repository, with findPushLabel returning the
 * labels that the repository's own query selects.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.SearchLabel;
import com.zalnerio.lian2345.repository.jparepository.SearchLabelRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName JpaSearchLabelService
 */
@Service
public class JpaSearchLabelService {

    /**
     * Set by Spring, and every method reads it.
     */
    @Autowired
    private SearchLabelRepository searchLabelRepository;

    public SearchLabel findOne(Integer id) {
        return searchLabelRepository.findOne(id);
    }
    public List<SearchLabel> findAll() {
        return searchLabelRepository.findAll();
    }

    public void delete(Integer id){
        searchLabelRepository.delete(id);
    }
    /**
     * Inserts or updates depending on whether the repository treats the label as new.
     */
    public void save(SearchLabel searchLabel){
        searchLabelRepository.save(searchLabel);
    }

    /**
     * Takes no argument; the selection lives in the repository.
     */
    public List<SearchLabel> findPushLabel(){
        return searchLabelRepository.findPushLabel();
    }

}

/*
 * Handles HomepageFooter documents: the four basic operations forward to
 * HomepageFooterMRepository, while findByCategory queries through MongoOperations directly.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.HomepageFooter;
import com.zalnerio.lian2345.repository.mongorepository.HomepageFooterMRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class MHomepageFooterService {

    @Autowired
    private MongoOperations mongoOperations;

    @Autowired
    private HomepageFooterMRepository homepageFooterRepository;

    public HomepageFooter findOne(Integer id) {
        return homepageFooterRepository.findOne(id);
    }

    public List<HomepageFooter> findAll() {
        return homepageFooterRepository.findAll();
    }

    public void delete(Integer id) {
        homepageFooterRepository.delete(id);
    }

    public void save(HomepageFooter homepageFooter) {
        homepageFooterRepository.save(homepageFooter);
    }

    /**
     * Returns all footers whose categoryId equals the argument, in the order MongoDB returns them,
     * with no paging, sorting or publish filter; a null categoryId matches documents whose
     * categoryId is null or absent.
     */
    public List<HomepageFooter> findByCategory(Integer categoryId){

        Query query = Query.query(Criteria.where("categoryId").is(categoryId));

        return mongoOperations.find(query,HomepageFooter.class);
    }
}

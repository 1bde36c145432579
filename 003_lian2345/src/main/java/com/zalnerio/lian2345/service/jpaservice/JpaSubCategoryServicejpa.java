/*
 * Service over the JPA SubCategory repository: CRUD pass-throughs plus four custom queries keyed
 * by topic id, push value or category id.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.SubCategory;
import com.zalnerio.lian2345.repository.jparepository.SubCategoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JpaSubCategoryServicejpa {


    /**
     * Autowired repository and the class's only field.
     */
    @Autowired
    private  SubCategoryRepository subCategoryRepository;


    public SubCategory findOne(Integer id) {
        return subCategoryRepository.findOne(id);
    }
    public List<SubCategory> findAll() {
        return subCategoryRepository.findAll();
    }

    public void delete(Integer id){
        subCategoryRepository.delete(id);
    }
    public void save(SubCategory subCategory){
        subCategoryRepository.save(subCategory);
    }
    /**
     * Returns every SubCategory the repository's topic query yields for this id.
     */
    public  List<SubCategory>  findAllSubByTopic(Integer topicId){
        return subCategoryRepository.findAllSubByTopic(topicId);
    }
    /**
     * The push value comes from the caller and reaches the repository unchanged.
     */
    public List<SubCategory> findSubByPush(Integer isPush){
        return subCategoryRepository.findSubByPush(isPush);
    }

    /**
     * Returns a single SubCategory rather than a list; the repository method defines what happens
     * when none or several match.
     */
    public SubCategory findByCategoryId(Integer categoryId){
      return   subCategoryRepository.findByCategoryId(categoryId);
    }

    public List<SubCategory> findPushByTopic(Integer topic){
        return subCategoryRepository.findPushByTopic(topic);
    }
}

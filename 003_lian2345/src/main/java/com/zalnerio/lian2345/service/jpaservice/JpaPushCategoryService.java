/*
 * Service over the JPA PushCategory repository: besides CRUD pass-throughs it exposes four queries
 * that take no argument (right bar, topic two, topic five, pushed articles), each fixing its
 * selection inside the repository.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.PushCategory;
import com.zalnerio.lian2345.repository.jparepository.PushCategoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName JpaPushCategoryService
 */
@Service
public class JpaPushCategoryService {

    /**
     * Injected repository shared by all eight methods.
     */
    @Autowired
    private  PushCategoryRepository pushCategoryRepository;

    /**
     * Returns null when no PushCategory has this id.
     */
    public PushCategory findOne(Integer id) {
        return pushCategoryRepository.findOne(id);
    }
    public List<PushCategory> findAll() {
        return pushCategoryRepository.findAll();
    }
    public void delete(Integer id){
        pushCategoryRepository.delete(id);
    }
    public void save(PushCategory pushCategory){
        pushCategoryRepository.save(pushCategory);
    }
    public List<PushCategory> findRightBar(){
        return pushCategoryRepository.findRightBar();
    }
    /**
     * The topic is fixed by the repository method itself; callers cannot pass another value.
     */
    public List<PushCategory> findByTopicIdTwo(){
        return pushCategoryRepository.findByTopicIdTwo();
    }
    public List<PushCategory> findByTopicIdFive(){
        return pushCategoryRepository.findByTopicIdFive();
    }
    /**
     * Returns the repository list directly, with no added ordering.
     */
    public List<PushCategory> findPushArticle(){
        return pushCategoryRepository.findPushArticle();

    }


}

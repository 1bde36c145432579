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

    @Autowired
    private  PushCategoryRepository pusCategoryRepository;

    public PushCategory findOne(Integer id) {
        return pusCategoryRepository.findOne(id);
    }
    public List<PushCategory> findAll() {
        return pusCategoryRepository.findAll();
    }
    public void delete(Integer id){
        pusCategoryRepository.delete(id);
    }
    public void save(PushCategory pushCategory){
        pusCategoryRepository.save(pushCategory);
    }
    public List<PushCategory> findRightBar(){
        return pusCategoryRepository.findRightBar();
    }
    public List<PushCategory> findByTopicIdTwo(){
        return pusCategoryRepository.findByTopicIdTwo();
    }
    public List<PushCategory> findByTopicIdFive(){
        return pusCategoryRepository.findByTopicIdFive();
    }
    public List<PushCategory> findPushArticle(){
        return pusCategoryRepository.findPushArticle();

    }


}

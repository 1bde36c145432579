/*
 * Service wrapping the JPA MisVideo repository with CRUD pass-throughs, two category queries and a
 * push query. findVideoByCategory and findByCategoryId both call the same repository method, so
 * they return identical results.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.MisVideo;
import com.zalnerio.lian2345.repository.jparepository.MisVideoRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName JpaMisVideoService
 */
@Service
public class JpaMisVideoService {

    /**
     * Injected video repository, shared by every method.
     */
    @Autowired
    private MisVideoRepository videoRepository;

    public MisVideo findOne(Integer id) {
        return videoRepository.findOne(id);
    }
    public List<MisVideo> findAll() {
        return videoRepository.findAll();
    }
    public void delete(Integer id){
        videoRepository.delete(id);
    }
    public void save(MisVideo misVideo){
        videoRepository.save(misVideo);
    }
    public List<MisVideo> findVideoByCategory(Integer categoryId){
        return videoRepository.findVideoByCategory(categoryId);
    }

    /**
     * Makes the same call as findVideoByCategory above, so changing the body of one leaves the
     * other untouched.
     */
    public List<MisVideo> findByCategoryId(Integer categoryId) {
        return videoRepository.findVideoByCategory(categoryId);
    }

    /**
     * Takes no parameters; the repository query decides which videos are returned.
     */
    public List<MisVideo> findByPush(){
        return videoRepository.findByPush();
    }

}

/*
 * Exposes TopicCategory lookup, listing, deletion and saving as a Spring service; every method is
 * a single call on the injected TopicCategoryRepository with no checks or transformation of its
 * own.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.TopicCategory;
import com.zalnerio.lian2345.repository.jparepository.TopicCategoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JpaTopicCategoryService {

    /**
     * Field-injected by Spring; an instance made with new outside the container has it null.
     */
    @Autowired
    private TopicCategoryRepository topicCategoryRepository;

    public TopicCategory findOne(Integer id) {
        return topicCategoryRepository.findOne(id);
    }

    public List<TopicCategory> findAll() {
        return topicCategoryRepository.findAll();
    }

    public void delete(Integer id) {
        topicCategoryRepository.delete(id);
    }

    public void save(TopicCategory topicCategory) {
        topicCategoryRepository.save(topicCategory);
    }
}

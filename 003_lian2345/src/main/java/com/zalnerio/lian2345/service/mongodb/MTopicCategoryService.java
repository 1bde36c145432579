/*
 * Spring service whose lookup by Integer id, full listing, delete and save for TopicCategory each
 * make one direct call on TopicMRepository. It adds no filtering, sorting or validation.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.TopicCategory;
import com.zalnerio.lian2345.repository.mongorepository.TopicMRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MTopicCategoryService {

    @Autowired
    private TopicMRepository topicMRepository;

    /**
     * Returns null when no topic has the given id.
     */
    public TopicCategory findOne(Integer id) {
        return topicMRepository.findOne(id);
    }

    public List<TopicCategory> findAll() {
        return topicMRepository.findAll();
    }

    public void delete(Integer id) {
        topicMRepository.delete(id);
    }

    public void save(TopicCategory topicCategory) {
        topicMRepository.save(topicCategory);
    }
}

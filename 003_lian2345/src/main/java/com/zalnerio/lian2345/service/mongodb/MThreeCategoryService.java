/*
 * Service over ThreeCategory documents. It forwards CRUD calls to the repository and adds
 * findByCategoryId, which fetches every document with a given categoryId and keeps the first
 * document for each threeId.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.ThreeCategory;
import com.zalnerio.lian2345.repository.mongorepository.ThreeCategoryMRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class MThreeCategoryService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private ThreeCategoryMRepository threeCategoryRepository;

    public ThreeCategory findOne(Integer id) {

        return threeCategoryRepository.findOne(id);
    }

    public List<ThreeCategory> findAll() {
        return threeCategoryRepository.findAll();
    }

    public void delete(Integer id) {
        threeCategoryRepository.delete(id);
    }

    public void save(ThreeCategory threeCategory) {
        threeCategoryRepository.save(threeCategory);
    }

    public List<ThreeCategory> findByCategoryId(Integer categoryId) {

        // Matches on categoryId alone, with no visibility flag and no sort. The store's natural
        // order therefore decides which duplicate survives.
        Query query = new Query(Criteria.where("categoryId").is(categoryId));

        List<ThreeCategory> list = mongoTemplate.find(query, ThreeCategory.class);

        List<Integer> ids = new ArrayList<>();

        // Sequential filtering keeps first occurrences. For example, threeIds 9, 3, 9 return the
        // documents for 9 and 3, in that order.
        List<ThreeCategory> collectList = list.stream().filter(v -> {
            int id = v.getThreeId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());

        return collectList;
    }
}

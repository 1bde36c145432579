/*
 * Service over SubCategory documents. CRUD calls pass to the repository. findAllSubByTopic returns
 * the shown subcategories (categoryIsShow 1) of one topic, sorted by categoryId and reduced to one
 * document per categoryId. findSubByPush returns shown subcategories whose categoryIsPush equals
 * the argument, with no sort.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.SubCategory;
import com.zalnerio.lian2345.repository.mongorepository.SubCategoryMRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class MSubCategoryService {

    @Autowired
    private MongoOperations mongoOperations;

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private SubCategoryMRepository subCategoryRepository;

    public SubCategory findOne(Integer id) {

        return subCategoryRepository.findOne(id);
    }

    public List<SubCategory> findAll() {
        return subCategoryRepository.findAll();
    }

    public void delete(Integer id) {
        subCategoryRepository.delete(id);
    }

    public void save(SubCategory subCategory) {
        subCategoryRepository.save(subCategory);
    }

    public List<SubCategory> findAllSubByTopic(Integer topicId) {

        List<Integer> ids =new ArrayList<>();
        // Each and() call below adds its condition to this same root Criteria. The query therefore
        // requires both topicId and categoryIsShow 1.
        Criteria criteria = new Criteria();
        criteria.and("topicId").is(topicId);
        criteria.and("categoryIsShow").is(1);
        Query query = new Query(criteria);

        // The ascending sort on categoryId puts documents sharing a categoryId next to each other,
        // and the filter keeps the first of each run.
        query.with(new Sort(Sort.Direction.ASC, "categoryId"));
        List<SubCategory> list = mongoTemplate.find(query, SubCategory.class);
        // For example, categoryIds 2, 2, 4 yield two documents, the first with id 2 and the one
        // with 4. The whole result is fetched, since there is no paging.
        List<SubCategory> collectList = list.stream().filter(v -> {
            int id = v.getCategoryId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());

        return collectList;
    }

    /**
     * isPush is compared exactly as passed, so null matches only documents where the field is null
     * or missing.
     */
    public List<SubCategory> findSubByPush(Integer isPush) {
        Criteria criteria = new Criteria();
        criteria.and("categoryIsPush").is(isPush);
        criteria.and("categoryIsShow").is(1);
        Query query = new Query(criteria);

        return mongoTemplate.find(query, SubCategory.class);
    }
}

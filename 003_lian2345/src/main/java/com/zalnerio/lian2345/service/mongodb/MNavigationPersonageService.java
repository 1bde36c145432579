/*
 * Service over NavigationPersonage documents. CRUD calls pass to the repository. findPush returns
 * every document flagged personageIsPush 1. findByCategoryId pages through published personages
 * (personageIsPublish 1) of one category, sorted by personageOrder, then personageUpdateTime, both
 * descending. Within the fetched page it keeps only the first document for each personageId.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.NavigationPersonage;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.repository.mongorepository.NavigationPersonageMRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class MNavigationPersonageService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private NavigationPersonageMRepository navigationPersonageMRepository;

    public NavigationPersonage findOne(Integer id) {

        return navigationPersonageMRepository.findOne(id);

    }

    public List<NavigationPersonage> findAll() {
        return navigationPersonageMRepository.findAll();
    }

    public void delete(Integer id) {
        navigationPersonageMRepository.delete(id);
    }

    public void save(NavigationPersonage navigationPersonage) {
        navigationPersonageMRepository.save(navigationPersonage);
    }

    /**
     * Ignores personageIsPublish and applies no sort or paging.
     */
    public List<NavigationPersonage> findPush() {
        Query query = new Query(Criteria.where("personageIsPush").is(1));

        List<NavigationPersonage> list = mongoTemplate.find(query, NavigationPersonage.class);

        return list;
    }

    public QueryResVo<NavigationPersonage> findByCategoryId(Integer categoryId, Integer pageIndex, Integer pageSize) {

        QueryResVo<NavigationPersonage> page = new QueryResVo<>(pageIndex, pageSize);
        List<Integer> ids = new ArrayList<>();
        // Holds the conditions shared by the count and the find, and must be counted before skip
        // and limit are attached.
        Query query = new Query(Criteria.where("categoryId").is(categoryId).and("personageIsPublish").is(1));

        //总数量
        long totalCount = mongoTemplate.count(query, NavigationPersonage.class);
        // With no matches, the page carries only its index and size, and no data list or total is
        // set.
        if (totalCount <= 0) {
            return page;
        }

        //设置分页和排序
        query.skip((pageIndex - 1) * pageSize);
        // With the skip above, pageIndex 4 and pageSize 5 skip 15 documents and return at most 5.
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC, "personageOrder", "personageUpdateTime"));

        List<NavigationPersonage> list = mongoTemplate.find(query, NavigationPersonage.class);

        //排除重复personageId
        List<NavigationPersonage> collectList = list.stream().filter(v -> {
            // Keeps the first document per personageId in sort order. totalElements still counts
            // any duplicates dropped here.
            int id = v.getPersonageId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());

        page.setDataList(collectList);
        page.setTotalElements(totalCount);

        return page;
    }
}

/*
 * Service over NavigationEvent documents. Simple CRUD calls go to the repository. An unpaged
 * lookup returns every document whose eventIsPush is 1. Two paged lookups select published events
 * (eventIsPublish 1) by categoryId or by pushId. They count the matches before adding skip, limit
 * and a descending sort on eventOrder, then eventUpdateTime. After fetching, they drop any
 * document whose eventId already appeared earlier in the same page.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.NavigationEvent;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.repository.mongorepository.NavigationEventMRepository;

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
public class MNavigationEventService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private MongoOperations mongoOperations;

    @Autowired
    private NavigationEventMRepository navigationEventRepository;

    public NavigationEvent findOne(Integer id) {

        return navigationEventRepository.findOne(id);
    }

    public List<NavigationEvent> findAll() {
        return navigationEventRepository.findAll();
    }

    public void delete(Integer id) {
        navigationEventRepository.delete(id);
    }

    public void save(NavigationEvent navigationEvent) {
        navigationEventRepository.save(navigationEvent);
    }

    public QueryResVo<NavigationEvent> findByCategoryId(Integer categoryId, Integer pageIndex, Integer pageSize) {
        QueryResVo<NavigationEvent> page = new QueryResVo<>(pageIndex, pageSize);
        // Collects each eventId the filter below sees. The list is local to the call, so
        // duplicates are removed only within the one fetched page, not across pages.
        List<Integer> ids = new ArrayList<>();
        Query query = new Query(Criteria.where("categoryId").is(categoryId)
                .and("eventIsPublish").is(1));

        //总数量
        long totalCount = mongoTemplate.count(query, NavigationEvent.class);
        // The count runs before skip and limit are added, so totalElements includes documents the
        // eventId filter later drops. A page can therefore hold fewer than pageSize items even
        // when more exist.
        if (totalCount <= 0) {
            return page;
        }

        //设置分页和排序
        query.skip((pageIndex - 1) * pageSize);
        // With the skip above, pageIndex 2 and pageSize 10 skip 10 documents and fetch up to 10
        // more.
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC, "eventOrder", "eventUpdateTime"));

        List<NavigationEvent> list = mongoTemplate.find(query, NavigationEvent.class);

        //排除重复eventId
        List<NavigationEvent> collectList = list.stream().filter(v -> {
            // The stream is sequential, so the first document for each eventId in sort order is
            // kept. For example, eventIds 5, 7, 5 yield the documents for 5 and 7. The contains
            // check is linear, but ids never grows past pageSize entries.
            int id = v.getEventId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());

        page.setDataList(collectList);
        page.setTotalElements(totalCount);

        return page;
    }

    //查询push
    public List<NavigationEvent> findByPush() {
        // Adds no sort, skip, limit or publish condition, so every pushed event comes back in the
        // store's order.
        Query query = Query.query(Criteria.where("eventIsPush").is(1));
        return mongoOperations.find(query, NavigationEvent.class);
    }

    /**
     * Takes the same steps as findByCategoryId, filtering on pushId, with its own fresh ids list
     * per call.
     */
    public QueryResVo<NavigationEvent> findByPushId(Integer pushId, Integer pageIndex, Integer pageSize) {
        QueryResVo<NavigationEvent> page = new QueryResVo<>(pageIndex, pageSize);
        List<Integer> ids = new ArrayList<>();

        Query query = new Query(Criteria.where("pushId").is(pushId).and("eventIsPublish").is(1));

        //总数量
        long totalCount = mongoTemplate.count(query, NavigationEvent.class);
        if (totalCount <= 0) {
            return page;
        }

        //设置分页和排序
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC, "eventOrder", "eventUpdateTime"));

        List<NavigationEvent> list = mongoTemplate.find(query, NavigationEvent.class);

        //排除重复eventId
        List<NavigationEvent> collectList = list.stream().filter(v -> {
            int id = v.getEventId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());

        page.setDataList(collectList);
        page.setTotalElements(totalCount);

        return page;
    }
}

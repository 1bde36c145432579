/*
 * Service over SearchLabel documents. CRUD calls go to the repository, and two query methods
 * return shown labels (labelIsShow 1) sorted by labelId, highest first. findByPush returns all of
 * them at once. findByPushId narrows them to one pushId and pages the result, counting matches
 * before skip and limit are applied.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.SearchLabel;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.repository.mongorepository.SearchLabelMRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class MSearchLabelService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private SearchLabelMRepository searchLabelRepository;

    public SearchLabel findOne(Integer id) {

        return searchLabelRepository.findOne(id);
    }

    public List<SearchLabel> findAll() {
        return searchLabelRepository.findAll();
    }

    public void delete(Integer id) {
        searchLabelRepository.delete(id);
    }

    public void save(SearchLabel searchLabel) {
        searchLabelRepository.save(searchLabel);
    }

    //获得push的标签
    public List<SearchLabel> findByPush() {
        // Takes no pushId and filters on labelIsShow alone, returning every shown label unpaged.
        Query query = new Query(Criteria.where("labelIsShow").is(1));
        query.with(new Sort(Sort.Direction.DESC, "labelId"));
        List<SearchLabel> items = mongoTemplate.find(query, SearchLabel.class);

        return items;
    }

    /**
     * pageIndex counts from 1. Null paging arguments fail on unboxing, but only once a match
     * exists.
     */
    public QueryResVo<SearchLabel> findByPushId(Integer pushId, Integer pageIndex, Integer pageSize) {
        QueryResVo<SearchLabel> page = new QueryResVo<>(pageIndex, pageSize);
        Query query = new Query(Criteria.where("pushId").is(pushId).and("labelIsShow").is(1));

        //总数量
        long totalCount = mongoTemplate.count(query, SearchLabel.class);
        // With no matches, the page holds only its index and size.
        if (totalCount <= 0) {
            return page;
        }

        //设置分页和排序
        query.skip((pageIndex - 1) * pageSize);
        // With the skip above, pageIndex 3 and pageSize 20 skip 40 labels and return up to 20.
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC, "labelId"));

        List<SearchLabel> list = mongoTemplate.find(query, SearchLabel.class);

        page.setDataList(list);
        page.setTotalElements(totalCount);

        return page;
    }
}

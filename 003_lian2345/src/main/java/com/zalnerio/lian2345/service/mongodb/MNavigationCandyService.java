/*
 * Service over NavigationCandy documents in MongoDB. Single-record reads, full listing, deletes
 * and saves go straight to the repository. The two paged lookups build a MongoTemplate query for
 * published documents (candyIsPublish 1) that match a categoryId or a pushId. Each one counts the
 * matches first and returns a bare page when there are none. Only then does it add skip, limit and
 * a descending sort on candyOrder, then candyUpdateTime, before it fetches the page.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.NavigationCandy;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.repository.mongorepository.NavigationCandyMRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class MNavigationCandyService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private MongoOperations mongoOperations;

    @Autowired
    private NavigationCandyMRepository navigationCandyRepository;

    /**
     * Returns whatever the repository finds for the id, which is null when no document has that
     * id.
     */
    public NavigationCandy findOne(Integer id) {

        return navigationCandyRepository.findOne(id);
    }

    public List<NavigationCandy> findAll() {
        return navigationCandyRepository.findAll();
    }

    public void delete(Integer id) {
        navigationCandyRepository.delete(id);
    }

    public void save(NavigationCandy navigationCandy) {
        navigationCandyRepository.save(navigationCandy);
    }

    /**
     * pageIndex counts from 1. A null pageIndex or pageSize fails with a NullPointerException at
     * the skip step, but only once at least one document matches.
     */
    public QueryResVo<NavigationCandy> findByCategoryId(Integer categoryId, Integer pageIndex, Integer pageSize) {

        QueryResVo<NavigationCandy> page = new QueryResVo<>(pageIndex, pageSize);

        Query query = new Query(Criteria.where("categoryId").is(categoryId)
                .and("candyIsPublish").is(1));

        //总数量
        long totalCount = mongoTemplate.count(query, NavigationCandy.class);
        // With no matches, the returned page holds only pageIndex and pageSize. dataList and
        // totalElements are left as the QueryResVo constructor set them.
        if (totalCount <= 0) {
            return page;
        }

        //设置分页和排序
        query.skip((pageIndex - 1) * pageSize);
        // With the skip above, pageIndex 3 and pageSize 10 skip 20 documents and return at most
        // 10: the 21st to 30th in sort order.
        query.limit(pageSize);
        // Both fields sort descending, and candyUpdateTime only breaks ties between equal
        // candyOrder values.
        query.with(new Sort(Sort.Direction.DESC, "candyOrder", "candyUpdateTime"));

        // The count ran while the query had no skip or limit, so totalElements covers every match,
        // not just this page.
        List<NavigationCandy> list = mongoTemplate.find(query, NavigationCandy.class);

        page.setDataList(list);
        page.setTotalElements(totalCount);

        return page;
    }

    /**
     * Takes the same steps as findByCategoryId but filters on pushId instead of categoryId.
     */
    public QueryResVo<NavigationCandy> findByPush(Integer pushId, Integer pageIndex, Integer pageSize) {
        QueryResVo<NavigationCandy> page = new QueryResVo<>(pageIndex, pageSize);

        Query query = new Query(Criteria.where("pushId").is(pushId)
                .and("candyIsPublish").is(1));

        //总数量
        long totalCount = mongoTemplate.count(query, NavigationCandy.class);
        if (totalCount <= 0) {
            return page;
        }

        //设置分页和排序
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC, "candyOrder", "candyUpdateTime"));

        List<NavigationCandy> list = mongoTemplate.find(query, NavigationCandy.class);

        page.setDataList(list);
        page.setTotalElements(totalCount);

        return page;
    }
}

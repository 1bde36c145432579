/*
 * Reads and writes MisArticle documents in MongoDB: single-document operations go through
 * MisArticleMRepository, and listing methods build Criteria queries on MongoTemplate that all
 * require articleIsPublish equal to 1. The paged methods count matches first, return the bare
 * QueryResVo when the count is zero, then apply skip, limit and a descending sort on articleOrder
 * and articleUpdateTime. Most listing methods then drop repeated articleId values from the fetched
 * list, keeping the first, while totalElements still reports the full match count.
 * findPersonBycategoryIdnew differs in sending both count and fetch to the collection named by its
 * caller.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.MisArticle;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.repository.mongorepository.MisArticleMRepository;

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
public class MMisArticleService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private MongoOperations mongoOperations;

    @Autowired
    private MisArticleMRepository articleRepository;



    public MisArticle findOne(Integer id) {
        return articleRepository.findOne(id);
    }

    public List<MisArticle> findAll() {
        return articleRepository.findAll();
    }

    public void delete(Integer id) {
        articleRepository.delete(id);
    }

    public void save(MisArticle article) {
        articleRepository.save(article);
    }

    public QueryResVo<MisArticle> findByCategoryId(Integer categoryId, Integer pageIndex, Integer pageSize) {
        QueryResVo<MisArticle> page = new QueryResVo<>(pageIndex,pageSize);

        // Ids seen so far by the filter below; each contains call scans the whole list, so the
        // filter's cost grows with the square of the page size.
        List<Integer> ids = new ArrayList<>();
        Query query = new Query(Criteria.where("categoryId").is(categoryId).and("articleIsPublish").is(1));
        // Counted before skip and limit are attached, so the total covers every published article
        // in the category, not just this page.
        long totalCount = mongoTemplate.count(query, MisArticle.class);

        if (totalCount <= 0) {
            return page;
        }
        // pageIndex 2 with pageSize 15 skips 15 documents and returns items 16 to 30.
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC,"articleOrder","articleUpdateTime"));
        List<MisArticle> list = mongoTemplate.find(query,MisArticle.class);

        // Keeps an article only if its id has not appeared earlier in this page; the filter has
        // side effects on ids, so the stream must stay sequential.
        List<MisArticle> collectList = list.stream().filter(v -> {
            int id = v.getArticleId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());

        page.setDataList(collectList);
        page.setTotalElements(totalCount);

        return page;
    }

    /**
     * Lists published articles of every category, paged and sorted like findByCategoryId, with the
     * same duplicate removal.
     */
    public QueryResVo<MisArticle> findByPage(Integer pageIndex, Integer pageSize) {
        QueryResVo<MisArticle> page = new QueryResVo<>(pageIndex,pageSize);

        Query query = new Query(Criteria.where("articleIsPublish").is(1));
        List<Integer> ids = new ArrayList<>();
        long totalCount = mongoTemplate.count(query, MisArticle.class);

        if (totalCount <= 0) {
            return page;
        }
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC,"articleOrder","articleUpdateTime"));
        List<MisArticle> list = mongoTemplate.find(query,MisArticle.class);
        List<MisArticle> collectList = list.stream().filter(v -> {
            int id = v.getArticleId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());
        page.setDataList(collectList);
        page.setTotalElements(totalCount);

        return page;
    }

    /**
     * Paged list for one topicId; unlike its neighbours it returns the fetched documents without
     * removing repeated ids.
     */
    public QueryResVo<MisArticle> findByTopicId(Integer topicId, Integer pageIndex, Integer pageSize) {

        QueryResVo<MisArticle> page = new QueryResVo<>(pageIndex,pageSize);

        Query query = new Query(Criteria.where("topicId").is(topicId).and("articleIsPublish").is(1));
        long totalCount = mongoTemplate.count(query, MisArticle.class);

        if (totalCount <= 0) {
            return page;
        }
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC,"articleOrder","articleUpdateTime"));
        List<MisArticle> list = mongoTemplate.find(query,MisArticle.class);
        page.setDataList(list);
        page.setTotalElements(totalCount);

        return page;

    }

    /**
     * Runs the same query, count, paging and duplicate filter as findByCategoryId.
     */
    public QueryResVo<MisArticle> findBycategoryIdnew(Integer categoryId, String collectionName, Integer pageIndex, Integer pageSize) {
        List<Integer> ids = new ArrayList<>();
        QueryResVo<MisArticle> page = new QueryResVo<>(pageIndex,pageSize);

        Query query = new Query(Criteria.where("categoryId").is(categoryId).and("articleIsPublish").is(1));
        long totalCount = mongoTemplate.count(query, MisArticle.class);

        if (totalCount <= 0) {
            return page;
        }
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC,"articleOrder","articleUpdateTime"));
        List<MisArticle> list = mongoTemplate.find(query,MisArticle.class);

        List<MisArticle> collectList = list.stream().filter(v -> {
            int id = v.getArticleId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());

        page.setDataList(collectList);
        page.setTotalElements(totalCount);

        return page;
    }

    /**
     * Returns every pushed and published article in one list, unpaged and unsorted, so order is
     * whatever MongoDB returns; repeated ids are dropped keeping the first.
     */
    public List<MisArticle> findByPush() {

        List<Integer> ids = new ArrayList<>();
        Query query = new Query(Criteria.where("articleIsPush").is(1).and("articleIsPublish").is(1));
        List<MisArticle> list = mongoTemplate.find(query,MisArticle.class);

        List<MisArticle> collectList = list.stream().filter(v -> {
            int id = v.getArticleId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());

        return collectList;
    }

    // 名人语录子项
    public QueryResVo<MisArticle> findPersonBycategoryIdnew(String collectionName, Integer pageIndex, Integer pageSize) {
        List<Integer> ids = new ArrayList<>();
        QueryResVo<MisArticle> page = new QueryResVo<>(pageIndex,pageSize);

        // Matches published articles whose categoryId is either of the two listed values.
        Query query = new Query(Criteria.where("categoryId").in(30,31).and("articleIsPublish").is(1));
        // The collectionName overload targets the named collection instead of the one mapped for
        // MisArticle; the count and the find below must name the same collection or totalElements
        // and dataList would describe different sets.
        long totalCount = mongoTemplate.count(query, MisArticle.class, collectionName);

        if (totalCount <= 0) {
            return page;
        }
        // pageIndex 1 gives skip 0, so the first page starts at the top of the sorted results.
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC,"articleOrder","articleUpdateTime"));
        List<MisArticle> list = mongoTemplate.find(query,MisArticle.class,collectionName);

        List<MisArticle> collectList = list.stream().filter(v -> {
            int id = v.getArticleId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());

        page.setDataList(collectList);
        page.setTotalElements(totalCount);

        return page;
    }
}

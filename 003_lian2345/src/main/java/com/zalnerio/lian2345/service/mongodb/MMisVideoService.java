/*
 * Reads and writes MisVideo documents: single-document operations forward to MisVideoMRepository,
 * and the listing methods query MongoDB through either MongoTemplate or MongoOperations.
 * findByCategoryId follows the count, skip, limit, sort and duplicate-filter pattern of the other
 * QueryResVo services, while findAllByCategoryId pages with a PageRequest against a caller-named
 * collection and returns a plain list.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.MisVideo;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.repository.mongorepository.MisVideoMRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class MMisVideoService {

    @Autowired
    private MongoOperations mongoOperations;

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private MisVideoMRepository videoRepository;

    public MisVideo findOne(Integer id) {
        return videoRepository.findOne(id);
    }

    public List<MisVideo> findAll() {
        return videoRepository.findAll();
    }

    public void delete(Integer id) {
        videoRepository.delete(id);
    }

    public void save(MisVideo misVideo) {
        videoRepository.save(misVideo);
    }

    public QueryResVo<MisVideo> findByCategoryId(Integer categoryId, Integer pageIndex, Integer pageSize) {

        QueryResVo<MisVideo> page = new QueryResVo<>(pageIndex,pageSize);

        List<Integer> ids = new ArrayList<>();
        Query query = new Query(Criteria.where("categoryId").is(categoryId).and("videoIsPublish").is(1));
        long totalCount = mongoTemplate.count(query, MisVideo.class);
        if (totalCount <= 0) {
            return page;
        }
        // pageIndex starts at 1 here: pageIndex 2 with pageSize 8 skips 8 documents and returns
        // items 9 to 16.
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        // Sorted ascending on videoOrder then videoUpdateTime, the opposite direction to the
        // descending sort in findAllByCategoryId.
        query.with(new Sort(Sort.Direction.ASC,"videoOrder","videoUpdateTime"));
        List<MisVideo> list = mongoTemplate.find(query,MisVideo.class);

        // Drops any video whose id already appeared earlier in the page, so dataList may be
        // shorter than pageSize while totalElements counts all matches.
        List<MisVideo> collectList = list.stream().filter(v -> {
            int id = v.getVideoId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());

        page.setDataList(collectList);
        page.setTotalElements(totalCount);

        return page;
    }

    public List<MisVideo> findAllByCategoryId(Integer categoryId, String collectionName, Integer pageIndex, Integer pageSize) {
        Query query = Query.query(Criteria.where("categoryId").is(categoryId));
        // pageIndex goes to PageRequest unchanged, and PageRequest counts from 0, so here
        // pageIndex 0 is the first page and pageIndex 1 with pageSize 10 skips 10 documents.
        Pageable pageable = new PageRequest(pageIndex, pageSize);
        query.with(pageable);
        query.with(new Sort(Sort.Direction.DESC, "videoOrder").and(new Sort(Sort.Direction.DESC, "videoUpdateTime")));
        return mongoOperations.find(query.with(pageable),MisVideo.class,collectionName);
    }

    /**
     * Returns every pushed video in one list, unpaged, unsorted and without a publish filter.
     */
    public List<MisVideo> findByPush() {
        Query query = Query.query(Criteria.where("videoIsPush").is(1));
        return mongoOperations.find(query,MisVideo.class);
    }

}

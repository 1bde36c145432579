/*
 * Reads and writes BlockchainDetail documents in MongoDB: single-document operations go through
 * the Spring Data repository, while listing methods build Criteria queries on MongoTemplate that
 * all require blockchainIsPublish equal to 1 plus at least one other field. Each paged method
 * counts the matches, returns the bare QueryResVo when there are none, then adds skip, limit and a
 * descending sort on blockchainOrde then blockchainUpdateTime before fetching. The count is taken
 * before paging is added, so totalElements reports every match rather than the page size.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.BlockchainDetail;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.repository.mongorepository.BlockchainDetailMRepository;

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
public class MBlockchainDetailService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private BlockchainDetailMRepository blockchainDetailRepository;

    public BlockchainDetail findOne(Integer id) {
        return blockchainDetailRepository.findOne(id);
    }

    public List<BlockchainDetail> findAll() {
        return blockchainDetailRepository.findAll();
    }

    public void delete(Integer id) {
        blockchainDetailRepository.delete(id);
    }

    public void save(BlockchainDetail blockchainDetail) {
        blockchainDetailRepository.save(blockchainDetail);
    }

    /**
     * 首页推送过来的聚合接口
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public QueryResVo<BlockchainDetail> findPush(int pageIndex, int pageSize){
        // Built first so the early return below can hand back a page made from pageIndex and
        // pageSize without setting its data or total.
        QueryResVo<BlockchainDetail> page = new QueryResVo<>(pageIndex,pageSize);
        Query query = new Query(Criteria.where("blockchainIsPush").is(1).and("blockchainIsPublish").is(1));
        long totalCount = mongoTemplate.count(query, BlockchainDetail.class);
        if (totalCount <= 0) {
            return page;
        }
        // Page numbers start at 1: pageIndex 3 with pageSize 10 skips 20 documents and returns
        // documents 21 to 30 of the sorted result.
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        // Both properties sort descending, so blockchainUpdateTime only breaks ties between equal
        // blockchainOrde values.
        query.with(new Sort(Sort.Direction.DESC,"blockchainOrde","blockchainUpdateTime"));
        List<BlockchainDetail> list = mongoTemplate.find(query,BlockchainDetail.class);
        page.setDataList(list);
        page.setTotalElements(totalCount);
        return page;
    }

    /**
     * 各模块接口
     * @param categoryId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public QueryResVo<BlockchainDetail> findByCategoryId(Integer categoryId, Integer pageIndex, Integer pageSize) {

        QueryResVo<BlockchainDetail> page = new QueryResVo<>(pageIndex,pageSize);

        // Collects ids already passed by the filter below, so the page keeps only the first
        // document seen for each blockchainId.
        List<Integer> ids = new ArrayList<>();
        Query query = new Query(Criteria.where("categoryId").is(categoryId).and("blockchainIsPublish").is(1));
        long totalCount = mongoTemplate.count(query, BlockchainDetail.class);

        if (totalCount <= 0) {
            return page;
        }
        // The Integer arguments are unboxed here, so a null pageIndex or pageSize throws
        // NullPointerException once at least one document matches.
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC,"blockchainOrde","blockchainUpdateTime"));
        List<BlockchainDetail> list = mongoTemplate.find(query,BlockchainDetail.class);

        // Duplicates are removed after paging, so dataList can hold fewer than pageSize items
        // while totalElements still counts every matching document, duplicates included; the
        // lambda mutates ids, which relies on the stream being sequential.
        List<BlockchainDetail> collectList = list.stream().filter(v -> {
            int id = v.getBlockchainId();
            boolean flag = !ids.contains(id);
            ids.add(id);
            return flag;
        }).collect(Collectors.toList());

        page.setDataList(collectList);
        page.setTotalElements(totalCount);

        return page;
    }


    /**
     * 详情界面最新资讯接口
     * @param threeId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public QueryResVo<BlockchainDetail> findByThreeId(Integer threeId, Integer pageIndex, Integer pageSize) {

        QueryResVo<BlockchainDetail> page = new QueryResVo<>(pageIndex,pageSize);

        // Same flow as findPush, but matched on threeId and without the duplicate filter used by
        // findByCategoryId.
        Query query = new Query(Criteria.where("threeId").is(threeId).and("blockchainIsPublish").is(1));
        long totalCount = mongoTemplate.count(query, BlockchainDetail.class);

        if (totalCount <= 0) {
            return page;
        }
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC,"blockchainOrde","blockchainUpdateTime"));
        List<BlockchainDetail> list = mongoTemplate.find(query,BlockchainDetail.class);
        page.setDataList(list);
        page.setTotalElements(totalCount);
        return page;
    }

    /**
     * pushId, 为了点击推送消息查询当前一篇
     * @param pushId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public QueryResVo<BlockchainDetail> findByPushId(Integer pushId, Integer pageIndex, Integer pageSize) {

        QueryResVo<BlockchainDetail> page = new QueryResVo<>(pageIndex,pageSize);

        // Matched on pushId; the list comes back as found, with paging and ordering like the other
        // paged methods.
        Query query = new Query(Criteria.where("pushId").is(pushId).and("blockchainIsPublish").is(1));
        long totalCount = mongoTemplate.count(query, BlockchainDetail.class);

        if (totalCount <= 0) {
            return page;
        }
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        query.with(new Sort(Sort.Direction.DESC,"blockchainOrde","blockchainUpdateTime"));
        List<BlockchainDetail> list = mongoTemplate.find(query,BlockchainDetail.class);
        page.setDataList(list);
        page.setTotalElements(totalCount);
        return page;
    }

    /**
     * Returns every matching document at once, with no paging, sorted like the paged methods; an
     * empty ArrayList comes back when the count is zero.
     */
    public List<BlockchainDetail> findByPushCategoryId(Integer categoryId) {
        Query query = new Query(Criteria.where("categoryId").is(categoryId).and("blockchainIsPush").is(1).and("blockchainIsPublish").is(1));
        List<BlockchainDetail> list = new ArrayList<>();
        long totalCount = mongoTemplate.count(query, BlockchainDetail.class);
        if(totalCount == 0){
            return list;
        }
        query.with(new Sort(Sort.Direction.DESC,"blockchainOrde","blockchainUpdateTime"));
        return mongoTemplate.find(query,BlockchainDetail.class);
    }
}

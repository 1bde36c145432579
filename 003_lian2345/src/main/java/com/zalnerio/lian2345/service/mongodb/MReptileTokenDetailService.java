/*
 * Service over ReptileTokenDetail documents keyed by String ids. CRUD calls go to the repository.
 * findByPage pages through shown entries (isShow 1) in ascending order of the order field and
 * drops repeated names within a page. findByPush returns all shown entries with a given isBanner
 * value, in descending order.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.ReptileTokenDetail;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.repository.mongorepository.ReptileTokenDetailMRepository;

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
public class MReptileTokenDetailService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private ReptileTokenDetailMRepository reptileTokenDetailMRepository;

    public void save(ReptileTokenDetail reptileTokenDetail) {
        reptileTokenDetailMRepository.save(reptileTokenDetail);
    }

    public ReptileTokenDetail findOne(String id) {
        return reptileTokenDetailMRepository.findOne(id);
    }

    public List<ReptileTokenDetail> findAll() {
        return reptileTokenDetailMRepository.findAll();
    }

    public void deleteById(String id) {
        reptileTokenDetailMRepository.delete(id);
    }

    public QueryResVo<ReptileTokenDetail> findByPage(Integer pageIndex, Integer pageSize) {
        QueryResVo<ReptileTokenDetail> page = new QueryResVo<>(pageIndex, pageSize);
        // Names already seen in this page. A null name is tracked like any other, so only the
        // first null-named entry survives.
        List<String> names = new ArrayList<>();
        Query query = new Query(Criteria.where("isShow").is(1));

        // Counted before paging, so the total covers all shown entries, including ones later
        // dropped as repeated names.
        long totalCount = mongoTemplate.count(query, ReptileTokenDetail.class);
        if (totalCount <= 0) {
            return page;
        }

        // pageIndex 2 and pageSize 5 skip 5 documents and fetch up to 5 more.
        query.skip((pageIndex - 1) * pageSize);
        query.limit(pageSize);
        // Sorts ascending here, while findByPush sorts the same field descending.
        query.with(new Sort(Sort.Direction.ASC, "order"));
        List<ReptileTokenDetail> list = mongoTemplate.find(query, ReptileTokenDetail.class);

        // Keeps the first entry for each name in ascending order. A page may end up shorter than
        // pageSize.
        List<ReptileTokenDetail> collectList = list.stream().filter(v -> {
            String name = v.getName();

            boolean flag = !names.contains(name);

            names.add(name);

            return flag;

        }).collect(Collectors.toList());

        page.setDataList(collectList);
        page.setTotalElements(totalCount);

        return page;
    }

    /**
     * isBanner is matched exactly as given, and there is no paging. Every shown entry with that
     * value is returned, highest order first.
     */
    public List<ReptileTokenDetail> findByPush(Integer isBanner) {

        Query query = new Query(Criteria.where("isShow").is(1).and("isBanner").is(isBanner));
        query.with(new Sort(Sort.Direction.DESC, "order"));
        List<ReptileTokenDetail> items = mongoTemplate.find(query, ReptileTokenDetail.class);


        return items;

    }
}

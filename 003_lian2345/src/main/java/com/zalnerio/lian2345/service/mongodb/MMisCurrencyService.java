/*
 * Reads and writes MisCurrency documents: single-document operations forward to
 * MisCurrencyMRepository, findPush lists pushed currencies, and findByPage returns a Spring Data
 * page of published ones. Unlike the QueryResVo services, findByPage hands paging to a PageRequest
 * and lets PageableExecutionUtils build the page from the fetched items and the count.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.MisCurrency;
import com.zalnerio.lian2345.repository.mongorepository.MisCurrencyMRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.repository.support.PageableExecutionUtils;
import org.springframework.stereotype.Service;

@Service
public class MMisCurrencyService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private MisCurrencyMRepository misCurrencyRepository;

    public MisCurrency findOne(Integer id) {
        return misCurrencyRepository.findOne(id);
    }

    public List<MisCurrency> findAll() {
        return misCurrencyRepository.findAll();
    }

    public void delete(Integer id) {
        misCurrencyRepository.delete(id);
    }

    public void save(MisCurrency misCurrency) {
        misCurrencyRepository.save(misCurrency);
    }

    /**
     * Filters only on currencyIsPush, with no publish flag, sort or paging; all matches come back
     * in one list.
     */
    public List<MisCurrency> findPush() {
        Query query = new Query(Criteria.where("currencyIsPush").is(1));
        List<MisCurrency> list = mongoTemplate.find(query,MisCurrency.class);
        return list;
    }

    public PageImpl<MisCurrency> findByPage(Integer pageIndex, Integer pageSize) {
        Query query = new Query(Criteria.where("currencyIsPublish").is(1));
        // PageRequest counts pages from 0, so the 1-based pageIndex is shifted: pageIndex 1
        // becomes page 0, and pageIndex 4 with pageSize 20 skips 60 documents.
        Pageable pageable = new PageRequest(pageIndex - 1, pageSize);
        query.with(pageable);
        // Sorts by currencyOrder descending, then by currencyUpdateTime descending for ties.
        query.with(new Sort(Sort.Direction.DESC, "currencyOrder").and(new Sort(Sort.Direction.DESC, "currencyUpdateTime")));
        int count = (int)mongoTemplate.count(query, MisCurrency.class);
        List<MisCurrency> items = mongoTemplate.find(query,MisCurrency.class);
        return (PageImpl<MisCurrency>) PageableExecutionUtils.getPage(items, pageable, () -> count);

    }
}

/*
 * Answers GET requests under /web/currency for currency records and mixes two stores: single
 * records come from the JPA service, while recommended and paged lists are read from MongoDB. The
 * paged endpoint fills MongoDB lazily. If MongoDB reports no records at all, it copies every JPA
 * row into MongoDB through MongoTemplate and repeats the page query, so later calls are served
 * from MongoDB alone.
 */
package com.zalnerio.lian2345.controller.web;

import com.alibaba.fastjson.JSON;
import com.zalnerio.lian2345.other.bean.MisCurrency;
import com.zalnerio.lian2345.exception.ResultUtils;
import com.zalnerio.lian2345.service.jpaservice.JpaMisCurrencyService;
import com.zalnerio.lian2345.service.mongodb.MMisCurrencyService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Title: WebCurrencyController.java
 * @description WEB 货币节点Controller
 */
@RestController
@RequestMapping(value = "/web/currency")
public class WebCurrencyController {

    @Autowired
    private JpaMisCurrencyService jpaMisCurrencyService;

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private MMisCurrencyService mMisCurrencyService;

    /**
     * 获取单个节点
     * @param id
     * @return
     */
    @GetMapping("/{id}")
    public String findMisCurrency(@PathVariable("id") Integer id){
        System.out.println(id);
        MisCurrency misCurrency = jpaMisCurrencyService.findOne(id);
        // Returned as the entity's toString text rather than JSON.
        return misCurrency.toString();
    }

    /**
     * 获取推荐
     * @return
     */
    @GetMapping("/push")
    public String findPushMisCurrency(){
        // Read only from MongoDB; unlike /more, an empty result is returned as [] without a refill
        // from the JPA side.
        List<MisCurrency> currencyList = mMisCurrencyService.findPush();
        return JSON.toJSONString(currencyList);
    }

    /**
     * 分页获取节点
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GetMapping("/more")
    public Map<String, Object> findAllMisCurrency(@RequestParam(value = "pageIndex",defaultValue = "1") Integer pageIndex,
                                                  @RequestParam(value = "pageSize",defaultValue = "15") Integer pageSize){
        // Key names handed to ResultUtils.getMapResult, paired by position with the page content
        // and the page object.
        String[] args = {"resultMaps","pageImpl"};
        String collectionName = "misArticle";
        PageImpl<MisCurrency> pageImpl = mMisCurrencyService.findByPage(pageIndex,pageSize);
        // The refill is keyed on the overall total, not on this page's content. A page past the
        // end of a filled collection therefore comes back empty without copying again.
        if(pageImpl.getTotalElements() == 0){
            List<MisCurrency> currencyList = jpaMisCurrencyService.findAll();
            // 重新将mysql中数据放入MongoDB
            mongoTemplate.insertAll(currencyList);
            // Queries the same page again so the response reflects the documents just inserted.
            pageImpl = mMisCurrencyService.findByPage(pageIndex,pageSize);
        }
        return ResultUtils.getMapResult(args, pageImpl.getContent(),pageImpl);
    }
}

/*
 * Serves the token detail pages under /web/tokendetail. A single record is read by its String id
 * from the JPA service, the banner list comes from MongoDB filtered with a banner flag of 1, and
 * the paged list is read from MongoDB and cached. When both the requested page and page 1 are
 * empty, the paged endpoint drops the MongoDB collection, copies every JPA row into it and queries
 * the page again.
 */
package com.zalnerio.lian2345.controller.web;

import com.alibaba.fastjson.JSON;
import com.zalnerio.lian2345.other.bean.ReptileTokenDetail;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.service.jpaservice.JpaReptileTokenDetailServicejpa;
import com.zalnerio.lian2345.service.jpaservice.JpaTokenBannerServicejpa;
import com.zalnerio.lian2345.service.mongodb.MReptileTokenDetailService;
import com.zalnerio.lian2345.service.mongodb.MTokenBannerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Title: WebReptileTokenDetailController.java
 * @description ico详情页
 */

@RestController
@RequestMapping(value = "/web/tokendetail")
public class WebReptileTokenDetailController {

    /**
     * Shared cache name; the findReptileTokenDetailByPage key prefix keeps these entries apart
     * from the navigation and personage ones.
     */
    private static final String KPL_WEB_CACHE = "kpl_web_cache";

    @Autowired
    private MongoTemplate mongoTemplate;
    @Autowired
    private JpaReptileTokenDetailServicejpa jpaReptileTokenDetailServicejpa;
    @Autowired
    private MReptileTokenDetailService mReptileTokenDetailService;
    @Autowired
    private JpaTokenBannerServicejpa jpaTokenBannerServicejpa;
    @Autowired
    private MTokenBannerService mTokenBannerService;

    /**
     * 根据ID 查找Token
     * @param id
     * @return
     */
    @GetMapping("/{id}")
    public String findReptileTokenDetail(@PathVariable("id") String id){
        System.out.println(id);
        ReptileTokenDetail detail = jpaReptileTokenDetailServicejpa.findOne(id);
        // Unlike the other by-id endpoints, this one returns fastjson output rather than toString
        // text.
        return JSON.toJSONString(detail);
    }


    /**
     * 获取推荐的ICO
     * @return
     */
    @GetMapping("/banner")
    public String findPushReptileTokenDetail(){
        Integer isBanner = 1;
        // The banner list is read from MongoDB only; no refill from the JPA side happens here, so
        // an empty result gives [].
        List<ReptileTokenDetail> detailList = mReptileTokenDetailService.findByPush(isBanner);
        return JSON.toJSONString(detailList);
    }

    /**
     * 分页获取ICO
     * @return
     */
    @GetMapping("/more")
    @Cacheable(value = KPL_WEB_CACHE,key = "'findReptileTokenDetailByPage'+#pageIndex+'-'+#pageSize")
    public QueryResVo<ReptileTokenDetail> findReptileTokenDetailByPage(@RequestParam(value = "pageIndex",defaultValue = "1") Integer pageIndex,
                                                      @RequestParam(value = "pageSize",defaultValue = "50") Integer pageSize){
        // Cached per page and size; with the defaults the key is findReptileTokenDetailByPage1-50.
        // The QueryResVo object itself is returned for Spring's message conversion rather than a
        // fastjson string.
        QueryResVo<ReptileTokenDetail> reptileTokenDetails = mReptileTokenDetailService.findByPage(pageIndex,pageSize);
        // Probing page 1 as well means a page past the end of a filled collection stays empty
        // instead of triggering a reload.
        if (reptileTokenDetails.getContent().size() == 0
                && mReptileTokenDetailService.findByPage(1,pageSize).getContent().size() == 0){
            // Dropping the collection before inserting lets the full JPA copy replace whatever
            // MongoDB held, so earlier documents are not kept alongside the new ones.
            mongoTemplate.dropCollection(ReptileTokenDetail.class);
            List<ReptileTokenDetail> detailList = jpaReptileTokenDetailServicejpa.findAll();
            mongoTemplate.insertAll(detailList);
            reptileTokenDetails = mReptileTokenDetailService.findByPage(pageIndex,pageSize);
        }
        return reptileTokenDetails;
    }
}

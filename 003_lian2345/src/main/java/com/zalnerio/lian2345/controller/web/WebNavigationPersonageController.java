/*
 * Answers GET requests under /web/personage for person navigation entries. The by-id and list
 * endpoints read straight from the JPA service. The right-bar endpoint reads recommended entries
 * from MongoDB; when that read is empty, it copies the JPA service's recommended rows in through
 * MongoOperations and reads again, then caches the resulting JSON string.
 */
package com.zalnerio.lian2345.controller.web;

import com.alibaba.fastjson.JSON;
import com.zalnerio.lian2345.other.bean.NavigationPersonage;
import com.zalnerio.lian2345.service.jpaservice.JpaNavigationPersonageService;
import com.zalnerio.lian2345.service.mongodb.MNavigationPersonageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Title: WebNavigationPersonageController.java
 * @description PC端 获取人物栏目
 */

@RestController
@RequestMapping(value = "/web/personage")
public class WebNavigationPersonageController {
    /**
     * Same cache name as the navigation and token-detail controllers; entries here are told apart
     * by the findRightArticle key.
     */
    private static final String KPL_WEB_CACHE = "kpl_web_cache";

    @Autowired
    private MongoOperations mongoOperations;
    @Autowired
    private JpaNavigationPersonageService jpaNavigationPersonageService;
    @Autowired
    private MNavigationPersonageService navigationPersonageService;

    /**
     * 获取单个人物节点
     * @param id
     * @return
     */
    @GetMapping("/{id}")
    public String findNavigationPersonage(@PathVariable("id")Integer id){
        System.out.println(id);
        NavigationPersonage personage = jpaNavigationPersonageService.findOne(id);
        // Body is the entity's toString text, not JSON.
        return personage.toString();
    }

    /**
     * 获取所有的人物导航
     * @return
     */
    @GetMapping
    public String findAllNavigationPersonage(){
        List<NavigationPersonage> personageList = jpaNavigationPersonageService.findAll();
        return JSON.toJSONString(personageList);
    }

    /**
     * 获取右侧推荐人物
     * @return
     */
    @GetMapping("/rightbar")
    @Cacheable(value = KPL_WEB_CACHE,key = "'findRightArticle'")
    public String findRightArticle(){
        // The cache key is a fixed string, so the first computed list is served to every later
        // caller for as long as that entry stays in the cache.
        List<NavigationPersonage> personages = navigationPersonageService.findPush();
        // The refill copies only the pushed rows and then reads back from MongoDB, so the response
        // always comes from MongoDB's copy.
        if(personages.size() == 0){
            List<NavigationPersonage> personageList = jpaNavigationPersonageService.findPush();
            mongoOperations.insertAll(personageList);
            personages = navigationPersonageService.findPush();
        }
        return JSON.toJSONString(personages);
    }
}

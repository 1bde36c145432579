/*
 * Answers GET requests under /web/candy by reading candy records straight from the relational
 * store through JpaNavigationCandyService, with no MongoDB copy involved. It returns either one
 * record by id, rendered with its toString, or every record serialized as a fastjson array string.
 */
package com.zalnerio.lian2345.controller.web;

import com.alibaba.fastjson.JSON;
import com.zalnerio.lian2345.other.bean.NavigationCandy;
import com.zalnerio.lian2345.service.jpaservice.JpaNavigationCandyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Title: WebCandyController.java
 * @description WEB候选Controller
 */
@RestController
@RequestMapping(value = "/web/candy")
public class WebCandyController {

    @Autowired
    private JpaNavigationCandyService jpaNavigationCandyService;

    /**
     * 根据Id 获取候选
     * @param id
     * @return
     */
    @GetMapping("/{id}")
    public String findNavigationCandy(@PathVariable("id") Integer id){
        System.out.println(id);
        NavigationCandy navigationCandy = jpaNavigationCandyService.findOne(id);
        // Unlike the list endpoint, the body here is the entity's toString text, not JSON.
        return navigationCandy.toString();
    }

    /**
     * 获取所有候选币
     * @return
     */
    @GetMapping
    public String findAllNavigationCandy(){
        List<NavigationCandy> navigationCandyList = jpaNavigationCandyService.findAll();
        // fastjson renders the list as a JSON array, so an empty table gives [].
        return JSON.toJSONString(navigationCandyList);
    }
}

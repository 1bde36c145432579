/*
 * Answers GET requests under /web/event by reading event records directly through
 * JpaNavigationEventService. It returns either one record by id, rendered with the entity's
 * toString, or all records as a fastjson array string.
 */
package com.zalnerio.lian2345.controller.web;

import com.alibaba.fastjson.JSON;
import com.zalnerio.lian2345.other.bean.NavigationEvent;
import com.zalnerio.lian2345.service.jpaservice.JpaNavigationEventService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Title: WebEventController.java
 * @description WEB 事件 Controller
 */
@RestController
@RequestMapping(value = "/web/event")
public class WebEventController {

    @Autowired
    private JpaNavigationEventService jpaNavigationEventService;

    /**
     * 查找单个事件
     * @param id
     * @return
     */
    @GetMapping("/{id}")
    public String findNavigationEvent(@PathVariable("id") Integer id){
        System.out.println(id);
        NavigationEvent navigationEvent = jpaNavigationEventService.findOne(id);
        // The single-record body is toString text, while the list endpoint returns JSON.
        return navigationEvent.toString();
    }

    /**
     * 查找所有事件
     * @return
     */
    @GetMapping
    public String findAllNavigationEvent(){
        List<NavigationEvent> eventList = jpaNavigationEventService.findAll();
        // No paging is applied, so every event row is loaded and serialized in one response; an
        // empty table gives [].
        return JSON.toJSONString(eventList);
    }
}

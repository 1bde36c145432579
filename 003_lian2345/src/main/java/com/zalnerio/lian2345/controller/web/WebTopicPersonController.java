/*
 * Serves read-only REST endpoints for MisArticle records under /web/topic/person. The
 * single-article and all-article endpoints read through the Mongo article service and return text:
 * the entity's toString or a fastjson array. The /more endpoint returns pages of articles. With a
 * positive category id it pages that one category. Otherwise it pages every subcategory of topic 4
 * with the same page index and size, and packs the subcategory list and a per-category page map
 * through ResultUtils.getMapResult. /more results are cached in kpl_web_cache, keyed by page
 * index, page size and category id.
 */
package com.zalnerio.lian2345.controller.web;

import com.alibaba.fastjson.JSON;
import com.zalnerio.lian2345.other.bean.MisArticle;
import com.zalnerio.lian2345.other.bean.SubCategory;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.exception.ResultUtils;
import com.zalnerio.lian2345.service.jpaservice.JpaThreeCategoryService;
import com.zalnerio.lian2345.service.mongodb.MMisArticleService;
import com.zalnerio.lian2345.service.mongodb.MSubCategoryService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 人物控制类
 */
@RestController
@RequestMapping("/web/topic/person")
public class WebTopicPersonController {
    private static final String KPL_WEB_CACHE = "kpl_web_cache";

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private MSubCategoryService mSubCategoryService;

    @Autowired
    private MMisArticleService mMisArticleService;

    @Autowired
    private JpaThreeCategoryService jpaThreeCategoryService;

    @GetMapping(value = "/{id}")
    public String findMisArticle(@PathVariable("id") Integer id){
        System.out.println(id);
        MisArticle misArticle = mMisArticleService.findOne(id);
        // The body is the entity's toString text rather than JSON, unlike the list endpoint below.
        return misArticle.toString();
    }

    @GetMapping(value = "/")
    public String findAllMisArticle(){
        List<MisArticle> articleList = mMisArticleService.findAll();
        // fastjson turns the whole list into one JSON array string, with no paging.
        return JSON.toJSONString(articleList);
    }


    /**
     * 根据传入的子分类值或者分页查询人物区块链的文章
     * 如果单独展示某一个三级分类，那么此时的分类值大于0
     * @param pageIndex
     * @param pageSize
     * @param categoryId
     * @return
     */
    @GetMapping("/more")
    @Cacheable(value = KPL_WEB_CACHE,key = "'findPeopleArticle'+#pageIndex+'-'+#pageSize+'-'+#categoryId")
    public Map<String,Object> findPeopleArticle (@RequestParam(value = "pageIndex",defaultValue = "1") Integer pageIndex,
                                        @RequestParam(value = "pageSize",defaultValue = "10") Integer pageSize,
                                        @RequestParam(value = "categoryId",defaultValue = "0") Integer categoryId){
        // Key names that getMapResult receives together with the two values on the all-categories
        // path. The single-category path does not use them.
        String[] keys = new String[]{"subCategoryList","resultMaps"};
        // Maps a subcategory id to its page of articles. As a HashMap it does not keep the order
        // of the subcategory list.
        Map<Integer,Object> resultMaps  = new HashMap<>();
        QueryResVo<MisArticle> pageImpl = null;
        //判断分类值，如果大于0就根据分类值查找文章，否则展示全部的三级分类和每个三级分类下的文章
        if (categoryId > 0) {
            pageImpl = mMisArticleService.findByCategoryId(categoryId, pageIndex, pageSize);
            // A positive id returns only that category's page through the one-argument
            // getMapResult, with no subcategory list. For example, categoryId=7, pageIndex=2,
            // pageSize=10 gives articles 11–20 of category 7. The default 0, or any negative id,
            // falls through to the loop.
            return  ResultUtils.getMapResult(pageImpl);
        }
        // Fixed topic id; every subcategory found for it is paged below.
        int topicId = 4;
        //只查询和人物相关的三级分类
        List<SubCategory> threeCategories = mSubCategoryService.findAllSubByTopic(topicId);
        for (SubCategory subCategory : threeCategories) {
            // Overwrites the request parameter. The cache key was already computed from the
            // original value before the method body ran, so caching is unaffected.
            categoryId = subCategory.getCategoryId();
            // Every subcategory is paged with the same pageIndex and pageSize, so N subcategories
            // cost N queries. Page 2 yields the second page of each category.
            pageImpl = mMisArticleService.findByCategoryId(categoryId, pageIndex, pageSize);
            // A repeated category id would overwrite the earlier entry.
            resultMaps.put(subCategory.getCategoryId(),pageImpl);
        }
        // Three-argument form: the subcategory list and the page map, under the two key names.
        return ResultUtils.getMapResult(keys, threeCategories,resultMaps);
    }
}

/*
 * Serves read-only REST endpoints for MisVideo records under /web/video. The single-video and
 * all-video endpoints read through the JPA video service. The /more endpoint pages videos from the
 * Mongo video service. On the all-categories path, when Mongo holds no subcategories for topic 5,
 * or holds no videos for one of them, it loads them through the JPA services. It then copies them
 * into Mongo with mongoTemplate.insertAll, so later requests find them in Mongo. /more results are
 * cached in kpl_web_cache, keyed by page index, page size and category id.
 */
package com.zalnerio.lian2345.controller.web;

import com.alibaba.fastjson.JSON;
import com.zalnerio.lian2345.other.bean.MisVideo;
import com.zalnerio.lian2345.other.bean.SubCategory;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.exception.ResultUtils;
import com.zalnerio.lian2345.service.jpaservice.JpaMisVideoService;
import com.zalnerio.lian2345.service.jpaservice.JpaSubCategoryServicejpa;
import com.zalnerio.lian2345.service.mongodb.MMisVideoService;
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
 *
 * 短视频模块
 */
@RestController
@RequestMapping("/web/video")
public class WebVideoController {

    /**
     * Same cache name as in WebTopicPersonController; the findMoreMisVideo key prefix keeps these
     * entries apart from its entries.
     */
    private static final String KPL_WEB_CACHE = "kpl_web_cache";

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private JpaMisVideoService jpaMisVideoService;

    @Autowired
    private MMisVideoService mMisVideoService;

    @Autowired
    private MSubCategoryService mSubCategoryService;

    @Autowired
    private JpaSubCategoryServicejpa jpaSubCategoryServicejpa;

    @GetMapping(value = "/{id}")
    public String findMisVideo(@PathVariable("id") Integer id){
        System.out.println(id);
        // Reads the relational store through JPA, not Mongo, and returns toString text.
        MisVideo misVideo = jpaMisVideoService.findOne(id);
        return misVideo.toString();
    }

    @GetMapping(value = "/")
    public String findAllMisVideo(){
        List<MisVideo> videoList = jpaMisVideoService.findAll();
        // The full JPA list serialized by fastjson as one JSON array, unpaged.
        return JSON.toJSONString(videoList);
    }


    /**
     * 根据传入的视频分类值和页码去查找视频列表
     * @param pageIndex
     * @param pageSize
     * @param categoryId
     * @return
     */
    @GetMapping("/more")
    @Cacheable(value = KPL_WEB_CACHE,key = "'findMoreMisVideo'+#pageIndex+'-'+#pageSize+'-'+#categoryId")
    public Map<String,Object> findMoreMisVideo (@RequestParam(value = "pageIndex",defaultValue = "1") Integer pageIndex,
                                        @RequestParam(value = "pageSize",defaultValue = "10") Integer pageSize,
                                        @RequestParam(value = "categoryId",defaultValue = "0") Integer categoryId){
        // Used only on the all-categories path, as the key names for the two values passed to
        // getMapResult.
        String[] keys = new String[]{"subCategoryList","resultMaps"};
        Map<Integer,Object> resultMaps = new HashMap<>();
        // The same topic id drives both the Mongo lookup and the JPA fallback lookup.
        Integer topicId = 5;
        List<SubCategory> subCategories = null;
        QueryResVo<MisVideo> pageImpl = null;
        //判断分类值，如果大于0就根据分类值查找视频，否则展示全部三级分类和每个分类下的视频
        if (categoryId > 0) {
            // The single-category path reads Mongo only and has no JPA fallback, so a category
            // missing from Mongo comes back empty here.
            pageImpl = mMisVideoService.findByCategoryId(categoryId, pageIndex, pageSize);
            resultMaps.put(categoryId,pageImpl);
            // Unlike the person controller, the page is wrapped in a one-entry map keyed by the
            // category id before it reaches getMapResult.
            return ResultUtils.getMapResult(resultMaps);
        }
        //查询短视频的三级分类，Mongo中没有时从数据库加载并写入Mongo
        subCategories = mSubCategoryService.findAllSubByTopic(topicId);
        if (subCategories.size() == 0) {
            // When Mongo has none, load the subcategories through JPA. The insertAll below copies
            // them into Mongo, so the next cache miss finds them there.
            subCategories = jpaSubCategoryServicejpa.findAllSubByTopic(topicId);
            mongoTemplate.insertAll(subCategories);
        }
        for (SubCategory subCategory : subCategories) {
            // Reassigning the parameter does not change the cache key, which was evaluated before
            // the call.
            categoryId = subCategory.getCategoryId();
            pageImpl  = mMisVideoService.findByCategoryId(categoryId,pageIndex,pageSize);
            //Mongo中没有该分类的视频时从数据库加载并写入Mongo
            if (pageImpl.getContent().size() == 0
                    && mMisVideoService.findByCategoryId(categoryId,1,pageSize).getContent().size() == 0) {
                // Page 1 is queried a second time to tell a page past the end from an absent
                // category. For example, pageIndex=3 with pageSize=10 on a 12-video category is
                // empty, but page 1 is not, so nothing is reloaded. Only when page 1 is empty too
                // are the videos loaded through JPA.
                List<MisVideo> videoList = jpaMisVideoService.findByCategoryId(categoryId);
                // Writes the whole JPA list into Mongo, so later requests page it from there.
                mongoTemplate.insertAll(videoList);
                // For a reloaded category the value is the full unpaged List rather than a
                // QueryResVo, whatever pageIndex and pageSize were given. The continue skips the
                // put below.
                resultMaps.put(categoryId,videoList);
                continue;
            }
            // Normal case: the requested page from Mongo.
            resultMaps.put(categoryId,pageImpl);
        }
        return ResultUtils.getMapResult(keys, subCategories,resultMaps);
    }
}

/*
 * Serves the PC navigation page under /web/navigation and treats MongoDB as a read copy of the
 * relational data. The two blockbarmaps endpoints group content by category: category 20 reads
 * personages, 23 candies, 24 events, and any other category reads blockchain details, each through
 * an M*Service page query. When both the requested page and page 1 come back empty, the code loads
 * the matching rows through the Jpa*Service, writes them into MongoDB with the shared
 * MongoTemplate and queries again. Both blockbarmaps results are cached in kpl_web_cache, so a
 * refill only runs on a cache miss.
 */
package com.zalnerio.lian2345.controller.web;

import com.zalnerio.lian2345.other.bean.BlockchainDetail;
import com.zalnerio.lian2345.other.bean.NavigationCandy;
import com.zalnerio.lian2345.other.bean.NavigationEvent;
import com.zalnerio.lian2345.other.bean.NavigationPersonage;
import com.zalnerio.lian2345.other.bean.SubCategory;
import com.zalnerio.lian2345.other.bean.ThreeCategory;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.exception.ResultUtils;
import com.zalnerio.lian2345.service.jpaservice.JpaBlockchainDetailService;
import com.zalnerio.lian2345.service.jpaservice.JpaNavigationCandyService;
import com.zalnerio.lian2345.service.jpaservice.JpaNavigationEventService;
import com.zalnerio.lian2345.service.jpaservice.JpaNavigationPersonageService;
import com.zalnerio.lian2345.service.jpaservice.JpaSubCategoryServicejpa;
import com.zalnerio.lian2345.service.jpaservice.JpaThreeCategoryService;
import com.zalnerio.lian2345.service.mongodb.MBlockchainDetailService;
import com.zalnerio.lian2345.service.mongodb.MNavigationCandyService;
import com.zalnerio.lian2345.service.mongodb.MNavigationEventService;
import com.zalnerio.lian2345.service.mongodb.MNavigationPersonageService;
import com.zalnerio.lian2345.service.mongodb.MSubCategoryService;
import com.zalnerio.lian2345.service.mongodb.MThreeCategoryService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Title: WebNavigationController.java
 * @description PC端 导航页Controller
 */

@RestController
@RequestMapping(value = "/web/navigation")
public class WebNavigationController {

    private static final String KPL_WEB_CACHE = "kpl_web_cache";

    /**
     * Used only for the refill writes (insertAll, remove, dropCollection); reads go through the
     * M*Service beans.
     */
    @Autowired
    private MongoTemplate mongoTemplate;
    @Autowired
    private MBlockchainDetailService mBlockchainDetailService;
    /**
     * The Jpa*Service beans supply the rows copied into MongoDB on a refill; the by-id and
     * right-bar endpoints also read from them directly.
     */
    @Autowired
    private JpaBlockchainDetailService jpaBlockchainDetailService;
    @Autowired
    private JpaNavigationPersonageService jpaNavigationPersonageService;
    @Autowired
    private MNavigationPersonageService mNavigationPersonageService;
    @Autowired
    private MNavigationCandyService mNavigationCandyService;
    @Autowired
    private JpaNavigationCandyService jpaNavigationCandyService;
    @Autowired
    private MNavigationEventService mNavigationEventService;
    @Autowired
    private JpaNavigationEventService jpaNavigationEventService;
    @Autowired
    private JpaSubCategoryServicejpa jpaSubCategoryServicejpa;
    @Autowired
    private MSubCategoryService mSubCategoryService;
    @Autowired
    private JpaThreeCategoryService jpaThreeCategoryService;
    @Autowired
    private MThreeCategoryService mThreeCategoryService;

    /**
     * Reads one blockchain detail by id from the JPA service, bypassing MongoDB, and returns its
     * toString text.
     */
    @GetMapping("/{id}")
    public String findBlockchainDetail(@PathVariable("id")Integer id){
        System.out.println(id);
        BlockchainDetail blockchainDetail = jpaBlockchainDetailService.findOne(id);
        return blockchainDetail.toString();
    }

    /**
     * Returns recommended blockchain details paged by MongoDB alone, wrapped by ResultUtils under
     * the single key pageImpl. An empty result is not refilled.
     */
    @GetMapping("/banner")
    public Map<String,Object> findPush(@RequestParam(value = "pageIndex",defaultValue = "1") Integer pageIndex,
                                       @RequestParam(value = "pageSize",defaultValue = "10") Integer pageSize){
        String[] args =  {"pageImpl"};
        QueryResVo<BlockchainDetail> pageImpl = mBlockchainDetailService.findPush(pageIndex,pageSize);
        return ResultUtils.getMapResult(args, pageImpl);
    }

    /**
     * Builds the whole category bar for topic 7: the topic's subcategories plus the requested page
     * of each one's content, keyed by category id. The cache key joins page and size; for example,
     * pageIndex 2 and pageSize 10 give findBlockchainBar2-10. Each page and size pair is computed
     * once and then served from the cache.
     */
    @GetMapping("/blockbarmaps")
    @Cacheable(value = KPL_WEB_CACHE,key = "'findBlockchainBar'+#pageIndex+'-'+#pageSize")
    public Map<String,Object> findBlockchainBar(@RequestParam(value = "pageIndex",defaultValue = "1")Integer pageIndex,
                                                @RequestParam(value = "pageSize",defaultValue = "10") Integer pageSize){
        String[] args =  {"subCategories", "resultMaps"};
        Integer topicId = 7;
        Map<Integer,Object> resultMaps = new HashMap<>();
        // 获取所有的副节点数据
        List<SubCategory> subCategories = null;
        QueryResVo<BlockchainDetail> pageImpl = null;
        QueryResVo<NavigationPersonage> pageImplPersonage = null;
        QueryResVo<NavigationCandy> pageImplCandy = null;
        QueryResVo<NavigationEvent> pageImplEvent = null;
        // Subcategories come from MongoDB. If none exist for topic 7, they are copied from the JPA
        // service and read back, so the list used below is always MongoDB's.
        subCategories = mSubCategoryService.findAllSubByTopic(topicId);
        if (subCategories.size() == 0){
            List<SubCategory> subCategoryList = jpaSubCategoryServicejpa.findAllSubByTopic(topicId);
            mongoTemplate.insertAll(subCategoryList);
            subCategories = mSubCategoryService.findAllSubByTopic(topicId);
        }
        // Every branch reassigns its page holder before use, so no value carries over from one
        // subcategory to the next. A repeated categoryId overwrites its earlier map entry.
        for (SubCategory sub : subCategories){
            int categoryId = sub.getCategoryId();

            if (categoryId == 20){
                pageImplPersonage = mNavigationPersonageService.findByCategoryId(categoryId,pageIndex,pageSize);
                // Page 1 is probed as well, so a request for a later page of a category that
                // already has documents returns the empty page. It does not copy the JPA rows into
                // MongoDB a second time.
                if (pageImplPersonage.getContent().size() == 0
                        && mNavigationPersonageService.findByCategoryId(categoryId,1,pageSize).getContent().size() == 0){
                    List<NavigationPersonage> personageList = jpaNavigationPersonageService.findByCategoryId(categoryId);
                    mongoTemplate.insertAll(personageList);
                    pageImplPersonage = mNavigationPersonageService.findByCategoryId(categoryId,pageIndex,pageSize);
                    resultMaps.put(categoryId,pageImplPersonage);
                }else{
                    resultMaps.put(categoryId,pageImplPersonage);
                }

            }else if(categoryId == 23){
                // Candies use the same two-probe check and refill as personages, with
                // findBycategoryId as the JPA source.
                pageImplCandy = mNavigationCandyService.findByCategoryId(categoryId,pageIndex,pageSize);
                if (pageImplCandy.getContent().size() == 0
                        && mNavigationCandyService.findByCategoryId(categoryId,1,pageSize).getContent().size() == 0){
                    List<NavigationCandy> candyList = jpaNavigationCandyService.findBycategoryId(categoryId);
                    mongoTemplate.insertAll(candyList);
                    pageImplCandy = mNavigationCandyService.findByCategoryId(categoryId,pageIndex,pageSize);
                    resultMaps.put(categoryId,pageImplCandy);
                }else{
                    resultMaps.put(categoryId,pageImplCandy);
                }
            }else if(categoryId == 24){
                // Events follow the same pattern through the event services.
                pageImplEvent = mNavigationEventService.findByCategoryId(categoryId,pageIndex,pageSize);
                if (pageImplEvent.getContent().size() == 0
                        && mNavigationEventService.findByCategoryId(categoryId,1,pageSize).getContent().size() == 0){
                    List<NavigationEvent> eventList = jpaNavigationEventService.findByCategoryId(categoryId);
                    mongoTemplate.insertAll(eventList);
                    pageImplEvent = mNavigationEventService.findByCategoryId(categoryId,pageIndex,pageSize);
                    resultMaps.put(categoryId,pageImplEvent);
                }else{
                    resultMaps.put(categoryId,pageImplEvent);
                }
            }else{
                // Every category other than 20, 23 and 24 is looked up as blockchain details by
                // categoryId.
                pageImpl = mBlockchainDetailService.findByCategoryId(categoryId,pageIndex,pageSize);
                if (pageImpl.getContent().size() == 0
                        && mBlockchainDetailService.findByCategoryId(categoryId,1,pageSize).getContent().size() == 0){
                    // Clears any MongoDB documents tagged with this categoryId before that
                    // category's JPA rows are inserted, so the insert starts from an empty slice
                    // of the collection.
                    mongoTemplate.remove(Query.query(Criteria.where("categoryId").is(categoryId)), BlockchainDetail.class);
                    List<BlockchainDetail> blockchainDetailList = jpaBlockchainDetailService.findBlockchainDetailBySub(categoryId);
                    mongoTemplate.insertAll(blockchainDetailList);
                    pageImpl = mBlockchainDetailService.findByCategoryId(categoryId, pageIndex, pageSize);
                    resultMaps.put(categoryId,pageImpl);
                }else{
                    resultMaps.put(categoryId,pageImpl);
                }
            }

        }
        // The args names pair by position: subCategories carries the MongoDB subcategory list, and
        // resultMaps maps each category id to its page object.
        return ResultUtils.getMapResult(args, subCategories,resultMaps);
    }

    /**
     * 按分类分页查询导航内容
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GetMapping("/blockbarmaps/more")
    @Cacheable(value = KPL_WEB_CACHE,key = "'findBlockchainBar'+#pageIndex+'-'+#pageSize+'-'+#categoryId")
    public Map<String,Object> findBlockchainBar(@RequestParam(value = "pageIndex",defaultValue = "1")Integer pageIndex,
                                                @RequestParam(value = "pageSize",defaultValue = "10") Integer pageSize,
                                                @RequestParam(value = "categoryId",defaultValue = "15") Integer categoryId){
        // Returns a single category's content instead of the whole bar; categoryId defaults to 15,
        // which falls to the default branch. The cache key adds the category, for example
        // findBlockchainBar1-10-15, and that extra segment keeps these entries distinct from the
        // first overload's keys. The args names pair by position with resultMaps and
        // threeCategoryList.
        String[] args =  {"resultMaps","threeCategoryList"};
        Map<Integer,Object> resultMaps = new HashMap<>();
        // Only the default branch fills this list, so it stays null for categories 20, 23 and 24,
        // and the response then carries null under threeCategoryList.
        List<ThreeCategory> threeCategoryList = null;
        QueryResVo<BlockchainDetail> pageImplBlockchain = null;
        QueryResVo<NavigationPersonage> pageImplPersonage = null;
        QueryResVo<NavigationCandy> pageImplCandy = null;
        QueryResVo<NavigationEvent> pageImplEvent = null;
        // Cases 20, 23 and 24 repeat the single-category refill logic of the bar endpoint and key
        // the result by categoryId.
        switch (categoryId){
            case 20:
                pageImplPersonage = mNavigationPersonageService.findByCategoryId(categoryId,pageIndex,pageSize);
                if (pageImplPersonage.getContent().size() == 0
                        && mNavigationPersonageService.findByCategoryId(categoryId,1,pageSize).getContent().size() == 0){
                    List<NavigationPersonage> personageList = jpaNavigationPersonageService.findByCategoryId(categoryId);
                    mongoTemplate.insertAll(personageList);
                    pageImplPersonage = mNavigationPersonageService.findByCategoryId(categoryId,pageIndex,pageSize);
                }
                resultMaps.put(categoryId,pageImplPersonage);
                break;
            case 23:
                pageImplCandy = mNavigationCandyService.findByCategoryId(categoryId,pageIndex,pageSize);
                if (pageImplCandy.getContent().size() == 0
                        && mNavigationCandyService.findByCategoryId(categoryId,1,pageSize).getContent().size() == 0){
                    List<NavigationCandy> candyList = jpaNavigationCandyService.findBycategoryId(categoryId);
                    mongoTemplate.insertAll(candyList);
                    pageImplCandy = mNavigationCandyService.findByCategoryId(categoryId,pageIndex,pageSize);
                }
                resultMaps.put(categoryId,pageImplCandy);
                break;
            case 24:
                pageImplEvent = mNavigationEventService.findByCategoryId(categoryId,pageIndex,pageSize);
                if (pageImplEvent.getContent().size() == 0
                        && mNavigationEventService.findByCategoryId(categoryId,1,pageSize).getContent().size() == 0){
                    List<NavigationEvent> eventList = jpaNavigationEventService.findByCategoryId(categoryId);
                    mongoTemplate.insertAll(eventList);
                    pageImplEvent = mNavigationEventService.findByCategoryId(categoryId,pageIndex,pageSize);
                }
                resultMaps.put(categoryId,pageImplEvent);
                break;
            default:
                // Third-level categories are read from MongoDB without a refill. If none exist for
                // this category, the loop does not run and resultMaps is returned empty.
                threeCategoryList = mThreeCategoryService.findByCategoryId(categoryId);
                for(ThreeCategory threeCategory : threeCategoryList){
                    Integer threeId = threeCategory.getThreeId();
                    pageImplBlockchain = mBlockchainDetailService.findByThreeId(threeId,pageIndex,pageSize);
                    // When a third-level page and its page 1 are both empty, the whole
                    // BlockchainDetail collection is dropped and every JPA row is reloaded, not
                    // just this threeId's rows. This also replaces the documents that other
                    // categories and the first endpoint read.
                    if (pageImplBlockchain.getContent().size() == 0
                            && mBlockchainDetailService.findByThreeId(threeId,1,pageSize).getContent().size() == 0){
                        mongoTemplate.dropCollection(BlockchainDetail.class);
                        List<BlockchainDetail> blockchainDetailList = jpaBlockchainDetailService.findAll();
                        mongoTemplate.insertAll(blockchainDetailList);
                        pageImplBlockchain = mBlockchainDetailService.findByThreeId(threeId,pageIndex,pageSize);
                    }
                    // In this branch the map is keyed by threeId, not by categoryId.
                    resultMaps.put(threeId,pageImplBlockchain);
                }
                break;
        }
        return ResultUtils.getMapResult(args, resultMaps,threeCategoryList);
    }

    /**
     * 获取右侧推荐导航
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GetMapping("/blockbarmaps/right")
    public Map<String,Object> findRightBar(@RequestParam(value = "pageIndex",defaultValue = "1")Integer pageIndex,
                                           @RequestParam(value = "pageSize",defaultValue = "10") Integer pageSize,
                                           @RequestParam(value = "categoryId",defaultValue = "0") Integer categoryId) {
        // Builds the right-hand recommended list: pushed subcategories of topic 7 are read
        // straight from the JPA service, and each is mapped by category id to its pushed
        // blockchain details from MongoDB. Nothing is refilled or cached here, so an empty MongoDB
        // gives empty lists.
        String[] args = {"resultMaps","subCategoryList"};
        Map<Integer,List<BlockchainDetail>> resultMaps = new HashMap<>();
        Integer topic = 7;
        List<SubCategory> subCategoryList = jpaSubCategoryServicejpa.findPushByTopic(topic);
        for(SubCategory subCategory : subCategoryList){
            List<BlockchainDetail> details = mBlockchainDetailService.findByPushCategoryId(subCategory.getCategoryId());
            resultMaps.put(subCategory.getCategoryId(),details);
        }
        return ResultUtils.getMapResult(args, resultMaps,subCategoryList);
    }
}

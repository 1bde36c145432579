/*
 * Serves the public /web read endpoints for topics, homepage banners, articles, the right sidebar,
 * footer links and the sitemap. It reads mainly through MongoDB services and falls back to JPA
 * services when a Mongo read comes back empty. Several fallbacks refill Mongo: they drop the
 * collection or remove the matching documents, insert the JPA rows with MongoTemplate, and
 * sometimes read Mongo again. Methods marked @Cacheable keep their result in kpl_web_cache under a
 * key built from their parameters, so their body, refill included, runs only on a cache miss.
 * Replies are fastjson strings, toString text, or maps built by ResultUtils.getMapResult.
 */
package com.zalnerio.lian2345.controller.web;

import com.alibaba.fastjson.JSON;
import com.zalnerio.lian2345.other.bean.BlockchainDetail;
import com.zalnerio.lian2345.other.bean.HomepageBanner;
import com.zalnerio.lian2345.other.bean.HomepageFooter;
import com.zalnerio.lian2345.other.bean.MisArticle;
import com.zalnerio.lian2345.other.bean.MisVideo;
import com.zalnerio.lian2345.other.bean.NavigationCandy;
import com.zalnerio.lian2345.other.bean.NavigationEvent;
import com.zalnerio.lian2345.other.bean.NavigationPersonage;
import com.zalnerio.lian2345.other.bean.PushCategory;
import com.zalnerio.lian2345.other.bean.ReptileTokenDetail;
import com.zalnerio.lian2345.other.bean.SearchLabel;
import com.zalnerio.lian2345.other.bean.SubCategory;
import com.zalnerio.lian2345.other.bean.ThreeCategory;
import com.zalnerio.lian2345.other.bean.TokenBanner;
import com.zalnerio.lian2345.other.bean.TopicCategory;
import com.zalnerio.lian2345.other.utils.QueryResVo;
import com.zalnerio.lian2345.exception.ResultUtils;
import com.zalnerio.lian2345.service.jpaservice.JpaBlockchainDetailService;
import com.zalnerio.lian2345.service.jpaservice.JpaHomepageBannerService;
import com.zalnerio.lian2345.service.jpaservice.JpaHomepageFooterService;
import com.zalnerio.lian2345.service.jpaservice.JpaMisArticleService;
import com.zalnerio.lian2345.service.jpaservice.JpaMisCurrencyService;
import com.zalnerio.lian2345.service.jpaservice.JpaMisVideoService;
import com.zalnerio.lian2345.service.jpaservice.JpaNavigationCandyService;
import com.zalnerio.lian2345.service.jpaservice.JpaNavigationEventService;
import com.zalnerio.lian2345.service.jpaservice.JpaPushCategoryService;
import com.zalnerio.lian2345.service.jpaservice.JpaReptileTokenDetailServicejpa;
import com.zalnerio.lian2345.service.jpaservice.JpaSearchLabelService;
import com.zalnerio.lian2345.service.jpaservice.JpaSubCategoryServicejpa;
import com.zalnerio.lian2345.service.jpaservice.JpaThreeCategoryService;
import com.zalnerio.lian2345.service.jpaservice.JpaTokenBannerServicejpa;
import com.zalnerio.lian2345.service.jpaservice.JpaTopicCategoryService;
import com.zalnerio.lian2345.service.mongodb.MBlockchainDetailService;
import com.zalnerio.lian2345.service.mongodb.MHomepageBannerService;
import com.zalnerio.lian2345.service.mongodb.MHomepageFooterService;
import com.zalnerio.lian2345.service.mongodb.MMisArticleService;
import com.zalnerio.lian2345.service.mongodb.MMisVideoService;
import com.zalnerio.lian2345.service.mongodb.MNavigationCandyService;
import com.zalnerio.lian2345.service.mongodb.MNavigationEventService;
import com.zalnerio.lian2345.service.mongodb.MNavigationPersonageService;
import com.zalnerio.lian2345.service.mongodb.MPushCategoryService;
import com.zalnerio.lian2345.service.mongodb.MReptileTokenDetailService;
import com.zalnerio.lian2345.service.mongodb.MSearchLabelService;
import com.zalnerio.lian2345.service.mongodb.MSubCategoryService;
import com.zalnerio.lian2345.service.mongodb.MThreeCategoryService;
import com.zalnerio.lian2345.service.mongodb.MTopicCategoryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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

@RestController
@RequestMapping("/web")
public class ShowWebLianController {

    private static final Logger logger = LoggerFactory.getLogger(ShowWebLianController.class);
    private static final String KPL_WEB_CACHE = "kpl_web_cache";
    private static final String KPLSEARCH = "kplsearch";
    private static final String KPL_MM = "kpl_mm";

    @Autowired
    private JpaReptileTokenDetailServicejpa jpaReptileTokenDetailServicejpa;
    @Autowired
    private JpaTokenBannerServicejpa jpaTokenBannerServicejpa;
    @Autowired
    private JpaTopicCategoryService jpaTopicCategoryService;
    @Autowired
    private JpaSubCategoryServicejpa jpaSubCategoryServicejpa;
    @Autowired
    private JpaHomepageBannerService jpaHomepageBannerService;
    @Autowired
    private JpaMisArticleService jpaMisArticleService;
    @Autowired
    private JpaPushCategoryService jpaPushCategoryService;
    @Autowired
    private JpaSearchLabelService jpaSearchLabelService;
    @Autowired
    private JpaBlockchainDetailService jpaBlockchainDetailService;
    @Autowired
    private JpaMisVideoService jpaMisVideoService;
    @Autowired
    private JpaNavigationEventService jpaNavigationEventService;
    @Autowired
    private JpaMisCurrencyService jpaMisCurrencyService;
    @Autowired
    private JpaNavigationCandyService jpaNavigationCandyService;
    @Autowired
    private JpaHomepageFooterService jpaHomepageFooterService;
    @Autowired
    private JpaThreeCategoryService jpaThreeCategoryService;
    /**
     * Used directly, not through the Mongo services, to drop collections, remove documents and
     * bulk-insert rows when a collection is refilled from JPA.
     */
    @Autowired
    private MongoTemplate mongoTemplate;
    @Autowired
    private MBlockchainDetailService mBlockchainDetailService;
    @Autowired
    private MHomepageBannerService mHomepageBannerService;
    @Autowired
    private MHomepageFooterService mHomepageFooterService;
    @Autowired
    private MMisArticleService mMisArticleService;
    @Autowired
    private MNavigationCandyService mNavigationCandyService;
    @Autowired
    private MNavigationPersonageService mNavigationPersonageService;
    @Autowired
    private MNavigationEventService mNavigationEventService;
    @Autowired
    private MSearchLabelService mSearchLabelService;
    @Autowired
    private MThreeCategoryService mThreeCategoryService;
    @Autowired
    private MPushCategoryService mPushCategoryService;
    @Autowired
    private MMisVideoService mMisVideoService;
    @Autowired
    private MSubCategoryService mSubCategoryService;
    @Autowired
    private MTopicCategoryService mTopicCategoryService;
    @Autowired
    private MReptileTokenDetailService mReptileTokenDetailService;



    /**
     * Not cached, so every call reads Mongo. When the topic collection is empty, each JPA topic
     * category is saved into Mongo one at a time and Mongo is read again, so the reply shows what
     * Mongo now holds.
     */
    @GetMapping(value = "/topic")
    public String findTopicCategory() {
        List<TopicCategory> mongoTopicCategoryList=mTopicCategoryService.findAll();
        if (mongoTopicCategoryList.size()==0){
            List<TopicCategory> topicCategoryList=jpaTopicCategoryService.findAll();
            for (TopicCategory topicCategory:topicCategoryList)
            {
                mTopicCategoryService.save(topicCategory);
            }
            return JSON.toJSONString(mTopicCategoryService.findAll());
        }else {
            return JSON.toJSONString(mongoTopicCategoryList);
        }
    }
    /**
     * Uses the same fill-on-empty pattern as the topic endpoint, but under a fixed cache key.
     * After the first call, the stored result is returned without reading Mongo while the entry
     * stays in the cache.
     */
    @GetMapping(value = "/banner")
    @Cacheable(value = KPL_WEB_CACHE, key = "'findHomepageBannerAll'")
    public String findHomepageBannerAll() {
        List<HomepageBanner> mongoHomepageBannerList=mHomepageBannerService.findAll();
        if (mongoHomepageBannerList.size()!=0)
        {
            return JSON.toJSONString(mongoHomepageBannerList);
        }else {
            List<HomepageBanner> homepageBannerList=jpaHomepageBannerService.findAll();
            for (HomepageBanner banner:homepageBannerList){
                mHomepageBannerService.save(banner);
            }
            return JSON.toJSONString(mHomepageBannerService.findAll());
        }
    }
    /**
     * Reads the banner from JPA only, never from Mongo. A banner with empty content returns just
     * its URL as text; any other banner returns its toString.
     */
    @GetMapping(value = "/banner/{id}")
    public String findHomepageBanner(@PathVariable("id") Integer id) {
        HomepageBanner banner=jpaHomepageBannerService.findOne(id);
        if (banner.getBannerContent().isEmpty()){
            return banner.getBannerUrl();
        }else {
            return banner.toString();
        }
    }
    /**
     * 查询所有资讯文章
     */
    @GetMapping(value = "/articlemaps")
    @Cacheable(value = KPL_WEB_CACHE, key = "'findHomepageAllArticle'+#pageIndex+'-'+#pageSize+'-'+#categoryId")
    public Map<String,Object> findHomepageAllArticle(@RequestParam(value = "pageIndex",defaultValue = "1")Integer pageIndex,
                                                     @RequestParam(value = "pageSize",defaultValue = "10")Integer pageSize,
                                                     @RequestParam(value = "categoryId",defaultValue = "0")Integer categoryId) {
        // The three key names line up, in order, with the three values passed with them to
        // getMapResult at the end of the method.
        String []args={"subCategoryList","resultMaps","pageAllArticle"};
        // Because the method is cached, this logs only when the body actually runs, which means
        // only on a cache miss.
        logger.info("Cacheable(value = KPL_WEB_CACHE, key = 'findHomepageAllArticle'");
        Map<Integer,Object> resultMaps=new HashMap<>();
        // Topic 2 selects the sub categories whose article pages are gathered for the overview
        // reply.
        Integer topicId=2;
        QueryResVo<MisArticle> pageAllArticle  = null;
        QueryResVo<MisArticle> pageImpl  = null;
        String collectionName="misArticle";
        List<SubCategory> subCategorys = null;
        // Category 0 or below (the default) and category 2 build an overview of sub categories,
        // each with one page of articles. Category 5 and every other id return a single paged list
        // at once. For example, categoryId=7 goes to findBycategoryIdnew(7, "misArticle",
        // pageIndex, pageSize).
        if (categoryId<=0||categoryId==2)
        {
            pageAllArticle=mMisArticleService.findByPage(pageIndex,pageSize);
            // The refill runs only when both the requested page and page 1 are empty. So asking
            // for a page past the end, such as page 50 when 30 articles exist at size 10, returns
            // an empty page instead of reloading the collection.
            if (pageAllArticle.getContent().size()==0&&mMisArticleService.findByPage(1,pageSize).getContent().size()==0){
                // Dropping first keeps insertAll from adding a second copy of articles already
                // stored.
                mongoTemplate.dropCollection(MisArticle.class);
                List<MisArticle> articleList=jpaMisArticleService.findAll();
                mongoTemplate.insertAll(articleList);
                pageAllArticle=mMisArticleService.findByPage(pageIndex,pageSize);
            }
            subCategorys=mSubCategoryService.findAllSubByTopic(topicId);
            if (subCategorys.size()==0){
                // The remove is limited to topicId 2, so sub categories of other topics in the
                // same collection are kept while the JPA rows for topic 2 are inserted and read
                // back.
                mongoTemplate.remove(Query.query(Criteria.where("topicId").is(topicId)),SubCategory.class);
                List<SubCategory> subCategoryList=jpaSubCategoryServicejpa.findAllSubByTopic(topicId);
                mongoTemplate.insertAll(subCategoryList);
                subCategorys=mSubCategoryService.findAllSubByTopic(topicId);
            }
        }
        else if (categoryId==5)
        {
            // The category-5 query takes only the collection name and the paging values, not a
            // category id.
            QueryResVo<MisArticle> articleQueryResVo=mMisArticleService.findPersonBycategoryIdnew(collectionName,pageIndex,pageSize);
            return (ResultUtils.getMapResult(articleQueryResVo));
        }
        else
        {
            QueryResVo<MisArticle> articleQueryResVo=mMisArticleService.findBycategoryIdnew(categoryId,collectionName,pageIndex,pageSize);
            return (ResultUtils.getMapResult(articleQueryResVo));
        }


        // Each sub category adds one page of its articles to resultMaps under its category id, and
        // every page uses the same pageIndex and pageSize. categoryId is reused as the loop
        // variable, so the request value is overwritten from here on. Sub category 5 uses the same
        // person query as the top-level category-5 branch.
        for (SubCategory sub:subCategorys
                ) {
            categoryId=sub.getCategoryId();
            switch(categoryId){
                case 5:
                    pageImpl  = mMisArticleService.findPersonBycategoryIdnew(collectionName,pageIndex,pageSize);
                    resultMaps.put(categoryId,pageImpl);
                    break;
                default:
                    pageImpl= mMisArticleService.findByCategoryId(categoryId,pageIndex,pageSize);
                    resultMaps.put(categoryId,pageImpl);
                    break;
            }
        }
        // The reply carries the sub category list, the per-category pages and the overall article
        // page.
        return ResultUtils.getMapResult(args, subCategorys, resultMaps,pageAllArticle);
    }


    /**
     *  -- push_id  消息发布之推送 : id (1 行情融合 、2 搜索热词、3 热门币种 、4 推荐视频、5 精选活动 、6 inco代币 、7精选专题 、8 精选文章 )
     * @param topicId 首页主体id: (1 普通首页 、2 币种、5 链聊起来、7 区块吧)
     */

    @GetMapping(value = "/rightbar")
    @Cacheable(value = KPL_WEB_CACHE, key = "'findRightBar'+#topicId")
    public Map<String,Object> findRightBar(@RequestParam(value = "topicId",defaultValue = "1")Integer topicId) {
        // Builds the right sidebar in two steps: the topic picks a list of push categories, then
        // each push category's push id picks one block of content stored in resultMaps under that
        // id. The two key names match the two values passed to getMapResult.
        String []args={"pushCategoryList","resultMaps"};
        List<PushCategory> pushCategoryList = null;
        ReptileTokenDetail detail=null;
        List<ReptileTokenDetail> detailList=new ArrayList<>();
        Map<Integer,Object> resultMaps=new HashMap<>();
        // Only topic 1 reads push categories from Mongo and refills Mongo from JPA. Topics 2 and 5
        // read JPA directly, and any other topic leaves the list null.
        switch (topicId){
            case 1 :
                pushCategoryList=mPushCategoryService.findAll();
                // After the refill, the JPA list itself is used without a second Mongo read.
                if (pushCategoryList.size()==0) {
                    mongoTemplate.dropCollection(PushCategory.class);
                    pushCategoryList=jpaPushCategoryService.findRightBar();
                    mongoTemplate.insertAll(pushCategoryList);
                }
                break;
            case 2 :
                pushCategoryList=jpaPushCategoryService.findByTopicIdTwo();
                break;
            case 5 :
                pushCategoryList=jpaPushCategoryService.findByTopicIdFive();
                break;
            default: break;
        }
        // An unsupported topic, for example topicId=3, returns a null list with an empty
        // resultMaps.
        if (pushCategoryList==null){
            return ResultUtils.getMapResult(args, pushCategoryList,resultMaps);
        }
        for (PushCategory rightbar:pushCategoryList
        ) {
            // Only push ids 2, 4, 5 and 6 add an entry. Any other id, such as 1, 3, 7 or 8 from
            // the list above, adds nothing.
            switch(rightbar.getPushId()){
                case 2:
                    List<SearchLabel> labels=mSearchLabelService.findByPush();
                    // When Mongo has no pushed labels, the label collection is rebuilt from the
                    // JPA pushed labels, and then every label now in Mongo is returned through
                    // findAll.
                    if (labels.size()==0)
                    {
                        mongoTemplate.dropCollection(SearchLabel.class);
                        List<SearchLabel> searchLabelList=jpaSearchLabelService.findPushLabel();
                        mongoTemplate.insertAll(searchLabelList);
                        labels=mSearchLabelService.findAll();
                    }
                    resultMaps.put(2,labels);
                    break;
                case 4:
                    List<MisVideo> videos=mMisVideoService.findByPush();
                    if (videos.size()==0)
                    {
                        // Videos fall back to JPA without writing the JPA result into Mongo, so
                        // while Mongo stays empty each uncached request reads JPA again.
                        videos = jpaMisVideoService.findByPush();
                    }
                    resultMaps.put(4,videos);
                    break;
                case 5:
                    List<NavigationEvent> eventList=mNavigationEventService.findByPush();
                    if (eventList.size()==0) {
                        // Events use the same JPA fallback without a Mongo write as videos.
                        eventList = jpaNavigationEventService.findEventByPush();
                    }
                    resultMaps.put(5,eventList);
                    break;
                case 6:
                    // Token details come from JPA only. Each token banner's uuid is looked up, and
                    // detailList keeps the details in banner order.
                    List<TokenBanner> banners=jpaTokenBannerServicejpa.findAll();
                    for (TokenBanner b:banners)
                    {
                        detail=jpaReptileTokenDetailServicejpa.findOne(b.getUuid());
                        detailList.add(detail);
                    }
                    resultMaps.put(6,detailList);
                    break;
                default:break;
            }
        }

        return ResultUtils.getMapResult(args, pushCategoryList,resultMaps);
    }

    @GetMapping(value = "/article/{id}")
    public String findMisArticleById(@PathVariable("id") Integer id) {
        // Tries Mongo first and then JPA, without copying a JPA hit into Mongo. When both return
        // null, a fixed not-found message is sent instead of an error.
        MisArticle article=mMisArticleService.findOne(id);
        if (article==null){
            article=jpaMisArticleService.findOne(id);
        }
        if (article==null)
        {
            return "没有找到该文章，看看别的吧 :）";
        }else {
            return article.toString();
        }
    }
    @GetMapping(value = "/articlepush")
    public Map<String,Object> findPushArticle(){
        String []args={"pushCategory","articles"};
        // Reads the push category with id 8 and the pushed articles from Mongo only, with no JPA
        // fallback and no cache.
        PushCategory pushCategory = mPushCategoryService.findOne(8);
        List<MisArticle> articles=mMisArticleService.findByPush();
        return ResultUtils.getMapResult(args, pushCategory,articles);
    }

    @GetMapping(value = "/footer")
    @Cacheable(value = KPL_WEB_CACHE, key = "'findAllHomepageFooter'")
    public Map<String, Object> findAllHomepageFooter() {
        // Groups footer links under each sub category of topic 1, stored in resultMaps under each
        // category id.
        String []args={"subCategoryList","resultMaps"};
        Map<Integer,List<HomepageFooter>> resultMaps=new HashMap<>();
        Integer topicId=1;
        List<SubCategory> subCategoryList=mSubCategoryService.findAllSubByTopic(topicId);
        // Sub categories fall back to JPA without a Mongo write, while the footer links below are
        // written back one category at a time.
        if (subCategoryList.size()==0){
            subCategoryList=jpaSubCategoryServicejpa.findAllSubByTopic(topicId);
        }
        for (SubCategory sub:subCategoryList
        ) {
            List<HomepageFooter> homepageFooterList=mHomepageFooterService.findByCategory(sub.getCategoryId());
            if (homepageFooterList.size()==0)
            {
                // Only this category's documents are removed before its JPA footers are inserted,
                // so footers of other categories stay. The JPA list is what goes into the reply.
                mongoTemplate.remove(Query.query(Criteria.where("categoryId").is(sub.getCategoryId())),HomepageFooter.class);
                homepageFooterList=jpaHomepageFooterService.findHomepageFooterBySub(sub.getCategoryId());
                mongoTemplate.insertAll(homepageFooterList);
            }
            resultMaps.put(sub.getCategoryId(),homepageFooterList);
        }
        return ResultUtils.getMapResult(args, subCategoryList, resultMaps);
    }
    /**
     * 查询更多，根据subcategory
     */
    @GetMapping(value = "/sitemap/more")
    @Cacheable(value = KPL_WEB_CACHE, key = "'findSitemap'+#pageIndex+'-'+#pageSize+'-'+#categoryId")
    public Map<String, Object> findSitemap(@RequestParam(value = "categoryId", defaultValue = "0") Integer categoryId,
                                            @RequestParam(value = "pageIndex", defaultValue = "1") Integer pageIndex,
                                            @RequestParam(value = "pageSize", defaultValue = "20") Integer pageSize) {
        // Returns one paged list when categoryId falls in a known content range; otherwise it
        // returns the whole category tree keyed by topic id.
        String []args={"topicCategoryList","resultMaps"};
        List<TopicCategory> topicCategoryList = null;
        List<SubCategory> subCategoryList = null;
        List<PushCategory> pushCategoryList = null;
        List<ThreeCategory> threeCategoryList = null;
        // A TreeMap keeps the topic ids in ascending order in the reply.
        Map<Integer,Object> resultMaps=new TreeMap<>();

        // Ranges by categoryId: 1–7 and 30–31 are articles, 9–13 are videos, and 15–25 are
        // navigation content. 0 (the default), 8, 14, 26–29, 32 and above, and negative ids fall
        // through to the full tree. For example, categoryId=31 pages articles and categoryId=14
        // builds the tree.
        if((categoryId>0&&categoryId<8)||(categoryId>29&&categoryId<32)){
            String collectionName="misArticle";
            QueryResVo<MisArticle> articleQueryResVo;
            articleQueryResVo = mMisArticleService.findBycategoryIdnew(categoryId,collectionName,pageIndex,pageSize);
            return (ResultUtils.getMapResult(articleQueryResVo));
        }else if(categoryId>8&&categoryId<14){
            QueryResVo<MisVideo> videoQueryResVo;
            videoQueryResVo = mMisVideoService.findByCategoryId(categoryId,pageIndex,pageSize);
            return (ResultUtils.getMapResult(videoQueryResVo));
        }else if (categoryId>14&&categoryId<26){
            // Within 15–25, id 24 pages events, 20 pages personages and 23 pages candy entries;
            // every other id, such as 17, pages blockchain details.
            switch(categoryId){
                case 24:
                    QueryResVo<NavigationEvent> eventQueryResVo;
                    eventQueryResVo = mNavigationEventService.findByCategoryId(categoryId,pageIndex,pageSize);
                    return (ResultUtils.getMapResult(eventQueryResVo));
                case 20:
                    QueryResVo<NavigationPersonage> personageQueryResVo;
                    personageQueryResVo = mNavigationPersonageService.findByCategoryId(categoryId,pageIndex,pageSize);
                    return (ResultUtils.getMapResult(personageQueryResVo));
                case 23:
                    QueryResVo<NavigationCandy> candyQueryResVo;
                    candyQueryResVo = mNavigationCandyService.findByCategoryId(categoryId,pageIndex,pageSize);
                    return (ResultUtils.getMapResult(candyQueryResVo));
                default:
                    QueryResVo<BlockchainDetail> detailQueryResVo;
                    detailQueryResVo = mBlockchainDetailService.findByCategoryId(categoryId,pageIndex,pageSize);
                    return (ResultUtils.getMapResult(detailQueryResVo));
            }
        }else {
            // Topic categories are read from Mongo with no JPA fallback. Sub, push and three
            // categories are each rebuilt from JPA when their Mongo collection is empty.
            topicCategoryList = mTopicCategoryService.findAll();
            subCategoryList = mSubCategoryService.findAll();
            if (subCategoryList.size()==0){
                mongoTemplate.dropCollection(SubCategory.class);
                subCategoryList=jpaSubCategoryServicejpa.findAll();
                mongoTemplate.insertAll(subCategoryList);
            }
            pushCategoryList=mPushCategoryService.findAll();
            if (pushCategoryList.size()==0){
                mongoTemplate.dropCollection(PushCategory.class);
                pushCategoryList=jpaPushCategoryService.findAll();
                mongoTemplate.insertAll(pushCategoryList);
            }
            threeCategoryList=mThreeCategoryService.findAll();
            if (threeCategoryList.size()==0){
                mongoTemplate.dropCollection(ThreeCategory.class);
                threeCategoryList=jpaThreeCategoryService.findAll();
                mongoTemplate.insertAll(threeCategoryList);
            }
        }
        // Each topic id with a case gets its own sub categories, except topic 1, which is given
        // the sub categories of topic 2. Topics without a case, such as 6, get no entry, and an
        // empty topic list gives an empty map.
        topicCategoryList.forEach(topicCategory ->   {
            switch(topicCategory.getTopicId()){
                // 1 普通首页
                case 1:
                    List<SubCategory> subCategorys1 = mSubCategoryService.findAllSubByTopic(2);
                    resultMaps.put(topicCategory.getTopicId(),subCategorys1);
                    break;
                // 2 币种
                case 2:
                    List<SubCategory> subCategorys2 = mSubCategoryService.findAllSubByTopic(topicCategory.getTopicId());
                    resultMaps.put(topicCategory.getTopicId(),subCategorys2);
                    break;
                case 3:
                    List<SubCategory> subCategorys6 = mSubCategoryService.findAllSubByTopic(topicCategory.getTopicId());
                    resultMaps.put(topicCategory.getTopicId(),subCategorys6);
                    break;
                // 4日历事件
                case 4:
                    List<SubCategory> subCategorys3 = mSubCategoryService.findAllSubByTopic(topicCategory.getTopicId());
                    resultMaps.put(topicCategory.getTopicId(),subCategorys3);
                    break;
                //5 链聊起来
                case 5:
                    List<SubCategory> subCategorys4 = mSubCategoryService.findAllSubByTopic(topicCategory.getTopicId());
                    resultMaps.put(topicCategory.getTopicId(),subCategorys4);
                    break;
                // 7 区块吧
                case 7:
                    List<SubCategory> subCategorys5 = mSubCategoryService.findAllSubByTopic(topicCategory.getTopicId());
                    resultMaps.put(topicCategory.getTopicId(),subCategorys5);
                    break;
                default:
                    break;
            }
        });
        // The tree reply pairs the topic list with the per-topic sub category lists.
        return ResultUtils.getMapResult(args, topicCategoryList, resultMaps);
    }

}

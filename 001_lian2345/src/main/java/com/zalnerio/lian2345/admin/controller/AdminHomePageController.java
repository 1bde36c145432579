/*
 * Serves admin REST endpoints under /admin/home for the home page: topic categories, carousel
 * banners, articles grouped by sub-category, and the right-side push sections. Read endpoints call
 * PageHelper.startPage directly before each service query, because PageHelper keeps the page
 * request per thread and applies it only to the next query. Each list is then wrapped in a
 * PageInfo with a fixed count of navigation page links. Write endpoints stamp an update time, call
 * one service method and reduce its result to a code of "1" or "0". Grouped results go into
 * TreeMaps keyed by category or push id.
 */
package com.zalnerio.lian2345.admin.controller;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.zalnerio.lian2345.admin.service.BlockchainBannerService;
import com.zalnerio.lian2345.admin.service.BlockchainDetailService;
import com.zalnerio.lian2345.admin.service.CategoryService;
import com.zalnerio.lian2345.admin.service.HomePageBannerService;
import com.zalnerio.lian2345.admin.service.MisArticleService;
import com.zalnerio.lian2345.admin.service.MisVideoService;
import com.zalnerio.lian2345.admin.service.NavigationCandyService;
import com.zalnerio.lian2345.admin.service.NavigationEventService;
import com.zalnerio.lian2345.admin.service.NavigationPersonageService;
import com.zalnerio.lian2345.admin.service.ReptileTokenDetailService;
import com.zalnerio.lian2345.admin.service.SearchLabelService;
import com.zalnerio.lian2345.exception.ResultUtils;
import com.zalnerio.lian2345.other.bean.HomepageBanner;
import com.zalnerio.lian2345.other.bean.MisArticle;
import com.zalnerio.lian2345.other.bean.MisVideo;
import com.zalnerio.lian2345.other.bean.NavigationCandy;
import com.zalnerio.lian2345.other.bean.NavigationEvent;
import com.zalnerio.lian2345.other.bean.PushCategory;
import com.zalnerio.lian2345.other.bean.ReptileTokenDetail;
import com.zalnerio.lian2345.other.bean.SearchLabel;
import com.zalnerio.lian2345.other.bean.SubCategory;
import com.zalnerio.lian2345.other.bean.TopicCategory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：   首页后台管理
 */
@RestController
@RequestMapping("/admin/home")
public class AdminHomePageController {

	/**
	 * Spring injects these services as fields, and each endpoint hands its query or write to one
	 * or more of them.
	 */
	@Autowired
	private CategoryService categoryService;
	@Autowired
	private HomePageBannerService homePageBannerService;
	@Autowired
	private MisArticleService misArticleService;
	@Autowired
	private MisVideoService misVideoService;
	@Autowired
	private NavigationCandyService navigationCandyService;
	@Autowired
	private NavigationEventService navigationEventService;
	@Autowired
	private SearchLabelService searchLabelService;
	
	@Autowired
	private BlockchainBannerService blockchainBannerService;

	@Autowired
	private ReptileTokenDetailService reptileTokenDetailService;

	@Autowired
	private BlockchainDetailService blockchainDetailService;

	@Autowired
	private NavigationPersonageService navigationPersonageService;

	
	/**
	 * 描述：查找顶部的分类信息
	 */
	@GetMapping("/topic")
	public String findTopicCategoryes() {
		// No startPage is pending here, so the full topic list is serialized unpaged.
		List<TopicCategory> topicCategoryList = categoryService.findAllTopicCategoryes();
		return JSON.toJSONString(topicCategoryList);
	}
	
	/**
	 * 描述：分页查询所有的轮播广告图信息
	 */
	@GetMapping("/banner")
	public String findBanner(@RequestParam(value = "pageNum",defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize",defaultValue = "5") Integer pageSize) {
		// startPage must come right before findAllbanner, because the page setting is used by the
		// next query only. Any query placed between them would be paged instead. Example: pageNum
		// 2 and pageSize 5 return rows 6 to 10.
		PageHelper.startPage(pageNum, pageSize);
		List<HomepageBanner> bannerList = homePageBannerService.findAllbanner();
		// The second argument, 5, is the number of page links PageInfo computes for navigation,
		// not the page size.
		PageInfo<HomepageBanner> bannerPageInfo = new PageInfo<>(bannerList,5);
		return JSON.toJSONString(bannerPageInfo);
	}
	
	/**
	 * 描述：根据bannerId查找一条广告图信息
	 */
	@GetMapping("/banner/{id}")
	public String findOneBanner(@PathVariable("id") Integer id) {
		HomepageBanner banner = homePageBannerService.findOne(id);
		return JSON.toJSONString(banner);
	}
	
	
	/**
	 * 描述：保存或更新一条轮播图新闻信息
	 */
	@PostMapping("/banner")
	public Map<String, Object> saveBanner(HomepageBanner banner) {
		String [] args = {"code"};
		// A positive bannerId updates the existing banner, and zero or a negative id inserts a new
		// one.
		if(banner.getBannerId() > 0) {
			// Both branches stamp the time as yyyy-MM-dd HH:mm, so it keeps minutes and drops
			// seconds.
			banner.setBannerUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			int status = homePageBannerService.updateBanner(banner);
			// A service result greater than zero becomes "1" and anything else becomes "0", passed
			// to getMapResult with the key list args.
			return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
		}else {
			banner.setBannerUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			int status = homePageBannerService.addBanner(banner);
			return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
		}
	}
	
	/**
	 * 描述：删除一条轮播图信息
	 */
	@DeleteMapping("/banner/{id}")
	public String deleteBanner(@PathVariable("id") Integer id) {
		// The service result is not read, so this endpoint returns the same success text whatever
		// the delete did.
		homePageBannerService.deleteBanner(id);
		return "删除成功！";
	}

	/**
	 * 描述：查找所有二级分类以及对应数据
	 */
	@GetMapping("/article")
	public Map<String, Object> findSubCategoryes(
			@RequestParam(value = "pageNum",defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize",defaultValue = "9") Integer pageSize,
			@RequestParam(value = "categoryId",defaultValue = "0") Integer categoryId){
		// args names the three values passed to getMapResult at the end. The early return for a
		// single category uses a different overload, without args.
		String[] args = {"subCategoryList","allArticlePageInfo","maps"};

		// A TreeMap keeps the category ids in ascending order in the response.
		Map<Integer,PageInfo> maps = new TreeMap<>();

		//分页查询类型下的所有文章
		if(categoryId>0){
			//类型为5时查询人物文章
			if(categoryId==5){
				// Category 5 is served by findPerson instead of a category lookup, and any other
				// positive id is looked up by its own id. Either way the response holds just this
				// one paged entry.
				PageHelper.startPage(pageNum,pageSize);
				List<MisArticle> articleList = misArticleService.findPerson();
				// The 4 is the number of navigation page links, and all article pages in this
				// class use it.
				PageInfo<MisArticle> articlePageInfo = new PageInfo<>(articleList,4);
				maps.put(categoryId,articlePageInfo);
			}else {
				PageHelper.startPage(pageNum,pageSize);
				List<MisArticle> articleList = misArticleService.findMisArticleByCategoryId(categoryId);
				PageInfo<MisArticle> articlePageInfo = new PageInfo<>(articleList,4);
				maps.put(categoryId,articlePageInfo);
			}

			return ResultUtils.getMapResult(maps);
		}

		//查询所有的二级分类
		int topicId = 2;
		// With a categoryId of 0 or less, the sub-categories of topic 2 are listed unpaged, since
		// no startPage comes before this call.
		List<SubCategory> subCategoryList = categoryService.findSubCategoryByTopicId(topicId);

		//分页查找所有的文章列表信息
		PageHelper.startPage(pageNum,pageSize);
		// This page covers all articles, apart from the per-category pages below, and it uses the
		// same pageNum and pageSize.
		List<MisArticle> allArticleList = misArticleService.findAllMisArticle();
		PageInfo<MisArticle> allArticlePageInfo = new PageInfo<>(allArticleList,4);

		// Each sub-category gets its own startPage before its query, because a page setting is
		// used up by a single query. Sub-category 5 again uses findPerson, as in the
		// single-category branch above. Example: three sub-categories give three map entries, each
		// a page of up to pageSize articles.
		subCategoryList.forEach(subCategory->{
			if(subCategory.getCategoryId()==5){
				PageHelper.startPage(pageNum,pageSize);
				List<MisArticle> articleList = misArticleService.findPerson();
				PageInfo<MisArticle> articlePageInfo = new PageInfo<>(articleList,4);
				maps.put(subCategory.getCategoryId(),articlePageInfo);
			}else {
				PageHelper.startPage(pageNum,pageSize);
				List<MisArticle> articleList = misArticleService.findMisArticleByCategoryId(subCategory.getCategoryId());
				PageInfo<MisArticle> articlePageInfo = new PageInfo<>(articleList,4);
				maps.put(subCategory.getCategoryId(),articlePageInfo);
			}
		});
        // The response holds the sub-category list, the all-article page and the per-category map,
        // in the order that args names them.
        return ResultUtils.getMapResult(args, subCategoryList,allArticlePageInfo,maps);
	}


	/**
	 * 描述：查找topicId为4的所有二级分类以及对应数据
	 */
	@GetMapping("/article/person")
	public Map<String, Object> findPersonSubCategoryes(
			@RequestParam(value = "pageNum",defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize",defaultValue = "9") Integer pageSize,
			@RequestParam(value = "categoryId",defaultValue = "0") Integer categoryId){
		// The flow is the same as findSubCategoryes but for topic 4, with no all-articles page and
		// no special case for category 5.
		String[] args = {"subCategoryList","maps"};

		Map<Integer,PageInfo> maps = new TreeMap<>();

		//分页查询类型下的所有文章
		if(categoryId>0){

			// A positive categoryId returns only that category's page, with no sub-category list.
			PageHelper.startPage(pageNum,pageSize);
			List<MisArticle> articleList = misArticleService.findMisArticleByCategoryId(categoryId);
			PageInfo<MisArticle> articlePageInfo = new PageInfo<>(articleList,4);
			maps.put(categoryId,articlePageInfo);

			return ResultUtils.getMapResult(maps);
		}


		//查询所有的二级分类
		int topicId = 4;
		// This query is unpaged, because no startPage is pending before it.
		List<SubCategory> subCategoryList = categoryService.findSubCategoryByTopicId(topicId);


		// startPage is repeated inside the loop so that each sub-category's query is paged on its
		// own.
		subCategoryList.forEach(subCategory->{
			PageHelper.startPage(pageNum,pageSize);
			List<MisArticle> articleList = misArticleService.findMisArticleByCategoryId(subCategory.getCategoryId());
			PageInfo<MisArticle> articlePageInfo = new PageInfo<>(articleList,4);
			maps.put(subCategory.getCategoryId(),articlePageInfo);
		});

		return ResultUtils.getMapResult(args,  subCategoryList ,maps);
	}

	/**
	 * 描述：根据articleId 查找某条文章
	 */
	@GetMapping("/article/{id}")
	public String findMisArticle(@PathVariable("id") Integer id) {
		// The article is returned through its toString, not through JSON.toJSONString as
		// findOneBanner does.
		MisArticle misArticle = misArticleService.findOne(id);
		return misArticle.toString();
	}
	
	/**
	 * 描述：保存一篇文章，或者更新一篇文章
	 */
	@PostMapping("/article")
	public Map<String, Object> saveMisArticle(MisArticle misArticle) {
		String [] args = {"code"};
		// A positive articleId updates the existing article, and any other id inserts a new one.
		// Both branches set the update time in the same minute-precision form.
		if(misArticle.getArticleId()> 0) {
			misArticle.setArticleUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			int status = misArticleService.updateArticle(misArticle);
			return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
		}else {
			misArticle.setArticleUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			int status = misArticleService.addArticle(misArticle);
			return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
		}
	}
	
	/**
	 * 描述：根据id删除一条文章
	 */
	@DeleteMapping("/article/{id}")
	public Map<String, Object> delete(@PathVariable("id") Integer id) {
		String [] args = {"code"};
		// "1" means the service returned a value greater than zero, and "0" means anything else.
		int status = misArticleService.deleteArticle(id);
		return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
	}
	
	/**
	 * 描述：置顶操作
	 */
	@PostMapping("/article/top")
	public Map<String, Object> totopMisArticle(@RequestParam("articleId") Integer articleId){
		String [] args = {"code"};
		MisArticle misArticle = new MisArticle();
		misArticle.setArticleId(articleId);
		// Pinning stores the current epoch milliseconds as the article order, so an article pinned
		// later gets a larger order value than one pinned earlier. The object sent to the service
		// carries only the id, the order and the update time.
		long order = System.currentTimeMillis();
		misArticle.setArticleOrder(order);
		misArticle.setArticleUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		int status = misArticleService.totopArticle(misArticle);
		return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
	}
	
	/**
	 * 描述：更改文章的是否发布
	 */
	@PostMapping("/article/publish")
	public Map<String, Object> saveArticlePublishOrNot(@RequestParam("articleId") Integer articleId) {
		String [] args = {"code"};
		// Only the id is sent, so the service decides the new publish state.
		int status = misArticleService.publishOrNot(articleId);
		return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
	}
	
	/**
	 * 描述：更改文章的是否推送
	 */
	@PostMapping("/push")
	public Map<String, Object> saveArticlePushOrNot(@RequestParam("articleId") Integer articleId) {
		String [] args = {"code"};
		// As with publishing, only the id is passed, and the service decides the new push state.
		int status = misArticleService.pushOrNot(articleId);
		return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
	}
	
	/**
	 * 描述：查找右侧推送的不同类型及分类信息
	 */
	@GetMapping("/rightpush")
	public Map<String, Object> findPushCategoryes(
			@RequestParam(value = "pageNum",defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize",defaultValue = "9") Integer pageSize,
			@RequestParam(value = "pushId",defaultValue = "0") Integer pushId){
		// maps is filled only on the full-listing path. A positive pushId that matches a case
		// returns its single page early.
		String [] args = {"pushCategoryList", "maps"};
		Map<Integer, Object> maps = new TreeMap<>();
		if(pushId>0) {
			// The ids handled are 1, 2, 4, 5, 6 and 8. Any other positive id hits default and goes
			// on to the full listing below, as if pushId were 0.
			switch(pushId) {
			case 1://糖果信息
				PageHelper.startPage(pageNum, pageSize);
				List<NavigationCandy> candyList = navigationCandyService.findAll();
				PageInfo<NavigationCandy> candyPageInfo = new PageInfo<>(candyList, 4);
				return ResultUtils.getMapResult(candyPageInfo);
			case 2://搜索关键字信息
				PageHelper.startPage(pageNum, pageSize);
				List<SearchLabel> labelList = searchLabelService.findAll();
				PageInfo<SearchLabel> labelPageInfo = new PageInfo<>(labelList, 4);
				return ResultUtils.getMapResult(labelPageInfo);
			case 4:
				// Both video cases in this method read category 10.
				Integer categoryId = 10;
				PageHelper.startPage(pageNum, pageSize);
				List<MisVideo> videoList = misVideoService.findByCategoryId(categoryId);
				PageInfo<MisVideo> videoPageInfo = new PageInfo<>(videoList, 4);
				return ResultUtils.getMapResult(videoPageInfo);
			case 5://活动事件信息
				PageHelper.startPage(pageNum, pageSize);
				List<NavigationEvent> eventList = navigationEventService.findAll();
				PageInfo<NavigationEvent> eventPageInfo = new PageInfo<>(eventList, 4);
				return ResultUtils.getMapResult(eventPageInfo);
				case 6:
					// Both token-detail cases filter with isBanner set to 1.
					Integer isBanner = 1;
					PageHelper.startPage(pageNum, pageSize);
					List<ReptileTokenDetail> tokenDetails = reptileTokenDetailService.findIsBanner(isBanner);
					PageInfo<ReptileTokenDetail> tokenDetailPageInfo =  new PageInfo<>(tokenDetails, 4);
					return ResultUtils.getMapResult(tokenDetailPageInfo);
			case 8://热门推送新闻信息
				PageHelper.startPage(pageNum, pageSize);
				List<MisArticle> articleList = misArticleService.findByHotPush();
				PageInfo<MisArticle> articlePageInfo = new PageInfo<>(articleList, 4);
				return ResultUtils.getMapResult(articlePageInfo);
			default:
				break;
			}
		}
		//查询所有的分类信息
		List<PushCategory> pushCategoryList = categoryService.findPushCategoryes();
		for(PushCategory rightbar : pushCategoryList) {
			// Each push category runs the same query as the matching single-id case above. A
			// category whose id has no case here gets no entry in maps but stays in
			// pushCategoryList.
			switch(rightbar.getPushId()) {
			case 1:
				PageHelper.startPage(pageNum, pageSize);
				List<NavigationCandy> candyList = navigationCandyService.findAll();
				PageInfo<NavigationCandy> candyPageInfo = new PageInfo<>(candyList, 4);
				maps.put(1, candyPageInfo);
				break;
			case 2:
				PageHelper.startPage(pageNum, pageSize);
				List<SearchLabel> labelList = searchLabelService.findAll();
				PageInfo<SearchLabel> labelPageInfo = new PageInfo<>(labelList, 4);
				maps.put(2, labelPageInfo);
				break;
			case 4:
				Integer categoryId = 10;
				PageHelper.startPage(pageNum, pageSize);
				List<MisVideo> videoList = misVideoService.findByCategoryId(categoryId);
				PageInfo<MisVideo> videoPageInfo = new PageInfo<>(videoList, 4);
				maps.put(4, videoPageInfo);
				break;
			case 5:
				PageHelper.startPage(pageNum, pageSize);
				List<NavigationEvent> eventList = navigationEventService.findAll();
				PageInfo<NavigationEvent> eventPageInfo = new PageInfo<>(eventList, 4);
				maps.put(5, eventPageInfo);
				break;
			case 6:
				Integer isBanner = 1;
				PageHelper.startPage(pageNum, pageSize);
				List<ReptileTokenDetail> tokenDetails = reptileTokenDetailService.findIsBanner(isBanner);
				PageInfo<ReptileTokenDetail> tokenDetailPageInfo =  new PageInfo<>(tokenDetails, 4);
				maps.put(6, tokenDetailPageInfo);
				break;
			case 8:
				PageHelper.startPage(pageNum, pageSize);
				List<MisArticle> articleList = misArticleService.findByHotPush();
				PageInfo<MisArticle> articlePageInfo = new PageInfo<>(articleList, 4);
				maps.put(8, articlePageInfo);
				break;
			default:
				break;
			}
		}
		// Example: push categories with ids 1, 2 and 3 give a response listing all three, while
		// maps holds entries for 1 and 2 only.
		return ResultUtils.getMapResult(args, pushCategoryList, maps);
	}
}

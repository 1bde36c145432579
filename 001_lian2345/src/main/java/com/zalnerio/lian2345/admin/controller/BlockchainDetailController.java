/*
 * Serves the admin endpoints under /admin/blockchain that save, read, list, delete, pin, publish
 * and recommend BlockchainDetail records. Write endpoints pass a BlockchainDetail or an id to
 * BlockchainDetailService and turn its int result into a "1" or "0" code. The list endpoint either
 * pages one category or third-level entry, or builds an overview of the sub-categories of topic 7.
 * In both modes, category ids 20, 23 and 24 are served by the personage, candy and event services
 * instead of BlockchainDetailService. Each paged query gets its own PageHelper.startPage call,
 * because PageHelper applies a started page only to the next query on the same thread.
 */
package com.zalnerio.lian2345.admin.controller;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.zalnerio.lian2345.admin.service.BlockchainDetailService;
import com.zalnerio.lian2345.admin.service.CategoryService;
import com.zalnerio.lian2345.admin.service.NavigationCandyService;
import com.zalnerio.lian2345.admin.service.NavigationEventService;
import com.zalnerio.lian2345.admin.service.NavigationPersonageService;
import com.zalnerio.lian2345.exception.ResultUtils;
import com.zalnerio.lian2345.other.bean.BlockchainDetail;
import com.zalnerio.lian2345.other.bean.NavigationCandy;
import com.zalnerio.lian2345.other.bean.NavigationEvent;
import com.zalnerio.lian2345.other.bean.NavigationPersonage;
import com.zalnerio.lian2345.other.bean.SubCategory;
import com.zalnerio.lian2345.other.bean.ThreeCategory;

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
 *  ClassName:BlockchainDetailController区块链控制类
 *
 */
@RestController
@RequestMapping("/admin/blockchain")
public class BlockchainDetailController {

	/**
	 * Main store for BlockchainDetail rows; it also supplies the third-level categories used by
	 * the overview in findAllBlockchainDetail.
	 */
	@Autowired
	private BlockchainDetailService blockchainDetailService;
	
	@Autowired
	private CategoryService categoryService;
	
	@Autowired
	private NavigationPersonageService navigationPersonageService;
	
	@Autowired
	private NavigationCandyService navigationCandyService;
	
	@Autowired
	private NavigationEventService navigationEventService;
	
	
	/**
	 * 
	 * @Title: saveBlockchainDetail 
	 * @Description: 保存和更新
	 * @param @param blockchainDetail
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@PostMapping
	public Map<String,Object> saveBlockchainDetail(BlockchainDetail blockchainDetail){
		// The single key "code" is paired with the "1"/"0" flag derived from the service's row
		// count.
		String[] args = {"code"};
		// A positive id marks an existing row to update, and zero or a negative id adds a new row;
		// the object is bound from the request parameters.
		if (blockchainDetail.getBlockchainId() > 0) {
			// Both branches stamp the save time in "yyyy-MM-dd HH:mm" form, so a save at 14:05
			// stores a value ending in " 14:05".
			blockchainDetail.setBlockchainUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			int status = blockchainDetailService.updateBlockchain(blockchainDetail);
			return ResultUtils.getMapResult(args, status>0?"1":"0");
		}else {
			blockchainDetail.setBlockchainUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			int status = blockchainDetailService.addBlockchain(blockchainDetail);
			return ResultUtils.getMapResult(args, status>0?"1":"0");
		}
	}
	
	/**
	 * 
	 * @Title: findOneBlockchainDetail 
	 * @Description: 通过id查询
	 * @param @param id
	 * @param @return 
	 * @return String  
	 * @throws
	 */
	@GetMapping("/{id}")
	public String findOneBlockchainDetail(@PathVariable("id") Integer id) {
		// Returns the entity's toString text rather than JSON, so the response format depends on
		// BlockchainDetail.toString.
		BlockchainDetail blockchain = blockchainDetailService.findOne(id);
		return blockchain.toString();
	}
	
	/**
	 * 
	 * @Title: findAllBlockchainDetail 
	 * @Description: 查询所有数据
	 * @param @param pageNum
	 * @param @param pageSize
	 * @param @param categoryId
	 * @param @param threeId
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@GetMapping("/more")
	public Map<String,Object> findAllBlockchainDetail(@RequestParam(value="pageNum" ,defaultValue="1")Integer pageNum,@RequestParam(value="pageSize" ,defaultValue="9")Integer pageSize,@RequestParam(value="categoryId" ,defaultValue="0")Integer categoryId,@RequestParam(value="threeId" ,defaultValue="0")Integer threeId){
		// Key names for the overview branch only, listed in the same order as the three values
		// passed at its return.
		String[] args = {"maps","threeMap","subCategoryList"};
		// A categoryId of 0, the default, selects the overview of all sub-categories; a positive
		// id returns a single page.
		if (categoryId > 0) {
			// A threeId below 1 means no third-level filter, so the category id picks the data
			// source; for example, categoryId=23 with no threeId returns a page of candies.
			if (threeId < 1) {
				switch (categoryId) {
				case 20:
					// startPage must come right before the query so that PageHelper limits that
					// query; with pageNum=2 and pageSize=9, the page holds rows 10 to 18.
					PageHelper.startPage(pageNum, pageSize);
					List<NavigationPersonage> personageList = navigationPersonageService.findByCategoryId(categoryId);
					// The 5 sets how many page numbers PageInfo lists for navigation around the
					// current page.
					PageInfo personagePageInfo = new PageInfo(personageList,5);
					return ResultUtils.getMapResult(personagePageInfo);
				case 23:
					PageHelper.startPage(pageNum, pageSize);
					// Candies, and events in the next case, are fetched without the category id,
					// so these two cases page the whole list.
					List<NavigationCandy> candyList = navigationCandyService.findAllCandy();
					PageInfo candyPageInfo = new PageInfo(candyList,5);
					return ResultUtils.getMapResult(candyPageInfo);
				case 24:
					PageHelper.startPage(pageNum, pageSize);
					List<NavigationEvent> eventList = navigationEventService.findAll();
					PageInfo eventPageInfo = new PageInfo(eventList,5);
					return ResultUtils.getMapResult(eventPageInfo);
				default:
					PageHelper.startPage(pageNum, pageSize);
					List<BlockchainDetail> blockchainDetailList = blockchainDetailService.findByCategoryId(categoryId);
					PageInfo blockchainDetailPageInfo = new PageInfo(blockchainDetailList,5);
					return ResultUtils.getMapResult(blockchainDetailPageInfo);
				}
			}
			// Reached only with a positive threeId; the result is filtered by threeId alone, and
			// categoryId only has to be positive to get here.
			PageHelper.startPage(pageNum, pageSize);
			List<BlockchainDetail> blockchainDetailList = blockchainDetailService.findByThreeId(threeId);
			PageInfo blockchainDetailPageInfo = new PageInfo(blockchainDetailList,5);
			return ResultUtils.getMapResult(blockchainDetailPageInfo);
		}else {
			// The TreeMap keeps results sorted by category id in ascending order; each value is
			// either a PageInfo or, for categories with third-level children, a map from threeId
			// to PageInfo.
			Map<Integer, Object> maps = new TreeMap<>();
			Map<Integer, List<ThreeCategory>> threeMap = new TreeMap<>();
			// The overview always covers the sub-categories of topic 7, whatever paging parameters
			// are given.
			Integer topicId = 7;
			List<SubCategory> subCategoryList = categoryService.findSubCategoryByTopicId(topicId);
			// Every sub-category uses the same pageNum and pageSize, so asking for page 2 gives
			// page 2 of every category.
			subCategoryList.forEach(subCategory -> {
				switch (subCategory.getCategoryId()) {
				case 20:
					PageHelper.startPage(pageNum, pageSize);
					List<NavigationPersonage> personageList = navigationPersonageService.findByCategoryId(subCategory.getCategoryId());
					PageInfo personagePageInfo = new PageInfo(personageList,5);
					maps.put(subCategory.getCategoryId(), personagePageInfo);
					break;
				case 23:
					PageHelper.startPage(pageNum, pageSize);
					List<NavigationCandy> candyList = navigationCandyService.findAllCandy();
					PageInfo candyPageInfo = new PageInfo(candyList,5);
					maps.put(subCategory.getCategoryId(), candyPageInfo);
					break;
				case 24:
					PageHelper.startPage(pageNum, pageSize);
					List<NavigationEvent> eventList = navigationEventService.findAll();
					PageInfo eventPageInfo = new PageInfo(eventList,5);
					maps.put(subCategory.getCategoryId(), eventPageInfo);
					break;
				default:
					// Other categories are first checked for third-level children; this lookup is
					// not paged, so it runs before any startPage call.
					List<ThreeCategory> threeCategoryList = blockchainDetailService.findThreeCategoryByCategoryId(subCategory.getCategoryId());
					// A category without children is paged directly by its category id.
					if (threeCategoryList.size() == 0) {
						PageHelper.startPage(pageNum, pageSize);
						List<BlockchainDetail> blockchainDetailList = blockchainDetailService.findByCategoryId(subCategory.getCategoryId());
						PageInfo blockchainDetailPageInfo = new PageInfo(blockchainDetailList,5);
						maps.put(subCategory.getCategoryId(), blockchainDetailPageInfo);
					}else {
						// The child list also goes into threeMap, so each category's third-level
						// entries are returned alongside their pages.
						threeMap.put(subCategory.getCategoryId(), threeCategoryList);
						Map<Integer, Object> threeResultMap = new TreeMap<>();
						for (ThreeCategory threeCategory : threeCategoryList) {
							// Each child needs a fresh startPage, because a started page is used
							// up by one query; three children give three separate lists under
							// their threeIds.
							PageHelper.startPage(pageNum, pageSize);
							List<BlockchainDetail> blockchainDetailList = blockchainDetailService.findByThreeId(threeCategory.getThreeId());
							PageInfo blockchainDetailPageInfo = new PageInfo(blockchainDetailList,5);
							threeResultMap.put(threeCategory.getThreeId(), blockchainDetailPageInfo);
						}
						maps.put(subCategory.getCategoryId(), threeResultMap);
					}
					break;
				}
			});
			// subCategoryList is returned too, so each category id used as a key in maps can be
			// matched to its SubCategory.
			return ResultUtils.getMapResult(args, maps,threeMap,subCategoryList);
		}
	}
	
	/**
	 * 
	 * @Title: deleteBlockchainDetail 
	 * @Description: 通过id删除
	 * @param @param id
	 * @param @return 
	 * @return String  
	 * @throws
	 */
	@DeleteMapping("/{id}")
	public String deleteBlockchainDetail(@PathVariable("id") Integer id) {
		// The service's result is ignored, so this fixed message is returned whatever the delete
		// affected.
		blockchainDetailService.deleteBlockchain(id);
		return "删除成功！";
	}
	
	/**
	 * 
	 * @Title: totopBlockchain 
	 * @Description: 置顶
	 * @param @param blockchainId
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@PostMapping("/top")
	public Map<String,Object> totopBlockchain(@RequestParam("blockchainId")Integer blockchainId){
		String[] args = {"code"};
		// Only the id, order and update time are set on a new object, so updateBlockchain receives
		// just these values.
		BlockchainDetail blockchain = new BlockchainDetail();
		blockchain.setBlockchainId(blockchainId);
		// The current epoch milliseconds serve as the order value, so a later pin normally stores
		// a larger number than earlier ones.
		long order = System.currentTimeMillis();
		blockchain.setBlockchainOrde(order);
		blockchain.setBlockchainUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		int status = blockchainDetailService.updateBlockchain(blockchain);
		return ResultUtils.getMapResult(args, status>0?"1":"0");
	}
	
	/**
	 * 
	 * @Title: savePublishOrNot 
	 * @Description: 发布或者撤销发布
	 * @param @param blockchainId
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@PostMapping("/publish")
	public Map<String,Object> savePublishOrNot(@RequestParam("blockchainId")Integer blockchainId){
		String[] args = {"code"};
		// The service decides what changes for this id; a returned count above zero gives code
		// "1", otherwise "0".
		int status = blockchainDetailService.publishOrNot(blockchainId);
		return ResultUtils.getMapResult(args, status>0?"1":"0");
	}
	
	/**
	 * 
	 * @Title: savePushOrNot 
	 * @Description: 推荐或者撤销推荐
	 * @param @param blockchainId
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@PostMapping("/push")
	public Map<String,Object> savePushOrNot(@RequestParam("blockchainId")Integer blockchainId){
		String[] args = {"code"};
		// Same contract as publish: only the id is sent, and the row count becomes the code.
		int status = blockchainDetailService.pushOrNot(blockchainId);
		return ResultUtils.getMapResult(args, status>0?"1":"0");
	}
	
}

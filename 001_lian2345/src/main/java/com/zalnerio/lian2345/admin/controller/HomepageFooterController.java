/*
 * Serves the admin endpoints under /admin/footer that manage HomepageFooter entries: save, single
 * lookup, paged listing, delete, pin, publish and recommend. The listing either pages one category
 * or, when no category is given, pages every sub-category of topic 1 and returns the pages keyed
 * by category id. Write actions turn the service's int result into a "1"/"0" code. Each paged
 * query gets its own PageHelper.startPage call, because a started page applies only to the next
 * query.
 */
package com.zalnerio.lian2345.admin.controller;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.zalnerio.lian2345.admin.service.CategoryService;
import com.zalnerio.lian2345.admin.service.HomepageFooterService;
import com.zalnerio.lian2345.exception.ResultUtils;
import com.zalnerio.lian2345.other.bean.HomepageFooter;
import com.zalnerio.lian2345.other.bean.SubCategory;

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
 *  ClassName:HomepageFooterController首页底部文字控制类
 */
@RestController
@RequestMapping("/admin/footer")
public class HomepageFooterController {
	
	@Autowired
	private HomepageFooterService homepageFooterService;
	
	@Autowired
	private CategoryService categoryService;
	
	/**
	 * 
	 * @Title: saveFooter 
	 * @Description: 保存和修改
	 * @param @param footer
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@PostMapping
	public Map<String,Object> saveFooter(HomepageFooter footer){
		String[] args = {"code"};
		// A positive footerId updates that footer; zero or a negative id inserts a new one.
		if (footer.getFooterId() > 0) {
			int status = homepageFooterService.updateHomepageFooter(footer);
			return ResultUtils.getMapResult(args, status>0?"1":"0");
		}else {
			int status = homepageFooterService.addHomepageFooter(footer);
			return ResultUtils.getMapResult(args, status>0?"1":"0");
		}
	}
	
	/**
	 * 
	 * @Title: findFooter 
	 * @Description: 通过id查询
	 * @param @param id
	 * @param @return 
	 * @return String  
	 * @throws
	 */
	@GetMapping("/{id}")
	public String findFooter(@PathVariable("id") Integer id) {
		HomepageFooter footer = homepageFooterService.findOne(id);
		// Returns the entity's toString text rather than JSON.
		return footer.toString();
	}
	
	/**
	 * 
	 * @Title: findAllFooter 
	 * @Description: 查询所有数据
	 * @param @param pageNum
	 * @param @param pageSize
	 * @param @param categoryId
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@GetMapping("/more")
	public Map<String,Object> findAllFooter(@RequestParam(value="pageNum" ,defaultValue="1")Integer pageNum,@RequestParam(value="pageSize" ,defaultValue="30")Integer pageSize,@RequestParam(value="categoryId" ,defaultValue="0")Integer categoryId){
		// Used only by the overview branch; the key names are listed in the same order as the
		// values at its return.
		String[] args = {"subCategoryList","maps"};
		if (categoryId > 0) {
			// With pageNum=1 and the default pageSize=30, this returns the first 30 footers of the
			// category.
			PageHelper.startPage(pageNum, pageSize);
			List<HomepageFooter> footerList = homepageFooterService.findByCategoryId(categoryId);
			PageInfo footerPageInfo = new PageInfo(footerList,5);
			return ResultUtils.getMapResult(footerPageInfo);
		}else {
			// The TreeMap orders the pages by category id in ascending order, not by the order of
			// subCategoryList.
			Map<Integer, PageInfo> maps = new TreeMap<>();
			// The overview is always built from the sub-categories of topic 1.
			Integer topicId = 1;
			List<SubCategory> subCategoryList = categoryService.findSubCategoryByTopicId(topicId);
			subCategoryList.forEach(subCategory -> {
				// Called inside the loop so each category's query is paged separately; a single
				// startPage before the loop would limit only the first category's query.
				PageHelper.startPage(pageNum, pageSize);
				List<HomepageFooter> footerList = homepageFooterService.findByCategoryId(subCategory.getCategoryId());
				PageInfo footerPageInfo = new PageInfo(footerList,5);
				maps.put(subCategory.getCategoryId(), footerPageInfo);
			});
			// The full sub-category list is returned with the pages, so each key in maps can be
			// matched to its SubCategory.
			return ResultUtils.getMapResult(args, subCategoryList,maps);
		}
	}
	
	/**
	 * 
	 * @Title: deleteFooter 
	 * @Description: 通过id删除
	 * @param @param id
	 * @param @return 
	 * @return String  
	 * @throws
	 */
	@DeleteMapping("/{id}")
	public String deleteFooter(@PathVariable("id") Integer id) {
		// The outcome is not checked; the same message is returned whether or not a row was
		// deleted.
		homepageFooterService.deleteHomepageFooter(id);
		return "删除成功！";
	}
	
	@PostMapping("/top")
	public Map<String,Object> totopFooter(@RequestParam("footerId")Integer footerId){
		String[] args = {"code"};
		// A new footer object carrying only the id, order and update time is passed to topFooter.
		HomepageFooter footer = new HomepageFooter();
		footer.setFooterId(footerId);
		// Epoch milliseconds serve as the order value, so a footer pinned later normally gets a
		// larger number.
		long order = System.currentTimeMillis();
		footer.setFooterOrder(order);
		footer.setFooterUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		int status = homepageFooterService.topFooter(footer);
		return ResultUtils.getMapResult(args, status>0?"1":"0");
	}
	
	/**
	 * 
	 * @Title: saveFooterPublishOrNot 
	 * @Description: 发布或者撤销发布
	 * @param @param footerId
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@PostMapping("/publish")
	public Map<String,Object> saveFooterPublishOrNot(@RequestParam("footerId")Integer footerId){
		String[] args = {"code"};
		// The service decides the change for this id; a count above zero yields "1", otherwise
		// "0".
		int status = homepageFooterService.publishOrNot(footerId);
		return ResultUtils.getMapResult(args, status>0?"1":"0");
	}
	
	/**
	 * 
	 * @Title: saveFooterPushOrNot 
	 * @Description: 推荐或者撤销推荐
	 * @param @param footerId
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@PostMapping("/push")
	public Map<String,Object> saveFooterPushOrNot(@RequestParam("footerId")Integer footerId){
		String[] args = {"code"};
		// Same contract as publish, handled by pushOrNot.
		int status = homepageFooterService.pushOrNot(footerId);
		return ResultUtils.getMapResult(args, status>0?"1":"0");
	}
}

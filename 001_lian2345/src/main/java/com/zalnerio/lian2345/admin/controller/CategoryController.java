/*
 * Serves the admin endpoints under /admin/category for topic categories, sub-categories and
 * recommendation categories. Lists come back as JSON text built with fastjson, saves return a
 * "1"/"0" code from the service's row count, and deletes return a fixed message. A positive id on
 * a submitted SubCategory or PushCategory routes it to an update; any other id routes it to an
 * insert.
 */
package com.zalnerio.lian2345.admin.controller;

import com.alibaba.fastjson.JSON;
import com.zalnerio.lian2345.admin.service.CategoryService;
import com.zalnerio.lian2345.exception.ResultUtils;
import com.zalnerio.lian2345.other.bean.PushCategory;
import com.zalnerio.lian2345.other.bean.SubCategory;
import com.zalnerio.lian2345.other.bean.TopicCategory;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**  
 *  ClassName:CategoryController 类目控制类
 *
 */
@RestController
@RequestMapping("/admin/category")
public class CategoryController {

	@Autowired
	private CategoryService categoryService;
	
	/**
	 * 
	 * @Title: findTopicCategoryes 
	 * @Description: 查询topic类目
	 * @param @return 
	 * @return String  
	 * @throws
	 */
	@GetMapping("/topic")
	public String findTopicCategoryes() {
		// fastjson serializes the list directly, so the JSON fields follow TopicCategory's
		// getters.
		List<TopicCategory> topicCategoryList = categoryService.findWritTopicCategoryes();
		return JSON.toJSONString(topicCategoryList);
	}
	
	/**
	 * 
	 * @Title: findSubCategoryes 
	 * @Description: 查询二级子类目
	 * @param @param topicId
	 * @param @return 
	 * @return String  
	 * @throws
	 */
	@GetMapping("/subCategory/{topicId}")
	public String findSubCategoryes(@PathVariable("topicId")Integer topicId) {
		// As a result, requests for topic 1 and topic 2 return the same sub-category list; every
		// other id passes through unchanged.
		topicId = topicId == 1?2:topicId;	//topicId为1时按2查询
		List<SubCategory> subCategoryList = categoryService.findSubCategoryByTopicId(topicId);
		return JSON.toJSONString(subCategoryList);
	}
	
	@PostMapping("/subCategory")
	public Map<String,Object> saveSubCategory(SubCategory subCategory){
		String[] args = {"code"};
		// A positive categoryId marks an existing sub-category to update; zero or less adds a new
		// one.
		if (subCategory.getCategoryId() > 0) {
			int status = categoryService.updateSubCategory(subCategory);
			return ResultUtils.getMapResult(args, status>0?"1":"0");
		}else {
			int status = categoryService.addSub(subCategory);
			return ResultUtils.getMapResult(args, status>0?"1":"0");
		}
	}
	
	/**
	 * 
	 * @Title: deleteSubCategory 
	 * @Description: 通过id删除
	 * @param @param id
	 * @param @return 
	 * @return String  
	 * @throws
	 */
	@DeleteMapping("/subCategory/{id}")
	public String deleteSubCategory(@PathVariable("id") Integer id) {
		// The delete result is not checked, so the success text is returned in every case.
		categoryService.deleteSub(id);
		return "删除成功！";
	}
	
	/**
	 * 
	 * @Title: findPushCategoryes 
	 * @Description: 查询推荐类目
	 * @param @return 
	 * @return String  
	 * @throws
	 */
	@GetMapping("/pushCategory")
	public String findPushCategoryes() {
		// Recommendation categories are returned unpaged as a single JSON array.
		List<PushCategory> pushCategoryList = categoryService.findPushCategoryes();
		return JSON.toJSONString(pushCategoryList);
	}
	
	@PostMapping("/pushCategory")
	public Map<String,Object> savePushCategory(PushCategory pushCategory){
		String[] args = {"code"};
		// Same update-or-insert rule as saveSubCategory, keyed on pushId.
		if (pushCategory.getPushId() > 0) {
			int status = categoryService.updatePushCategory(pushCategory);
			return ResultUtils.getMapResult(args, status>0?"1":"0");
		}else {
			int status = categoryService.addPush(pushCategory);
			return ResultUtils.getMapResult(args, status>0?"1":"0");
		}
	}
	
	/**
	 * 
	 * @Title: deletePushCategory 
	 * @Description: 通过id删除
	 * @param @param id
	 * @param @return 
	 * @return String  
	 * @throws
	 */
	@DeleteMapping("/pushCategory/{id}")
	public String deletePushCategory(@PathVariable("id") Integer id) {
		// As with sub-categories, the fixed message does not reflect whether a row was removed.
		categoryService.deletePush(id);
		return "删除成功！";
	}
}

/*
 * Serves the admin endpoints under /admin/video that manage MisVideo records: save, single lookup,
 * paged listing, delete, pin, publish and recommend. The listing pages one category when
 * categoryId is positive; otherwise it pages each sub-category of topic 5 into a map keyed by
 * category id. Saves and pins stamp the current time as "yyyy-MM-dd HH:mm". Every write returns
 * "1" or "0" depending on whether the service reported more than zero rows.
 */
package com.zalnerio.lian2345.admin.controller;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.zalnerio.lian2345.admin.service.CategoryService;
import com.zalnerio.lian2345.admin.service.MisVideoService;
import com.zalnerio.lian2345.exception.ResultUtils;
import com.zalnerio.lian2345.other.bean.MisVideo;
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
 *  ClassName:MisVideoController视频控制类
 *
 */
@RestController
@RequestMapping("/admin/video")
public class MisVideoController {

	@Autowired
	private MisVideoService misVideoService;
	
	@Autowired
	private CategoryService categoryService;
	
	/**
	 * 
	 * @Title: saveMisVideo 
	 * @Description: 保存和修改
	 * @param @param misVideo
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@PostMapping
	public Map<String,Object> saveMisVideo(MisVideo misVideo){
		String[] args = {"code"};
		// videoId is checked for null before unboxing, since a request without videoId leaves it
		// null; a null, zero or negative id leads to an insert.
		if (misVideo.getVideoId() != null && misVideo.getVideoId() > 0) {
			// Both branches stamp the save time in the same format before calling the service.
			misVideo.setVideoUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			int status = misVideoService.updateVideo(misVideo);
			return ResultUtils.getMapResult(args, status>0?"1":"0");
		}else {
			misVideo.setVideoUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			int status = misVideoService.addVideo(misVideo);
			return ResultUtils.getMapResult(args, status>0?"1":"0");
		}
	}
	
	/**
	 * 
	 * @Title: findMisVideo 
	 * @Description: 通过id查询
	 * @param @param id
	 * @param @return 
	 * @return String  
	 * @throws
	 */
	@GetMapping("/{id}")
	public String findMisVideo(@PathVariable("id") Integer id) {
		MisVideo misVideo = misVideoService.findOne(id);
		// The response is the entity's toString text, not JSON.
		return misVideo.toString();
	}
	
	/**
	 * 
	 * @Title: findAllMisVideo 
	 * @Description: 查询所有数据
	 * @param @param pageNum
	 * @param @param pageSize
	 * @param @param categoryId
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@GetMapping("/more")
	public Map<String,Object> findAllMisVideo(@RequestParam(value="pageNum" ,defaultValue="1")Integer pageNum,@RequestParam(value="pageSize" ,defaultValue="9")Integer pageSize,@RequestParam(value="categoryId" ,defaultValue="0")Integer categoryId){
		// Key names for the overview branch, in the same order as the values passed at its return.
		String[] args = {"subCategoryList","maps"};
		if (categoryId > 0) {
			// Pages one category; for example, pageNum=3 with the default pageSize=9 returns
			// videos 19 to 27 of that category.
			PageHelper.startPage(pageNum, pageSize);
			List<MisVideo> videoList = misVideoService.findByCategoryId(categoryId);
			PageInfo videoPageInfo = new PageInfo(videoList,5);
			return ResultUtils.getMapResult(videoPageInfo);
		}else {
			Map<Integer, PageInfo> maps = new TreeMap<>();
			// The overview is fixed to the sub-categories of topic 5.
			Integer topicId = 5;
			List<SubCategory> subCategoryList = categoryService.findSubCategoryByTopicId(topicId);
			subCategoryList.forEach(subCategory -> {
				// startPage is repeated for each sub-category because each call limits only the
				// next query; every category gets the same page number and size.
				PageHelper.startPage(pageNum, pageSize);
				List<MisVideo> videoList = misVideoService.findByCategoryId(subCategory.getCategoryId());
				PageInfo videoPageInfo = new PageInfo(videoList,5);
				maps.put(subCategory.getCategoryId(), videoPageInfo);
			});
			// Returns the sub-category list together with the map of pages, which the TreeMap
			// keeps sorted by category id.
			return ResultUtils.getMapResult(args, subCategoryList,maps);	
		}
	}
	
	/**
	 * 
	 * @Title: delete 
	 * @Description: 通过id删除
	 * @param @param id
	 * @param @return 
	 * @return String  
	 * @throws
	 */
	@DeleteMapping("/{id}")
	public String delete(@PathVariable("id") Integer id) {
		// The delete outcome is not inspected; the fixed message is returned every time.
		misVideoService.deleteVideo(id);
		return "删除成功！";
	}
	
	/**
	 * 
	 * @Title: totopMisVideo 
	 * @Description: 置顶
	 * @param @param videoId
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@PostMapping("/top")
	public Map<String,Object> totopMisVideo(@RequestParam("videoId")Integer videoId){
		String[] args = {"code"};
		// Only the id, order and update time are set, and topVideo receives this partial object.
		MisVideo video = new MisVideo();
		video.setVideoId(videoId);
		// The current epoch milliseconds become the order value, so a later pin normally stores a
		// larger number than any earlier one.
		long order = System.currentTimeMillis();
		video.setVideoOrder(order);
		video.setVideoUpdatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		int status = misVideoService.topVideo(video);
		return ResultUtils.getMapResult(args, status>0?"1":"0");
	}
	
	/**
	 * 
	 * @Title: saveVideoPublishOrNot 
	 * @Description: 发布或者撤销发布
	 * @param @param videoId
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@PostMapping("/publish")
	public Map<String,Object> saveVideoPublishOrNot(@RequestParam("videoId")Integer videoId){
		String[] args = {"code"};
		// What changes for this id is up to the service; a count above zero gives code "1",
		// otherwise "0".
		int status = misVideoService.publishOrNot(videoId);
		return ResultUtils.getMapResult(args, status>0?"1":"0");
	}
	
	/**
	 * 
	 * @Title: saveVideoPushOrNot 
	 * @Description: 推荐或者撤销推荐
	 * @param @param videoId
	 * @param @return 
	 * @return Map<String,Object>  
	 * @throws
	 */
	@PostMapping("/push")
	public Map<String,Object> saveVideoPushOrNot(@RequestParam("videoId")Integer videoId){
		String[] args = {"code"};
		// Same contract as publish, routed to pushOrNot.
		int status = misVideoService.pushOrNot(videoId);
		return ResultUtils.getMapResult(args, status>0?"1":"0");
	}
}

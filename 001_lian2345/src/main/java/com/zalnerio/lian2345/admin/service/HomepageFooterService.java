/*
 * Declares the admin operations on homepage footer entries. Besides create, read, update and
 * delete by footer id, entries can be listed by footer type or by category id. They can be toggled
 * for publish and push by id, or pinned through topFooter, which takes a whole entity rather than
 * an id.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.HomepageFooter;

import java.util.List;

public interface HomepageFooterService {
    int addHomepageFooter(HomepageFooter homepageFooter);
    int deleteHomepageFooter(Integer  homepageFooterId);
    int updateHomepageFooter(HomepageFooter homepageFooter);
    int selectCount();
    HomepageFooter findOne(Integer  homepageFooterId);
    List<HomepageFooter> findAll();
    List<HomepageFooter> findByFooterType(Integer footerType);
    List<HomepageFooter> findByCategoryId(Integer categoryId);
    int publishOrNot(Integer  homepageFooterId);
    int pushOrNot(Integer  homepageFooterId);
    int topFooter(HomepageFooter homepageFooter);
}

/*
 * Declares the admin operations on homepage banners: create, delete, update and count by banner
 * id, a single lookup, a full listing, and a lighter id-and-name listing.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.HomepageBanner;

import java.util.List;

public interface HomePageBannerService {
    int addBanner(HomepageBanner homepageBanner);
    int deleteBanner(Integer homepageBannerId);
    int updateBanner(HomepageBanner homepageBanner);
    int selectCount();
    HomepageBanner findOne(Integer homepageBannerId);
    List<HomepageBanner> findAllbanner();
    List<HomepageBanner> findIdAndName();
}

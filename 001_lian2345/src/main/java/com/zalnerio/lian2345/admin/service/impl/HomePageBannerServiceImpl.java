/*
 * Spring service bean that implements HomePageBannerService by delegating each implemented call to
 * an injected HomepageBannerMapper. Inserts, deletes, updates, single lookups and the full listing
 * are one mapper call each, and their results go back unchanged.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.HomePageBannerService;
import com.zalnerio.lian2345.mapper.HomepageBannerMapper;
import com.zalnerio.lian2345.other.bean.HomepageBanner;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HomePageBannerServiceImpl implements HomePageBannerService{
    /**
     * Set by Spring field injection. Every implemented method reads it, so each one would throw
     * NullPointerException if the class were used outside the container.
     */
    @Autowired
    private HomepageBannerMapper homepageBannerMapper;

    @Override
    public int addBanner(HomepageBanner homepageBanner) {
        return homepageBannerMapper.insert(homepageBanner);
    }

    @Override
    public int deleteBanner(Integer homepageBannerId) {
        return homepageBannerMapper.deleteByPrimaryKey(homepageBannerId);
    }

    @Override
    public int updateBanner(HomepageBanner homepageBanner) {
        // Goes through the mapper's own updateBanner statement, so that statement decides which
        // banner columns are written.
        return homepageBannerMapper.updateBanner(homepageBanner);
    }

    @Override
    public int selectCount() {
        return 0;
    }

    /**
     * The interface calls this parameter homepageBannerId. It is the primary key passed to
     * selectByPrimaryKey, and a missing id gives whatever the mapper returns for no row.
     */
    @Override
    public HomepageBanner findOne(Integer bannerId) {
        return homepageBannerMapper.selectByPrimaryKey(bannerId);
    }

    @Override
    public List<HomepageBanner> findAllbanner() {
        return homepageBannerMapper.selectAll();
    }

    @Override
    public List<HomepageBanner> findIdAndName() {
        return null;
    }
}

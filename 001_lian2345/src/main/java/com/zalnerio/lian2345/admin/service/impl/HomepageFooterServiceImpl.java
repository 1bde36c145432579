/*
 * Spring service bean that implements HomepageFooterService on an injected HomepageFooterMapper.
 * Each implemented method is one mapper call whose result is returned unchanged. Two operations,
 * updateHomepageFooter and topFooter, share the same mapper update. Pinning a footer is therefore
 * just an update carrying whatever fields the caller has set on the entity.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.HomepageFooterService;
import com.zalnerio.lian2345.mapper.HomepageFooterMapper;
import com.zalnerio.lian2345.other.bean.HomepageFooter;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HomepageFooterServiceImpl implements HomepageFooterService{
    /**
     * Set by Spring field injection; it is the only collaborator this service uses.
     */
    @Autowired
    private HomepageFooterMapper homepageFooterMapper;
    @Override
    public int addHomepageFooter(HomepageFooter homepageFooter) {
        return homepageFooterMapper.insert(homepageFooter);
    }

    @Override
    public int deleteHomepageFooter(Integer homepageFooterId) {
        return homepageFooterMapper.deleteByPrimaryKey(homepageFooterId);
    }

    @Override
    public int updateHomepageFooter(HomepageFooter homepageFooter) {
        // Uses the mapper's updateHomepageFooter statement, and topFooter below reuses it, so a
        // change to that statement affects both operations.
        return homepageFooterMapper.updateHomepageFooter(homepageFooter);
    }

    @Override
    public int selectCount() {
        return 0;
    }

    @Override
    public HomepageFooter findOne(Integer footerId) {
        return homepageFooterMapper.selectByPrimaryKey(footerId);
    }

    @Override
    public List<HomepageFooter> findAll() {
        return null;
    }

    @Override
    public List<HomepageFooter> findByFooterType(Integer footerType) {
        return null;
    }

    /**
     * Passes the category id through unchanged and returns the mapper's list as is.
     */
    @Override
    public List<HomepageFooter> findByCategoryId(Integer categoryId) {
        return homepageFooterMapper.findByCategoryId(categoryId);
    }

    /**
     * Only the id is sent, so the new publish state is decided in the mapper's statement. The same
     * holds for pushOrNot below.
     */
    @Override
    public int publishOrNot(Integer homepageFooterId) {
        return homepageFooterMapper.publishOrNot(homepageFooterId);
    }

    @Override
    public int pushOrNot(Integer homepageFooterId) {
        return homepageFooterMapper.pushOrNot(homepageFooterId);
    }

    /**
     * Delegates to the same update as updateHomepageFooter. Whether this pins a footer depends
     * entirely on the fields the caller set on the passed entity before the call.
     */
    @Override
    public int topFooter(HomepageFooter homepageFooter) {
        return homepageFooterMapper.updateHomepageFooter(homepageFooter);
    }


}

/*
 * Admin-side service for token detail records keyed by a String name rather than a numeric id.
 * Most methods forward to ReptileTokenDetailMapper unchanged; findByElName is the one with its own
 * logic, building a lowercase wildcard pattern before querying.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.ReptileTokenDetailService;
import com.zalnerio.lian2345.mapper.ReptileTokenDetailMapper;
import com.zalnerio.lian2345.other.bean.ReptileTokenDetail;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReptileTokenDetailServiceImpl implements ReptileTokenDetailService {

    /**
     * Spring-injected mapper for all queries in this class.
     */
    @Autowired
    private ReptileTokenDetailMapper reptileTokenDetailMapper;

    @Override
    public int addReptileTokenDetail(ReptileTokenDetail reptileTokenDetail) {
        return reptileTokenDetailMapper.insert(reptileTokenDetail);
    }

    @Override
    public int deleteReptileTokenDetail(String name) {
        return reptileTokenDetailMapper.deleteByPrimaryKey(name);
    }

    @Override
    public int updateReptileTokenDetail(ReptileTokenDetail reptileTokenDetail) {
        return reptileTokenDetailMapper.updateReptileTokenDetail(reptileTokenDetail);
    }

    @Override
    public int selectCount() {
        return 0;
    }

    @Override
    public ReptileTokenDetail findOne(String name) {
        return reptileTokenDetailMapper.selectByPrimaryKey(name);
    }

    @Override
    public List<ReptileTokenDetail> findAll() {
        return reptileTokenDetailMapper.selectAll();
    }

    @Override
    public List<ReptileTokenDetail> findIdAndName() {
        return reptileTokenDetailMapper.findIdAndName();
    }

    @Override
    public List<ReptileTokenDetail> findByElName(String name) {
        // Starts as an empty list, so a rejected name yields an empty result rather than null.
        List<ReptileTokenDetail> temp=new ArrayList<>();
        // A null name, or one already containing %, skips the query entirely, so callers cannot
        // supply their own wildcards.
        if (name != null && !name.contains("%")) {
            // Wraps the lowercased name in % on both sides for a contains-style match, e.g. "Btc"
            // becomes "%btc%".
            temp=reptileTokenDetailMapper.findByElName("%" + name.toLowerCase() + "%");
        }
        return temp;
    }

    @Override
    public int publishOrNot(String name)
    {
        return reptileTokenDetailMapper.publishOrNot(name);
    }

    @Override
    public int pushOrNot(String name)
    {
        return reptileTokenDetailMapper.pushOrNot(name);
    }

    /**
     * Passes the flag value straight to the mapper; its meaning is set by the query.
     */
    @Override
    public List<ReptileTokenDetail> findIsBanner(Integer isBanner) {
        return reptileTokenDetailMapper.findIsBanner(isBanner);
    }
}

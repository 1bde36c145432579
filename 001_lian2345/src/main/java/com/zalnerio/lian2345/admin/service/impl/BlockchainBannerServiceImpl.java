/*
 * Spring service bean that implements BlockchainBannerService on top of an injected
 * BlockchainBannerMapper. Callers obtain it through the container, which wires the mapper. The
 * listing call passes straight through to the mapper's selectAll, with nothing added in between.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.BlockchainBannerService;
import com.zalnerio.lian2345.mapper.BlockchainBannerMapper;
import com.zalnerio.lian2345.other.bean.BlockchainBanner;
import com.zalnerio.lian2345.other.bean.TokenBanner;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BlockchainBannerServiceImpl implements BlockchainBannerService{
    /**
     * Filled in by Spring field injection. If this class is built with new outside the container,
     * the field stays null, and findAll would throw NullPointerException.
     */
    @Autowired
    private BlockchainBannerMapper blockchainBannerMapper;
    @Override
    public int addBanner(BlockchainBanner blockchainBanner) {
        return 0;
    }

    @Override
    public int deleteBanner(Integer blockchainBannerId) {
        return 0;
    }

    @Override
    public int updateBanner(TokenBanner tokenBanner) {
        return 0;
    }

    @Override
    public int selectCount() {
        return 0;
    }

    @Override
    public BlockchainBanner findOne(Integer blockchainBannerId) {
        return null;
    }

    /**
     * Returns the mapper's selectAll result as is, with no filtering, sorting or copying done
     * here.
     */
    @Override
    public List<BlockchainBanner> findAll() {
        return blockchainBannerMapper.selectAll();
    }
}

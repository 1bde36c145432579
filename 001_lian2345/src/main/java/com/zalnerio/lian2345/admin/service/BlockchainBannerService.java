/*
 * Declares the admin operations on blockchain banners: create, delete, update and count, plus
 * lookup of one banner by id or of the whole list.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.BlockchainBanner;
import com.zalnerio.lian2345.other.bean.TokenBanner;

import java.util.List;

public interface BlockchainBannerService {
    int addBanner(BlockchainBanner blockchainBanner);
    int deleteBanner(Integer blockchainBannerId);
    int updateBanner(TokenBanner tokenBanner);
    int selectCount();
    BlockchainBanner findOne(Integer blockchainBannerId);
    List<BlockchainBanner> findAll();
}

/*
 * Declares MyBatis data access for BlockchainBanner records: insert, update and delete by Integer
 * key, and select one by key or all.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.BlockchainBanner;

import java.util.List;

public interface BlockchainBannerMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(BlockchainBanner record);

    BlockchainBanner selectByPrimaryKey(Integer id);

    List<BlockchainBanner> selectAll();

    int updateByPrimaryKey(BlockchainBanner record);
}

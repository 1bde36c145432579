/*
 * Declares MyBatis data access for ReptileTokenDetail records keyed by String ids: CRUD, lookups
 * by label, by banner list and by isBanner value, an extra update, and publishOrNot and pushOrNot.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.BlockchainBanner;
import com.zalnerio.lian2345.other.bean.ReptileTokenDetail;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ReptileTokenDetailMapper {
    /**
     * Keys are String here, unlike the Integer keys in the other mappers.
     */
    int deleteByPrimaryKey(String id);

    int insert(ReptileTokenDetail record);

    ReptileTokenDetail selectByPrimaryKey(String id);

    List<ReptileTokenDetail> selectAll();

    int updateByPrimaryKey(ReptileTokenDetail record);

    List<ReptileTokenDetail> findIdAndName();

    List<ReptileTokenDetail> findByElName(String label);

    List<ReptileTokenDetail> findHotBanner(@Param("banners") List<BlockchainBanner> blockchainBanners);

    int updateReptileTokenDetail(ReptileTokenDetail reptileTokenDetail);

    int publishOrNot(String id);

    int pushOrNot(String id);

    List<ReptileTokenDetail> findIsBanner(Integer isBanner);
}

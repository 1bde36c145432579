/*
 * Declares the admin operations on blockchain detail records. Besides create, read, update and
 * delete, it offers listings filtered by a category id or a ThreeCategory id, and two per-record
 * toggles. It also returns the ThreeCategory entries under a category id, so a caller can offer
 * parent choices when editing a detail.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.BlockchainDetail;
import com.zalnerio.lian2345.other.bean.ThreeCategory;

import java.util.List;

public interface BlockchainDetailService {
    List<ThreeCategory> findThreeCategoryByCategoryId(Integer categoryId);
    int addBlockchain(BlockchainDetail blockchainDetail);
    int deleteBlockchain(Integer blockchainDetailId);
    int updateBlockchain(BlockchainDetail blockchainDetail);
    int selectCount();
    BlockchainDetail findOne(Integer blockchainDetailId);
    List<BlockchainDetail> findAll();
    List<BlockchainDetail> findByThreeId(Integer threeId);
    List<BlockchainDetail> findByCategoryId(Integer categoryId);
    /**
     * Like pushOrNot, this takes only an id, so the caller never passes the new state; whatever
     * value is set is decided below this interface.
     */
    int publishOrNot(Integer blockchainDetailId);
    int pushOrNot(Integer blockchainDetailId);
}

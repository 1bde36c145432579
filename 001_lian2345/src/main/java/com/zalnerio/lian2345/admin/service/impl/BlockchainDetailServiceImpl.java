/*
 * Spring service bean that implements BlockchainDetailService. It delegates to two injected
 * mappers: BlockchainDetailMapper for the detail records themselves, and ThreeCategoryMapper for
 * the category entries a detail is filed under. Each implemented method is a single mapper call
 * whose return value goes back unchanged, so row counts, ordering and the empty-result behaviour
 * all come from the mapper layer. The service keeps no state of its own beyond the two mapper
 * references.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.BlockchainDetailService;
import com.zalnerio.lian2345.mapper.BlockchainDetailMapper;
import com.zalnerio.lian2345.mapper.ThreeCategoryMapper;
import com.zalnerio.lian2345.other.bean.BlockchainDetail;
import com.zalnerio.lian2345.other.bean.ThreeCategory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BlockchainDetailServiceImpl implements BlockchainDetailService {

    /**
     * This mapper handles inserts, deletes, updates, lookups and toggles on detail records. Spring
     * field injection sets it, so it is null outside the container.
     */
    @Autowired
    private BlockchainDetailMapper blockchainDetailMapper;

    /**
     * Used only to list ThreeCategory entries by category id. This lets callers of this service
     * get parent choices without depending on CategoryService.
     */
    @Autowired
    private ThreeCategoryMapper threeCategoryMapper;

    /**
     * Calls the same mapper method that CategoryServiceImpl.findThreeByCategoryId uses, so both
     * services return the same entries for a given category id.
     */
    @Override
    public List<ThreeCategory> findThreeCategoryByCategoryId(Integer categoryId) {
        return threeCategoryMapper.findThreeByCategoryId(categoryId);
    }

    /**
     * Passes the whole entity to the mapper's insert and returns its int result. Any generated key
     * handling is done by the mapper, not here.
     */
    @Override
    public int addBlockchain(BlockchainDetail blockchainDetail) {
        return blockchainDetailMapper.insert(blockchainDetail);
    }

    @Override
    public int deleteBlockchain(Integer blockchainDetailId) {
        return blockchainDetailMapper.deleteByPrimaryKey(blockchainDetailId);
    }

    /**
     * Uses the mapper's own updateBlockchain statement rather than a generic update, so which
     * columns change is fixed by that statement.
     */
    @Override
    public int updateBlockchain(BlockchainDetail blockchainDetail) {
        return blockchainDetailMapper.updateBlockchain(blockchainDetail);
    }

    @Override
    public int selectCount() {
        return 0;
    }

    @Override
    public BlockchainDetail findOne(Integer blockchainDetailId) {
        return blockchainDetailMapper.selectByPrimaryKey(blockchainDetailId);
    }

    @Override
    public List<BlockchainDetail> findAll() {
        return null;
    }

    @Override
    public List<BlockchainDetail> findByThreeId(Integer threeId) {
        return blockchainDetailMapper.findByThreeId(threeId);
    }

    /**
     * The service name findByCategoryId maps onto the mapper's selectByCategoryId. The category id
     * goes through unchanged, including when it is null.
     */
    @Override
    public List<BlockchainDetail> findByCategoryId(Integer categoryId) {
        return blockchainDetailMapper.selectByCategoryId(categoryId);
    }

    /**
     * Only the id reaches the mapper, so the new publish state is chosen inside the mapper's
     * statement. The same holds for pushOrNot below.
     */
    @Override
    public int publishOrNot(Integer blockchainDetailId) {
        return blockchainDetailMapper.publishOrNot(blockchainDetailId);
    }

    @Override
    public int pushOrNot(Integer blockchainDetailId) {
        return blockchainDetailMapper.pushOrNot(blockchainDetailId);
    }


}

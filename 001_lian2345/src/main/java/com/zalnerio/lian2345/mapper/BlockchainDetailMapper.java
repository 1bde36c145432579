/*
 * Declares MyBatis data access for BlockchainDetail rows: key-based CRUD, list lookups by three id
 * and by category id, an extra update, and publishOrNot and pushOrNot for one id.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.other.bean.BlockchainDetail;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface BlockchainDetailMapper {
    /**
     * Write methods return the row count MyBatis reports, so 0 means no row had this id.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(BlockchainDetail record);

    BlockchainDetail selectByPrimaryKey(Integer id);

    List<BlockchainDetail> selectAll();

    int updateByPrimaryKey(BlockchainDetail record);

    List<BlockchainDetail> findByThreeId(Integer threeId);

    List<BlockchainDetail> selectByCategoryId(Integer categoryId);

    int updateBlockchain(BlockchainDetail blockchainDetail);

    int publishOrNot(Integer id);

    int pushOrNot(Integer id);
}

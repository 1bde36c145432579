/*
 * Spring Data JPA repository for BlockchainDetail rows with Integer ids. Two JPQL lookups, by
 * category and by push flag, sort by order value and then update time, both descending. There is
 * also a Specification-and-Pageable findAll, and a derived by-category finder that applies no
 * sorting.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.BlockchainDetail;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 *JPA仓库接口，用来操作数据库
 */

@Repository
public interface BlockchainDetailRepository extends JpaRepository<BlockchainDetail,Integer> {

    /**
     * 根据三级分类的值查找区块链详情的内容并根据排序值和时间降序
     * @param id
     * @return
     */
    @Query(value = "select t from BlockchainDetail t where t.categoryId=?1 order by t.blockchainOrde DESC ,t.blockchainUpdatetime desc ")
    List<BlockchainDetail> findBlockchainDetailBySub(Integer id);

    /**
     * Takes a Specification as the filter and a Pageable for page number, size and sort, and
     * returns one Page.
     */
    Page<BlockchainDetail> findAll(Specification<BlockchainDetail> specification, Pageable pageable);

    /**
     * 根据是否推荐进行查找
     * @return
     */
    @Query(value = "select t from BlockchainDetail t where t.blockchainIsPush =1 order by t.blockchainOrde DESC ,t.blockchainUpdatetime desc ")
    List<BlockchainDetail> findByPush();


    /**
     * Derived from the method name as a plain categoryId match, with none of the ordering that
     * findBlockchainDetailBySub applies.
     */
    List<BlockchainDetail> findByCategoryId(Integer categoryId);
}

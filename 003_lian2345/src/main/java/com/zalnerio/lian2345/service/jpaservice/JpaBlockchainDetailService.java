/*
 * Wraps the JPA BlockchainDetail repository for the service layer: lookup by id, listing, save and
 * delete pass straight through, while findByThreeId builds a sorted, paged criteria query. Every
 * method goes through the one injected repository, and the class keeps no state of its own beyond
 * it.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.BlockchainDetail;
import com.zalnerio.lian2345.repository.jparepository.BlockchainDetailRepository;

import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

/**
 * @ClassName JpaBlockchainDetailService
 */
@Service
public class JpaBlockchainDetailService {

    /**
     * Spring injects this after construction; an instance created with new leaves it null, and
     * every method then throws NullPointerException.
     */
    @Autowired
    private BlockchainDetailRepository blockchainDetailRepository;

    /**
     * Returns the entity with this id, or null when none exists, following Spring Data's findOne
     * contract.
     */
    public BlockchainDetail findOne(Integer id) {
        return blockchainDetailRepository.findOne(id);
    }
    public List<BlockchainDetail> findAll() {
        return blockchainDetailRepository.findAll();
    }
    /**
     * With Spring Data JPA's default implementation, an unknown id raises
     * EmptyResultDataAccessException instead of doing nothing.
     */
    public void delete(Integer id){
        blockchainDetailRepository.delete(id);
    }
    public void save(BlockchainDetail blockchainDetail){
        blockchainDetailRepository.save(blockchainDetail);
    }
    /**
     * Forwards the category id to the repository's own query and returns its list unchanged.
     */
    public List<BlockchainDetail> findBlockchainDetailBySub(Integer categoryId){
        return blockchainDetailRepository.findBlockchainDetailBySub(categoryId);
    }

    /**
     * Returns one page of rows whose threeId equals the argument, ordered ascending by
     * blockchainOrde; pageIndex is zero-based, so index 2 with size 10 yields sorted rows 20 to
     * 29.
     */
    public Page<BlockchainDetail> findByThreeId(Integer threeId, Integer pageIndex, Integer pageSize){
        Sort sort = new Sort(Sort.Direction.ASC,"blockchainOrde");
        // PageRequest rejects a negative index or a size below one, and a null Integer here fails
        // on unboxing.
        Pageable pageable = new PageRequest(pageIndex,pageSize,sort);
        Specification<BlockchainDetail> spec = new Specification<BlockchainDetail>() {
            public Predicate toPredicate(Root<BlockchainDetail> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
                // where() sets the clause and getRestriction() hands it back as the single
                // predicate that the repository applies to both the page query and its count.
                return query.where(
                        cb.equal(root.get("threeId").as(Integer.class), threeId)
                ).getRestriction();
            }
        };

        return  blockchainDetailRepository.findAll(spec,pageable);
    }

      //查询推送
      public List<BlockchainDetail> findByPush(){return blockchainDetailRepository.findByPush();}
    //详情数据查询
    public List<BlockchainDetail> findByCategoryId(Integer categoryId){
        // Delegates to the repository's categoryId query; no paging or sorting is added here.
        return  blockchainDetailRepository.findByCategoryId(categoryId);
    }
}

/*
 * Spring Data JPA repository for MisArticle rows with Integer ids, adding a sorted by-category
 * lookup and a Specification-filtered paged findAll.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.MisArticle;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * 人物区块链接口类
 */
@Repository
public interface MisArticleRepository extends JpaRepository<MisArticle,Integer> {

    @Query("select t from MisArticle t where t.categoryId = ?1 order by t.articleOrder DESC ,t.articleUpdatetime DESC ")
    List<MisArticle> findBycategoryId(Integer categoryId);


    /**
     * Filter from the Specification, page and size from the Pageable, returned as one Page.
     */
    Page<MisArticle> findAll(Specification<MisArticle> specification, Pageable pageable);


}

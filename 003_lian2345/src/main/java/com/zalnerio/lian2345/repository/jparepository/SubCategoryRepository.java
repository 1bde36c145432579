/*
 * Spring Data JPA repository for SubCategory rows, adding lookups by topic, by push flag and by
 * category id. Each sorts by categoryId descending.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.SubCategory;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 *
 * 二级分类仓库接口类
 */

@Repository
public interface SubCategoryRepository extends JpaRepository<SubCategory, Integer> {


    /**
     * All subcategories of the topic, highest categoryId first, with no push filter.
     */
    @Query(value = "select t from SubCategory t where t.topicId = ?1 order by t.categoryId DESC")
    List<SubCategory> findAllSubByTopic(Integer topicId);


    /**
     * The push value is a parameter, so the same query can fetch pushed (1) or non-pushed (0)
     * rows.
     */
    @Query(value = "select t from SubCategory t where t.categoryIsPush = ?1 order by t.categoryId DESC")
    List<SubCategory> findSubByPush(Integer isPush);


    /**
     * Single-result query. Spring Data returns null when no row matches and throws
     * IncorrectResultSizeDataAccessException when more than one does.
     */
    @Query(value = "select t from SubCategory t where t.categoryId = ?1 order by t.categoryId DESC")
    SubCategory findByCategoryId(Integer categoryId);

    /**
     * Combines the topic filter with a fixed categoryIsPush=1.
     */
    @Query(value = "select t from SubCategory t where t.topicId = ?1 and t.categoryIsPush =1 order by t.categoryId DESC")
    List<SubCategory> findPushByTopic(Integer topicId);
}

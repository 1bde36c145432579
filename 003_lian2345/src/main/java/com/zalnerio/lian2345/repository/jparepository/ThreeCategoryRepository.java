/*
 * Spring Data JPA repository for ThreeCategory rows, adding one lookup of shown rows by category.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.ThreeCategory;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * 三级分类接口类
 */
@Repository
public interface ThreeCategoryRepository extends JpaRepository<ThreeCategory,Integer> {

    /**
     * Only rows with threeIsShow=1 for the category, in no defined order.
     */
    @Query(value = "select t from ThreeCategory t where t.categoryId=?1 and t.threeIsShow=1 ")
    List<ThreeCategory> findByCategoryId(Integer categoryId);
}

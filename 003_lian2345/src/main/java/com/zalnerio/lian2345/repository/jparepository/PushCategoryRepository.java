/*
 * Spring Data JPA repository for PushCategory rows. Its lookups filter on the show flag or on
 * fixed sets of pushId values.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.PushCategory;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 *
 * 二级分类仓库接口类
 */
@Repository
public interface PushCategoryRepository extends JpaRepository<PushCategory, Integer> {

    /**
     * 查询需要展示的二级分类的内容
     * @return
     */
    @Query(value = "select t from PushCategory t where t.pushIsShow=1 order by t.pushOrder DESC ")
    List<PushCategory> findRightBar();


    /**
     * Matches only the fixed pushId values 2, 4 and 5, whatever the method name suggests; sorted
     * by pushOrder descending.
     */
    @Query(value = "select t from PushCategory t where t.pushId in(2,4,5) order by t.pushOrder DESC ")
    List<PushCategory> findByTopicIdTwo();


    /**
     * Only pushId 5, sorted by pushOrder descending.
     */
    @Query(value = "select t from PushCategory t where t.pushId in(5) order by t.pushOrder DESC ")
    List<PushCategory> findByTopicIdFive();


    /**
     * Only pushId 8, with no ordering.
     */
    @Query(value = "select t from PushCategory t where t.pushId in(8)")
    List<PushCategory> findPushArticle();


}

/*
 * Spring Data JPA repository for NavigationPersonage rows, adding lookups by push flag and by
 * category.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.NavigationPersonage;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * 人物仓库类
 */
@Repository
public interface NavigationPersonageRepository extends JpaRepository<NavigationPersonage,Integer> {

    /**
     * Filters on personageIsPush alone, with no publish flag. Sorted by personageOrder, then
     * personageUpdatetime, both descending.
     */
    @Query(value = "select t from NavigationPersonage t where t.personageIsPush = 1 order by t.personageOrder DESC ,t.personageUpdatetime DESC ")
    List<NavigationPersonage> findPush();


    /**
     * Every row of the category with the same two-key descending sort, again with no publish
     * filter.
     */
    @Query(value = "select t from NavigationPersonage t where t.categoryId = ?1 order by t.personageOrder DESC ,t.personageUpdatetime DESC")
    List<NavigationPersonage> findByCategoryId(Integer id);

}

/*
 * Spring Data JPA repository for NavigationCandy rows, adding one sorted lookup by category.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.NavigationCandy;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 *
 * 糖果仓库类
 */

@Repository
public interface NavigationCandyRepository extends JpaRepository<NavigationCandy, Integer> {

    /**
     * Published rows of the category only. Sorted by candyOrder, then candyUpdatetime, both
     * descending.
     */
    @Query("select t from NavigationCandy t where t.categoryId=?1 and t.candyIsPublish=1 order by t.candyOrder DESC,t.candyUpdatetime DESC ")
    List<NavigationCandy> findBycategoryId(Integer categoryId);
}

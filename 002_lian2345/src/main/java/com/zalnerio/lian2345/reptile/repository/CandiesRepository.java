/*
 * Spring Data JPA access to Candies rows that adds native queries for a time-ordered slice and a
 * total row count.
 */
package com.zalnerio.lian2345.reptile.repository;

import com.zalnerio.lian2345.reptile.bean.Candies;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface CandiesRepository extends JpaRepository<Candies,String> {


    /**
     * LIMIT a, b takes an offset then a row count, so page is a row offset: page 20, size 10
     * returns rows 21 to 30, newest TIME first.
     */
    @Query(value = "SELECT * FROM  reptile_market_cache_candies  ORDER BY TIME DESC LIMIT :page , :size",nativeQuery = true)
    List<Candies> findPageByOrderTime(@Param("page") int page,@Param("size") int size);


    @Query(value = "select count(*) from reptile_market_cache_candies", nativeQuery = true)
    int findCount();
}

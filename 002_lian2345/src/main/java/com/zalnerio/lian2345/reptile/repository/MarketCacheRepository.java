/*
 * JPA repository for MarketCache that adds one native query returning raw data column values.
 */
package com.zalnerio.lian2345.reptile.repository;

import com.zalnerio.lian2345.reptile.bean.MarketCache;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface MarketCacheRepository extends JpaRepository<MarketCache, String> {


    /**
     * Ids with no row are simply absent, and result order follows the database, not the names
     * list.
     */
    @Query(value = "select data from reptile_market_cache  where id in (:names)", nativeQuery = true)
    public List<String> findDataLikeById(@Param("names") List<String> names);


}

/*
 * Repository for ReptileTokenDetail that also pages raw data strings out of reptile_market_cache
 * by id pattern, counts the same matches, and updates code and order by name.
 */
package com.zalnerio.lian2345.reptile.repository;

import com.zalnerio.lian2345.reptile.bean.ReptileTokenDetail;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface ReptileTokenDetailRepository extends JpaRepository<ReptileTokenDetail, String> {

    /**
     * More than one row with the same name makes Spring Data throw instead of choosing one.
     */
    @Query(value = "select * from reptile_token_detail where name = :type", nativeQuery = true)
    public ReptileTokenDetail findOneByName(@Param("type") String type);


    /**
     * time is used as a LIKE pattern, wildcards included by the caller; page is a row offset with
     * a fixed size of 10, so page 10 yields the 11th to 20th ids, highest first.
     */
    @Query(value = "SELECT data FROM `reptile_market_cache` WHERE id LIKE :time ORDER BY id DESC LIMIT :page ,10", nativeQuery = true)
    public List<String> findMarketAllDetailCousult(@Param("time") String time, @Param("page") int page);


    @Query(value = "SELECT count(*) FROM `reptile_market_cache` WHERE id LIKE :time ", nativeQuery = true)
    public int findMarketAllDetailCousultCount(@Param("time") String time);

    /**
     * ?1 binds name, ?2 code and ?3 order, so argument order matters; `order` is backtick-quoted
     * as an SQL keyword.
     */
    @Modifying
    @Query(value = "update reptile_token_detail set `order` = ?3,code = ?2  where `name` = ?1",nativeQuery = true)
    public void updateCodeAndOrderByName(String name,String code,int order);



}

/*
 * Spring Data JPA repository for MisCurrency rows, adding one lookup of pushed, published
 * currencies.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.MisCurrency;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * 百科货币接口类
 */
@Repository
public interface MisCurrencyRepository extends JpaRepository<MisCurrency,Integer>{

    /**
     * A row must have both currencyIsPush=1 and currencyIsPublish=1; results are sorted by
     * currencyOrder descending.
     */
    @Query("select t from MisCurrency t where t.currencyIsPush =1 and t.currencyIsPublish=1 order by t.currencyOrder DESC")
    List<MisCurrency> findCurrencyByPush();
}

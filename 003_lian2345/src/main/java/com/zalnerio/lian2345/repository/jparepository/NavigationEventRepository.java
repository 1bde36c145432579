/*
 * Spring Data JPA repository for NavigationEvent rows, adding lookups of published events by push
 * flag and by category.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.NavigationEvent;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * 行情事件仓库接口类
 */
@Repository
public interface NavigationEventRepository extends JpaRepository<NavigationEvent,Integer> {

    /**
     * A row must be both pushed and published; sorted by eventOrder descending.
     */
    @Query(value = "select t from NavigationEvent t where t.eventIsPush=1 and t.eventIsPublish = 1 order by t.eventOrder DESC ")
    List<NavigationEvent> findEventByPush();

    /**
     * Published events of one category, sorted by eventOrder descending. Ties have no secondary
     * sort.
     */
    @Query(value = "select t from NavigationEvent t where t.categoryId=?1 and t.eventIsPublish = 1 order by t.eventOrder DESC ")
    List<NavigationEvent> findByCategoryId(Integer id);

}

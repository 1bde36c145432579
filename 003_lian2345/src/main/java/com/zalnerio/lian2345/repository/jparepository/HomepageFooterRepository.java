/*
 * Spring Data JPA repository for HomepageFooter rows, adding one lookup of published footers by
 * category.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.HomepageFooter;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * 页脚仓库类
 */
@Repository
public interface HomepageFooterRepository extends JpaRepository<HomepageFooter,Integer> {
    /**
     * Only rows of the given category with footerIsPublish=1, highest footerOrder first. Rows with
     * equal footerOrder have no defined order.
     */
    @Query(value = "select t from HomepageFooter t where t.categoryId=?1 and t.footerIsPublish=1 order by t.footerOrder DESC ")
    List<HomepageFooter> findHomepageFooterBySub(Integer categoryId);
}

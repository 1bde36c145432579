/*
 * Spring Data JPA repository for MisVideo rows, adding lookups of published videos by category and
 * by push flag.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.MisVideo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * 短视频仓库类
 */
@Repository
public interface MisVideoRepository extends JpaRepository<MisVideo,Integer> {
    /**
     * Published videos of one category. With no order by clause, the row order is left to the
     * database.
     */
    @Query(value = "select t from MisVideo t where t.categoryId=?1 and t.videoIsPublish=1")
    List<MisVideo> findVideoByCategory(Integer categoryId);

    /**
     * Rows both pushed and published, also unsorted.
     */
    @Query(value = "select t from MisVideo t where t.videoIsPush = 1 and t.videoIsPublish=1")
    List<MisVideo> findByPush();
}

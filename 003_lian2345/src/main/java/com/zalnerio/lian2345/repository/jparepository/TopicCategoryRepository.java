package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.TopicCategory;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 *
 * 一级分类
 */
@Repository
public interface TopicCategoryRepository extends JpaRepository<TopicCategory,Integer> {
}

package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.TokenBanner;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 *
 * token轮播图仓库类
 */
@Repository
public interface TokenBannerRepository extends JpaRepository<TokenBanner,Integer> {
}

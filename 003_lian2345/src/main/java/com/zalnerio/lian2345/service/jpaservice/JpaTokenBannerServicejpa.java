/*
 * Exposes TokenBanner lookup, listing, deletion and saving as a Spring service, each method
 * passing its argument straight to the injected TokenBannerRepository and returning its result
 * unchanged.
 */
package com.zalnerio.lian2345.service.jpaservice;

import com.zalnerio.lian2345.other.bean.TokenBanner;
import com.zalnerio.lian2345.repository.jparepository.TokenBannerRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JpaTokenBannerServicejpa {

    @Autowired
    private TokenBannerRepository tokenBannerRepository;

    public TokenBanner findOne(Integer id) {
        return tokenBannerRepository.findOne(id);
    }

    public List<TokenBanner> findAll() {
        return tokenBannerRepository.findAll();
    }

    public void delete(Integer id) {
        tokenBannerRepository.delete(id);
    }

    /**
     * Returns nothing, so callers never see the entity the repository hands back from save.
     */
    public void save(TokenBanner tokenBanner) {
        tokenBannerRepository.save(tokenBanner);
    }

}

/*
 * Spring service that exposes save, lookup by Integer id, full listing and delete for TokenBanner.
 * Each method is a single direct call on its Mongo repository, with no filtering, sorting or
 * validation added.
 */
package com.zalnerio.lian2345.service.mongodb;

import com.zalnerio.lian2345.other.bean.TokenBanner;
import com.zalnerio.lian2345.repository.mongorepository.TokenBannerMRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MTokenBannerService {

    @Autowired
    private TokenBannerMRepository tokenBannerMRepository;
    public void save(TokenBanner tokenBanner) {
        tokenBannerMRepository.save(tokenBanner);
    }

    /**
     * Returns null when no banner has the given id.
     */
    public TokenBanner findOne(Integer id) {
        return tokenBannerMRepository.findOne(id);
    }

    public List<TokenBanner> findAll() {
        return tokenBannerMRepository.findAll();
    }

    public void deleteById(Integer id) {
        tokenBannerMRepository.delete(id);
    }
}

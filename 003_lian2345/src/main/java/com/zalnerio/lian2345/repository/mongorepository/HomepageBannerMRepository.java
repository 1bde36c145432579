/*
 * Spring Data MongoDB repository for HomepageBanner documents with Integer ids, inheriting its
 * CRUD, paging and sorting methods unchanged.
 */
package com.zalnerio.lian2345.repository.mongorepository;

import com.zalnerio.lian2345.other.bean.HomepageBanner;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface HomepageBannerMRepository extends MongoRepository<HomepageBanner,Integer> {

}

/*
 * Mongo repository for PushCategory documents with Integer ids, exposing only the inherited CRUD
 * and paging operations.
 */
package com.zalnerio.lian2345.repository.mongorepository;

import com.zalnerio.lian2345.other.bean.PushCategory;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PushCategoryMRepository extends MongoRepository<PushCategory,Integer> {

}

package com.zalnerio.lian2345;

import org.junit.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;

/**
 * HttpTestBase with the MongoDB cache emptied too, so that each test sees the first load from MariaDB.
 */
public abstract class WebTestBase extends HttpTestBase {

    @Autowired
    protected MongoTemplate mongoTemplate;

    @Before
    public void emptyCache() {
        mongoTemplate.getDb().dropDatabase();
    }
}

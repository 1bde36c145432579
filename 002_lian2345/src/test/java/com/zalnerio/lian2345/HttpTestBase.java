/*
 * Base for the HTTP tests. It boots the application's full Spring Boot context with MockMvc and a
 * JdbcTemplate and empties every table before each test. Its helpers send GET, form POST and
 * DELETE requests and return the response body as text or as fastjson objects.
 */
package com.zalnerio.lian2345;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The programs' own context and handlers over MockMvc, on the test database, emptied before each test.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public abstract class HttpTestBase {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @Before
    public void emptyTables() {
        // Lists every table of the current schema from information_schema and truncates each one.
        // Truncation also restarts auto-increment counters, so each test's rows get ids from 1.
        // database() and backtick quoting are MySQL syntax.
        for (String table : jdbc.queryForList(
                "select table_name from information_schema.tables where table_schema = database()", String.class)) {
            jdbc.execute("truncate table `" + table + "`");
        }
    }

    protected String call(RequestBuilder request) throws Exception {
        // The body is returned whatever the HTTP status, so error responses reach the test as
        // their JSON body.
        return mvc.perform(request).andReturn().getResponse().getContentAsString();
    }

    protected String read(String url) throws Exception {
        return call(get(url));
    }

    protected JSONObject readJson(String url) throws Exception {
        return JSON.parseObject(read(url));
    }

    /** POST with form parameters given as name, value, name, value ... */
    protected JSONObject send(String url, String... form) throws Exception {
        MockHttpServletRequestBuilder request = post(url);
        // form must hold an even number of strings: for example "id", "0", "topicId", "7" adds
        // id=0 and topicId=7.
        for (int i = 0; i < form.length; i += 2) {
            request.param(form[i], form[i + 1]);
        }
        // The body is parsed as a single JSON object, so this helper suits only endpoints that
        // answer with an object.
        return JSON.parseObject(call(request));
    }

    protected String remove(String url) throws Exception {
        return call(delete(url));
    }
}

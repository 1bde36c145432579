/*
 * Exposes create, read-by-id, list-all and delete endpoints under /admin/mblockbar for blockchain
 * detail records. Each endpoint hands the work to the MongoDB-backed detail service and replies
 * with plain text, built from toString, from fastjson, or as a fixed message.
 */
package com.zalnerio.lian2345.controller.mongodb;

import com.alibaba.fastjson.JSON;
import com.zalnerio.lian2345.other.bean.BlockchainDetail;
import com.zalnerio.lian2345.service.mongodb.MBlockchainDetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/admin/mblockbar")
public class MBlockchainDatailController {
    private final Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private MongoTemplate mongoTemplate;
    @Autowired
    private MBlockchainDetailService mBlockchainDetailService;
    @PostMapping
    public String saveBlockchainDetail(BlockchainDetail detail) {
        mBlockchainDetailService.save(detail);
        logger.info("根据Order对象创建order:{}",detail);
        return detail.toString();
    }


    @GetMapping(value = "/{id}")
    public String findBlockchainDetail(@PathVariable("id") Integer id) {

        return mBlockchainDetailService.findOne(id).toString();
    }


    @GetMapping
    public String findAll() {
        // findAll runs twice, once to build the log line and once more to build the fastjson
        // reply.
        logger.info("查询所有UserMongoDo对象:{}",mBlockchainDetailService.findAll());
        return JSON.toJSONString(mBlockchainDetailService.findAll());
    }
    @DeleteMapping(value = "/{id}")
    public String delete(@PathVariable("id") Integer id) {
        mBlockchainDetailService.delete(id);
        return "删除成功！";
    }
}

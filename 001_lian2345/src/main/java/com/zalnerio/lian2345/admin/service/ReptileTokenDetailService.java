/*
 * Declares the admin operations on ReptileTokenDetail records. Unlike the other services, these
 * records are keyed by a String id. Records can also be looked up by elName, or by an Integer
 * banner id through findIsBanner, and toggled for publish and push.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.ReptileTokenDetail;

import java.util.List;

public interface ReptileTokenDetailService {
    int addReptileTokenDetail(ReptileTokenDetail reptileTokenDetail);
    int deleteReptileTokenDetail(String  reptileTokenDetailId);
    int updateReptileTokenDetail(ReptileTokenDetail reptileTokenDetail);
    int selectCount();
    ReptileTokenDetail findOne(String  reptileTokenDetailId);
    List<ReptileTokenDetail> findAll();
    List<ReptileTokenDetail> findIdAndName();
    List<ReptileTokenDetail> findByElName(String  elName);
    int publishOrNot(String  reptileTokenDetailId);
    int pushOrNot(String  reptileTokenDetailId);
    List<ReptileTokenDetail> findIsBanner(Integer bannerId);
}

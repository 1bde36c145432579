/*
 * Declares the admin operations on search labels: create, read, update and delete by label id, a
 * full listing, and a publish toggle that takes only an id.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.SearchLabel;

import java.util.List;

public interface SearchLabelService {
    int addLabel(SearchLabel searchLabel);
    int deleteLabel(Integer searchLabelId);
    int updateLabel(SearchLabel searchLabel);
    int selectCount();
    SearchLabel findOne(Integer searchLabelId);
    List<SearchLabel> findAll();
    int publishOrNot(Integer searchLabelId);
}

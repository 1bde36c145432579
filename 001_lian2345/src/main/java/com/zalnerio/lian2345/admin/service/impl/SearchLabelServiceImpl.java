/*
 * Admin-side service for search labels that reads, updates and changes publish state through
 * SearchLabelMapper, returning the mapper's results directly.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.SearchLabelService;
import com.zalnerio.lian2345.mapper.SearchLabelMapper;
import com.zalnerio.lian2345.other.bean.SearchLabel;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SearchLabelServiceImpl implements SearchLabelService{

    /**
     * Spring-injected mapper used by the update, lookup and publish methods.
     */
    @Autowired
    private SearchLabelMapper searchLabelMapper;

    @Override
    public int addLabel(SearchLabel label) {
        return 0;
    }

    @Override
    public int deleteLabel(Integer labelId) {
        return 0;
    }

    @Override
    public int updateLabel(SearchLabel label) {
        // Forwards the whole bean; which columns change is set by the mapper's update statement.
        return searchLabelMapper.updateLabel(label);
    }

    @Override
    public int selectCount() {
        return 0;
    }

    @Override
    public SearchLabel findOne(Integer labelId) {
        return searchLabelMapper.selectByPrimaryKey(labelId);
    }

    @Override
    public List<SearchLabel> findAll() {
        return searchLabelMapper.selectAll();
    }

    /**
     * Only the label id is passed, so the resulting state is defined by the mapper statement.
     */
    @Override
    public int publishOrNot(Integer labelId) {
        return searchLabelMapper.publishOrNot(labelId);
    }
}

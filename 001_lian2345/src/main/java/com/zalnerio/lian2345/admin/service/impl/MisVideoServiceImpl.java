/*
 * Admin-side service for video records that passes each call straight to MisVideoMapper and
 * returns its result unchanged, with no checks or transformations of its own. Spring injects the
 * mapper, and the class holds no other state.
 */
package com.zalnerio.lian2345.admin.service.impl;

import com.zalnerio.lian2345.admin.service.MisVideoService;
import com.zalnerio.lian2345.mapper.MisVideoMapper;
import com.zalnerio.lian2345.other.bean.MisVideo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MisVideoServiceImpl implements MisVideoService {

    /**
     * Field-injected by Spring; this is the only dependency, and every method below uses it.
     */
    @Autowired
    private MisVideoMapper misVideoMapper;


    @Override
    public int addVideo(MisVideo misVideo) {
        return misVideoMapper.insert(misVideo);
    }

    @Override
    public int deleteVideo(Integer videoId) {

        return misVideoMapper.deleteByPrimaryKey(videoId);
    }

    @Override
    public int updateVideo(MisVideo misVideo) {

        return misVideoMapper.updateVideo(misVideo);
    }

    @Override
    public int selectCount() {
        return misVideoMapper.selectCount();
    }

    @Override
    public MisVideo findOne(Integer videoId) {

        return misVideoMapper.selectByPrimaryKey(videoId);
    }

    @Override
    public List<MisVideo> findAllMisVideo() {
        return misVideoMapper.selectAll();
    }

    @Override
    public List<MisVideo> findIdAndName() {
        return misVideoMapper.findIdAndName();
    }

    @Override
    public List<MisVideo> selectByIds(List<Integer> ids) {
        return misVideoMapper.selectByIds(ids);
    }

    @Override
    public List<MisVideo> findByCategoryId(Integer categoryId) {
        return misVideoMapper.findByCategoryId(categoryId);
    }


    /**
     * Uses the same mapper update as updateVideo, so which columns change depends only on what the
     * passed bean carries.
     */
    @Override
    public int topVideo(MisVideo video) {
        return misVideoMapper.updateVideo(video);
    }

    /**
     * Only the id is passed, so the resulting state is decided entirely by the mapper statement.
     */
    @Override
    public int publishOrNot(Integer videoId) {
        return misVideoMapper.publishOrNot(videoId);
    }

    @Override
    public int pushOrNot(Integer videoId) {
        return misVideoMapper.pushOrNot(videoId);
    }
}

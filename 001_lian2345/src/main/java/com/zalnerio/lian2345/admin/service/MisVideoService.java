/*
 * Declares the admin operations on videos: create, read, update and delete by video id, full and
 * id-and-name listings, selection by a typed list of ids and by category. Publish and push toggles
 * take an id, and topVideo takes a whole video.
 */
package com.zalnerio.lian2345.admin.service;

import com.zalnerio.lian2345.other.bean.MisVideo;

import java.util.List;

public interface MisVideoService {
    int addVideo(MisVideo misVideo);
    int deleteVideo(Integer  misVideoId);
    int updateVideo(MisVideo misVideo);
    int selectCount();
    MisVideo findOne(Integer  misVideoId);
    List<MisVideo> findAllMisVideo();
    List<MisVideo> findIdAndName();
    List<MisVideo> selectByIds(List<Integer> ids);
    List<MisVideo> findByCategoryId(Integer categoryId);
    int topVideo(MisVideo misVideo);
    int publishOrNot(Integer  misVideoId);
    int pushOrNot(Integer  misVideoId);
}

package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.SearchLabel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 *
 * 搜索仓库类
 */
@Repository
public interface SearchLabelRepository extends JpaRepository<SearchLabel,Integer> {

    /**
     * 查询展示在搜索框中的数据
     * @return
     */
    @Query(value = "select t from SearchLabel t where t.labelIsShow=1 order by t.labelId DESC ")
    List<SearchLabel> findPushLabel();


}

/*
 * Spring Data JPA repository for ReptileTokenDetail keyed by String ids, with only the inherited
 * methods.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.ReptileTokenDetail;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ReptileTokenDetail_Repository extends JpaRepository<ReptileTokenDetail, String> {

}

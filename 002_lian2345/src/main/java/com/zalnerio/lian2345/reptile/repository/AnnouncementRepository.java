/*
 * Spring Data JPA repository for Announcement entities with String ids, using only inherited
 * methods.
 */
package com.zalnerio.lian2345.reptile.repository;

import com.zalnerio.lian2345.reptile.bean.Announcement;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AnnouncementRepository extends JpaRepository<Announcement, String> {


}

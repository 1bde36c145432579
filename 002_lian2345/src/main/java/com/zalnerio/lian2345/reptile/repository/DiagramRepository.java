/*
 * Spring Data JPA repository for Diagram entities keyed by String, relying solely on inherited
 * methods.
 */
package com.zalnerio.lian2345.reptile.repository;

import com.zalnerio.lian2345.reptile.bean.Diagram;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DiagramRepository extends JpaRepository<Diagram, String> {

}

/*
 * JPA entity for reptile_diagram; the String id must be assigned before persisting, as no
 * generator is declared.
 */
package com.zalnerio.lian2345.reptile.bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 由DiagramRepository管理，仅有主键
 */
@Table(name = "reptile_diagram")
@Entity
@Data
public class Diagram implements Serializable {

    @Id
    private String id;
}

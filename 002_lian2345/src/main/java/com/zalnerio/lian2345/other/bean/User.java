/*
 * Minimal JPA entity for table other_user, keyed by a String id the application assigns; age is
 * primitive and defaults to 0.
 */
package com.zalnerio.lian2345.other.bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "other_user")
@Entity
@Data
public class User implements Serializable {
    @Id
    private String id;

    private int age;
}

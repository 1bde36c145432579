/*
 * Spring Data JPA repository for User entities with String ids, adding one bulk update of a user's
 * age.
 */
package com.zalnerio.lian2345.repository.jparepository;

import com.zalnerio.lian2345.other.bean.User;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface UserRepository extends JpaRepository<User, String> {
    @Modifying
    @Query("update User u set u.age = ?1 where u.id = ?2")
    int modifyAgeById(int age,String id);
}

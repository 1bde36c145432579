/*
 * Calls UserService directly against the test database and a Redis server on localhost:6379. The
 * tests check registration, the availability check by type, password lookup, and ticket login.
 */
package com.zalnerio.lian2345.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalnerio.lian2345.HttpTestBase;
import com.zalnerio.lian2345.bean.User;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import redis.clients.jedis.Jedis;

public class UserServiceTests extends HttpTestBase {

    @Autowired
    private UserService userService;

    @Test
    public void registeredUserLogsInWithTicketKeptHalfAnHourInRedis() throws Exception {
        User user = new User();
        user.setUsername("alice");
        user.setPassword("secret");
        user.setPhone("13800000000");
        // check answers true while the value is free. Type 1 tests a username and type 2 a phone,
        // and both become taken once alice registers. Type 3 with a value no user holds stays
        // true.
        assertTrue(userService.check("alice", 1));
        assertEquals(1, userService.registUser(user));
        assertFalse(userService.check("alice", 1));
        assertFalse(userService.check("13800000000", 2));
        assertTrue(userService.check("alice@example.com", 3));
        assertEquals("13800000000", userService.findUserByUserName("alice", "secret").getPhone());
        assertNull(userService.findUserByUserName("alice", "wrong"));

        assertNull(userService.login("alice", "wrong"));
        // login returns null for a wrong password, and otherwise returns a ticket that
        // queryUserByTicket resolves to the user. The ticket is stored as a Redis key, and its TTL
        // is checked within 1700 to 1800 seconds to allow for elapsed time.
        String ticket = userService.login("alice", "secret");
        assertEquals("alice", userService.queryUserByTicket(ticket).getUsername());
        try (Jedis jedis = new Jedis("localhost", 6379)) {
            long ttl = jedis.ttl(ticket);
            assertTrue(ttl > 1700 && ttl <= 1800);
        }
        assertNull(userService.queryUserByTicket("no-such-ticket"));
    }

    /**
     * Any type outside 1 to 3, such as 0 or 4, answers false.
     */
    @Test
    public void checkOfATypeOutsideOneToThreeIsFalse() {
        assertFalse(userService.check("alice", 4));
        assertFalse(userService.check("alice", 0));
    }
}

/*
 * Checks that CredentialsMatcher accepts a token only when the typed password equals the stored
 * credential, case included: secret matches and Secret does not.
 */
package com.zalnerio.lian2345.shiro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.junit.Test;

public class CredentialsMatcherTests {

    @Test
    public void typedPasswordMustEqualTheStoredOne() {
        SimpleAuthenticationInfo stored = new SimpleAuthenticationInfo("alice", "secret", "db");
        CredentialsMatcher matcher = new CredentialsMatcher();
        assertTrue(matcher.doCredentialsMatch(new UsernamePasswordToken("alice", "secret"), stored));
        assertFalse(matcher.doCredentialsMatch(new UsernamePasswordToken("alice", "Secret"), stored));
    }
}

/*
 * Shiro credential check that turns the typed UsernamePasswordToken password into a String and
 * compares it to the stored credential, cast to String, with the inherited equals and no hashing.
 */
package com.zalnerio.lian2345.shiro;

import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.authc.credential.SimpleCredentialsMatcher;

/**
 * 自定义验证规则
 */
public class CredentialsMatcher extends SimpleCredentialsMatcher {

	@Override
	public boolean doCredentialsMatch(AuthenticationToken authcToken, AuthenticationInfo info) {
		// 获取用户输入的密码
		UsernamePasswordToken utoken = (UsernamePasswordToken) authcToken;
		String inPassword = new String(utoken.getPassword());

		// 获取数据库中的密码
		String dbPassword=  (String) info.getCredentials();
		return equals(inPassword, dbPassword);
	}

}

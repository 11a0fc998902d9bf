/*
 * Publishes a user lookup as a web service operation.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.biz.core.bean.UserBean;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public interface WSUserBiz {

	public UserBean findUser(@WebParam String account, @WebParam int userStatus);
}

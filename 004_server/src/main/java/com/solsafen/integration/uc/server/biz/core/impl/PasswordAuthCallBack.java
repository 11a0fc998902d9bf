/*
 * Authenticates SOAP callers for WSS4J: the password of each WSPasswordCallback is encrypted with
 * ThreeDES, then the identifier and that encrypted text are looked up through the injected
 * uiUcWsUserBiz. A missing match throws SecurityException.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.ui.interfaces.UIUcWsUserBiz;
import com.solsafen.integration.uc.server.key.ThreeDES;
import com.solsafen.integration.uc.server.model.TUcWsUser;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.ws.security.WSPasswordCallback;

/**
 * 远程账号认证
 */
public class PasswordAuthCallBack implements CallbackHandler {
  
  private UIUcWsUserBiz uiUcWsUserBiz;

  @Override
  public void handle(Callback[] callbacks) throws IOException,
      UnsupportedCallbackException {
    for (int i = 0; i < callbacks.length; i++) {
      // Each callback is cast without a type check, so any other callback kind fails with
      // ClassCastException.
      WSPasswordCallback pc = (WSPasswordCallback) callbacks[i];

      String pw = pc.getPassword();    //获取SOAP消息中password标签的文本节点，用于判断用户

      //加密后与库中密码比对
      ThreeDES  thdes = new ThreeDES();
      thdes.getKey();
      pw = thdes.getEncString(pw);
      
      String idf = pc.getIdentifier();
      //验证
      TUcWsUser tuwu =  this.uiUcWsUserBiz.findWsUserByIdAndPassword(idf, pw);
      if(tuwu !=null){
    	  System.out.println("验证通过");
      }else{
    	  // SecurityException is unchecked, so it leaves handle at once and any remaining
    	  // callbacks go unchecked; returning normally means every callback was accepted.
    	  throw new SecurityException("验证失败"); 
      }
    }
  }

public UIUcWsUserBiz getUiUcWsUserBiz() {
	return uiUcWsUserBiz;
}

public void setUiUcWsUserBiz(UIUcWsUserBiz uiUcWsUserBiz) {
	this.uiUcWsUserBiz = uiUcWsUserBiz;
}

}

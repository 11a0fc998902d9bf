/*
 * Declares one parameter-string builder for each MessageAccessor operation, taking the same
 * arguments. Only the two sending builders declare UnsupportedEncodingException, and they are the
 * ones that take free-text content.
 */
package com.solsafen.integration.openplatform.message;

import com.solsafen.integration.openplatform.enums.AppName;

import java.io.UnsupportedEncodingException;

public interface MessageParamWrapper {
    String getParamsForMyMsg(String uid, String sid);

    String getParamsForSendingMsg(String uid, String sid, AppName appName, String content) throws UnsupportedEncodingException;

    String getParamsForSendingMsgAdmin(String uid, String sid, String receiverId, AppName appName, String content) throws UnsupportedEncodingException;

    String getParamsForUpdatingMsgState(String uid, String sid, String messageId);

    String getParamsForUnreadMsg(String uid, String sid);
}

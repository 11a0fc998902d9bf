/*
 * Declares message operations for a user ID and SID: listing all messages or only unread ones as
 * lists of string maps, adding a message tagged with an AppName, and changing a message's state by
 * its ID.
 */
package com.solsafen.integration.openplatform.message;

import com.solsafen.integration.openplatform.enums.AppName;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.jdom.JDOMException;

public interface MessageAccessor {
    List<Map<String, String>> getMyMessage(String uid, String sid) throws JDOMException, IOException;

    boolean addMessage(String uid, String sid, AppName appName, String content) throws JDOMException, IOException;

    /**
     * Unlike addMessage, this one names the receiver ID explicitly.
     */
    boolean addAdminMessage(String uid, String sid, String receiverId, AppName appName, String content) throws JDOMException, IOException;

    boolean modifyMessageState(String uid, String sid, String messageId) throws JDOMException, IOException;

    List<Map<String, String>> getUnreadMessages(String uid, String sid) throws JDOMException, IOException;
}

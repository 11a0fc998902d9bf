/*
 * Sends, lists and updates platform messages. Each method asks the MessageParamWrapperImpl for a
 * query string, hands it to the inherited getXMLStr, and parses the XML reply. The send and
 * state-update calls parse the reply with MessageParser and read the "result" entry of its second
 * node. The two read calls return the XMLParser list as it comes. The admin send also looks up the
 * sender's name through PersonAccessorSupport before building its parameters.
 */
package com.solsafen.integration.openplatform.message.support;

import com.solsafen.integration.openplatform.enums.AppName;
import com.solsafen.integration.openplatform.message.MessageAccessor;
import com.solsafen.integration.openplatform.message.MessageParamWrapper;
import com.solsafen.integration.openplatform.person.PersonAccessor;
import com.solsafen.integration.openplatform.person.support.PersonAccessorSupport;
import com.solsafen.integration.openplatform.support.OpenPlatformAccessorSupport;
import com.solsafen.integration.openplatform.support.XMLParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.jdom.JDOMException;

public class MessageAccessorSupport extends OpenPlatformAccessorSupport implements MessageAccessor {

	/**
	 * Builds every query string used here; each accessor instance creates its own wrapper.
	 */
	private MessageParamWrapper messageParamWrapper = new MessageParamWrapperImpl();
	/**
	 * Used only by addAdminMessage, to turn the sender id into a display name.
	 */
	private PersonAccessor perssonAccessor = new PersonAccessorSupport();

	/**
	 * Holds the parsed reply of the most recent send or update call; each of those calls
	 * overwrites it before reading it.
	 */
	private List<Map<String, String>> result;

	/**
	 * 给管理人员发消息
	 * 
	 * @param functionName
	 * @param fromId
	 *            :发消息者Id
	 * @param toId
	 *            :收到消息人Id
	 * @param appName
	 *            :应用名称
	 * @param url
	 *            :发送消息URL全路径
	 * 
	 */
	@Override
	public boolean addAdminMessage(String functionName, String fromId,
			String toId, AppName appName, String url) throws JDOMException,
			IOException {
		// Takes the first map that getInfo returns and reads its "uname" entry; if that entry is
		// absent, null is concatenated into the message text as "null".
		String uname = perssonAccessor.getInfo(functionName, fromId).get("uname");
		result = MessageParser
				.parseXMLStr(getXMLStr(messageParamWrapper
						.getParamsForSendingMsgAdmin(functionName, uname,
								toId, appName, url)));
		// MessageParser gives one single-entry map per node, so index 1 is the second node; a
		// reply with fewer than two nodes throws IndexOutOfBoundsException, and parseBoolean
		// yields true only for "true" in any case, giving false for null or other text.
		return Boolean.parseBoolean(result.get(1).get("result"));
	}

	/**
	 * 发表消息给对方
	 * 
	 * @param functionName
	 * @param uid
	 *            :接受消息者id
	 * @param appName
	 *            :应用名称
	 * @param url
	 *            :发送消息URL全路径
	 * 
	 */
	@Override
	public boolean addMessage(String functionName, String uid, AppName appName,
			String url) throws JDOMException, IOException {
		// Same request and parse path as addAdminMessage, but with no sender lookup and uid as the
		// receiver.
		result = MessageParser.parseXMLStr(getXMLStr(messageParamWrapper
				.getParamsForSendingMsg(functionName, uid, appName, url)));
		return Boolean.parseBoolean(result.get(1).get("result"));
	}

	/**
	 * 获取我的所有消息(包括已经读取和没读取的)
	 * 
	 * @param functionName
	 * @param uid
	 * 
	 */
	@Override
	public List<Map<String, String>> getMyMessage(String functionName,
			String uid) throws JDOMException, IOException {
		// Uses XMLParser rather than MessageParser, so the caller gets the generic parse of every
		// message node.
		return XMLParser.parseXMLStr(getXMLStr(messageParamWrapper
				.getParamsForMyMsg(functionName, uid)));
	}

	/**
	 * 获取未被读取的消息
	 * 
	 * @param functionName
	 * @param uid
	 */
	@Override
	public List<Map<String, String>> getUnreadMessages(String functionName,
			String uid) throws JDOMException, IOException {
		// Differs from getMyMessage only in the extra state filter added by the wrapper.
		return XMLParser.parseXMLStr(getXMLStr(messageParamWrapper
				.getParamsForUnreadMsg(functionName, uid)));
	}

	/**
	 * 更新消息状态
	 * 
	 * @param functionName
	 * @param uid
	 *            :
	 * @param msgid
	 *            :消息id
	 */
	@Override
	public boolean modifyMessageState(String functionName, String uid,
			String msgid) throws JDOMException, IOException {
		// Success is read from the second node's "result" value, exactly as the send methods do.
		result = MessageParser.parseXMLStr(getXMLStr(messageParamWrapper
				.getParamsForUpdatingMsgState(functionName, uid, msgid)));
		return Boolean.parseBoolean(result.get(1).get("result"));
	}

}

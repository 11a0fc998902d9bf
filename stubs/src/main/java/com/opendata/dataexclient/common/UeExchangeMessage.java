package com.opendata.dataexclient.common;

import javax.jms.Message;

/**
 * 本机替身：代替紫光数据交换 MQ 客户端的消息回调接口 com.opendata.dataexclient.common.UeExchangeMessage（未发布）。
 * 收到的每条交换消息交给 onMessage。
 */
public interface UeExchangeMessage {

	void onMessage(Message message);
}

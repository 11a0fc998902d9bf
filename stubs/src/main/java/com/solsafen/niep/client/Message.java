/*
 * Plain mutable bean; GitpClient sends every non-null field, and receipt always, as true or false.
 */
package com.solsafen.niep.client;

/**
 * 本机替身：代替 NIEP 消息平台客户端的消息 com.solsafen.niep.client.Message（未发布）。
 */
public class Message {

	private String msgStructureId;
	private String to;
	private PRIORITY priority;
	private EXPIRATION expiration;
	private String messageBody;
	private boolean receipt;
	private String receiptId;

	public String getMsgStructureId() {
		return msgStructureId;
	}

	public void setMsgStructureId(String msgStructureId) {
		this.msgStructureId = msgStructureId;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public PRIORITY getPriority() {
		return priority;
	}

	public void setPriority(PRIORITY priority) {
		this.priority = priority;
	}

	public EXPIRATION getExpiration() {
		return expiration;
	}

	public void setExpiration(EXPIRATION expiration) {
		this.expiration = expiration;
	}

	public String getMessageBody() {
		return messageBody;
	}

	public void setMessageBody(String messageBody) {
		this.messageBody = messageBody;
	}

	public boolean isReceipt() {
		return receipt;
	}

	public void setReceipt(boolean receipt) {
		this.receipt = receipt;
	}

	public String getReceiptId() {
		return receiptId;
	}

	public void setReceiptId(String receiptId) {
		this.receiptId = receiptId;
	}
}

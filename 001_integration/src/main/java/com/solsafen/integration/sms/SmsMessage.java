/*
 * Getter and setter pairs for a short message's text, destination number and source number.
 */
package com.solsafen.integration.sms;

/**
 * <pre>
 * 短信消息接口
 * </pre>
 * 
 */
public interface SmsMessage {

    String getContent();

    String getDestNum();

    String getSrcNum();

    void setContent(String content);

    void setDestNum(String destNum);

    void setSrcNum(String srcNum);

}

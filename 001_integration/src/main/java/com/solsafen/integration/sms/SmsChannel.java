package com.solsafen.integration.sms;

/**
 * <pre>
 * 短信通道接口
 * </pre>
 * 
 */
public interface SmsChannel {

    /**
     * 建立通道
     */
    void connect();

    /**
     * 断开通道
     */
    void disconnect();
    
    /**
     * 发送短信
     */
    void send(String destNum, String content);
    
    /**
     * 打印发送状态
     */
    void printSendReport();

}

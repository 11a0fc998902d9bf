package com.solsafen.integration.sms;

/**
 * <pre>
 * 短信通道工厂接口
 * </pre>
 * 
 */
public interface SmsChannelFactory {
    
    /**
     * <pre>
     * 创建短信通道
     * </pre>
     */
    SmsChannel createSmsChannel();
}

/*
 * Adds CMCC-specific values to SmsMessage: a priority taken from the three constants below, a
 * target list for group sending, and report values read back from the gateway, namely message
 * type, delivery status and arrival time.
 */
package com.solsafen.integration.sms.cmcc;

import com.solsafen.integration.sms.SmsMessage;

import java.util.List;

public interface CmccMessage extends SmsMessage {

    int LOW_PRIORITY = 0;
    
    int DEFAULT_PRIORITY = 1;
    
    int HIGH_PRIORITY = 2;
    
    
    /**
     * * 设置消息优先级 * 
     * @param priority
     */
    void setPriority(int priority);
    
    /**
     * * 获得用户上行或状态报告 * 返回 1 状态报告 0 用户上行 * 
     */
    int getMsgType();
    
    
    /**
     * 设置群发短信目标号码列表
     * @param destList
     */
    void setDestList(List<String> destList);
    /**
     * 获取群发短信目标号码列表
     */
    List<String> getDestList();
    
    /**
     * * 获得短信投递状态描述 * 
     */
    String getDeliverStatus();
    
    /**
     * * 获得短信到达号码时间 * 
     */
    String getArriveTime();
    
    /**
     * * 获得消息优先级 * 
     */
    int getPriority();
    
}

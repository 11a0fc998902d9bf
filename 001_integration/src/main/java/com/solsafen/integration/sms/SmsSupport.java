/*
 * Sends one text through the CMCC channel and keeps one background thread logging what the gateway
 * hands back. Each send call builds a fresh CmccChannelFactory and channel, submits the text, then
 * starts the shared Reporter if no earlier call has.
 */
package com.solsafen.integration.sms;

import com.solsafen.integration.sms.cmcc.support.CmccChannelFactory;

import org.apache.log4j.Logger;

import smscommon.ComFun;

import smsmessage.sms.DELIVER;

/**
 * <pre>
 * 短信发送支持类   
 * </pre>
 * 
 */
public class SmsSupport {
    
    private SmsChannelFactory factory;
    
    private SmsChannel smsChannel;
    
    /**
     * Static, so one Reporter serves every SmsSupport instance; it is guarded by the lock on
     * SmsSupport.class.
     */
    private static Reporter reporter;
    
    public void send(String destNum,String content){
        System.out.println("目标号码：" + destNum);
        System.out.println("短信内容：" + content);
        // A new factory replaces whatever the field held, and the channel it returns connects in
        // its own constructor.
        factory = new CmccChannelFactory();
        smsChannel = factory.createSmsChannel();
        smsChannel.send(destNum, content);
        // The first call starts the one Reporter thread that logs the gateway's reports.
        synchronized (SmsSupport.class) {
            if (reporter == null) {
                reporter = new Reporter();
                reporter.start();
            }
        }
    }
    
    class Reporter extends Thread {
        private Logger logger = Logger.getLogger(Reporter.class);
        @Override
        public void run() {
            DELIVER rev = new DELIVER();
            while (true) {
                rev = ComFun.getSMS();
                if (rev != null) {
                    // Flag 1 marks a status report for an earlier submission; any other flag is
                    // logged as an uplink message.
                    if (rev.getMsgFlag() == 1) {
                        logger.info("-状态报告: 企业下行消息标识 [" + rev.getMsgContent() + "]，短信接收情况描述 [" + rev.getReserve() + "]");
                    } else {
                        logger.info("-上行短信：上行源号码 [" + rev.getSrcID() + "]+" +
                                "上行目的号码 [" + rev.getDestID() + "]+" +
                                "上行消息内容 [" + rev.getMsgContent() + "]\n");
                    }
                } else {
                    // With nothing pending, the loop waits one second before polling again rather
                    // than spinning.
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        logger.error(e);
                    }
                }
            }
        }
    }
    
    
    public void setFactory(SmsChannelFactory factory) {
        this.factory = factory;
    }

}

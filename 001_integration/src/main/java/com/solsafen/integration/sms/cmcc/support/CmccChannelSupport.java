/*
 * Submits texts to the CMCC gateway through the smscommon SmsClient and the smsmessage submit
 * objects. send splits a comma-separated list and submits each number on its own, checking the
 * returned code and resubmitting while the gateway reports a full buffer, no connection or a flow
 * limit. printSendReport blocks forever reading status reports and uplink messages, so it belongs
 * on its own thread. disconnect stops whichever SmsClient a constructor put in place.
 */
package com.solsafen.integration.sms.cmcc.support;

import com.solsafen.integration.sms.SmsChannel;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

import smscommon.ComFun;
import smscommon.SmsClient;

import smsmessage.sms.DELIVER;
import smsmessage.sms.SMSclientSubmit;

/**
 * <pre>
 * 移动短信发送通道 
 * </pre>
 * 
 */
public class CmccChannelSupport implements SmsChannel {
    
    private static Logger logger = Logger.getLogger(CmccChannelSupport.class);

    /** 没有建立连接时一个号码最多提交的次数，之后放弃本次发送 */
    private static final int MAX_NOT_CONNECTED = 10;

    /**
     * Filled by connect, which the no-argument constructor calls, or supplied by the second
     * constructor, which does not connect.
     */
    private SmsClient smsClient;

    public CmccChannelSupport() {
        connect();
    }
    
    public CmccChannelSupport(SmsClient smsClient) {
        super();
        this.smsClient = smsClient;
    }
    
    /**
     * Submits a whole comma-separated list in one request and returns the first code of the reply
     * list.
     */
    private String sendList(String destNum, String content) {
        SMSclientSubmit client;
        List<String> sendIDList = new ArrayList<String>();
        try {
            client = new SMSclientSubmit();
            client.setDestID(destNum);
            client.setPriority(1);
            client.setMsgContent(content);
            // Seeding the list with code 1 makes the loop run at least once, so the first request
            // goes out after a one-second wait.
            sendIDList.add("1");
            // 返回码为 1 至 6 时等待后重新提交
            while ("1".equals(sendIDList.get(0)) || "2".equals(sendIDList.get(0)) || "3".equals(sendIDList.get(0))
                    || "4".equals(sendIDList.get(0)) || "5".equals(sendIDList.get(0)) || "6".equals(sendIDList.get(0))) {
                Thread.sleep(1000);
                sendIDList = client.sendSMSList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If an exception stops the loop, the last list received, or else the seed, supplies the
        // returned code.
        return sendIDList.get(0);
    }
    
    /**
     * Regroups a comma-separated list into strings of at most 90 numbers each. For 200 numbers,
     * flat is 200/90 + 1 = 3, giving groups of 90, 90 and 20.
     */
    private String[] splitDestNum(String destNum){
        String[] destNums = destNum.split(",");
        int flat  = destNums.length%90 == 0? destNums.length/90 : destNums.length/90 + 1;
        String[] results = new String[flat];
        for(int i=0;i<flat;i++){
            StringBuilder sb = new StringBuilder();
            for(int j=0+90*i;j<90+90*i && j<destNums.length;j++){
                sb.append(destNums[j]).append(",");
            }
            // Drops the comma appended after the last number of the group.
            sb.deleteCharAt(sb.lastIndexOf(","));
            results[i] = sb.toString();
        }
        return results;
    }
    
    @Override
    public void connect() {
        // 通道初始化
        this.smsClient = SmsClient.getInstance();
    }

    @Override
    public void disconnect() {
        // 通道关闭
        smsClient.stop();
    }

    @Override
    public void send(String destNum, String content) {
        logger.info("发送目标：" + destNum);
        // Entries are used exactly as split, without trimming, so a space after a comma stays part
        // of the number.
        String[] temp = destNum.split(",");
        String flag;
        for (String num : temp) {
            try {
                SMSclientSubmit client = new SMSclientSubmit();
                client.setDestID(num);
                client.setPriority(1);
                client.setMsgContent(content);
                // Seeded with code 1 so each number is submitted at least once; notConnected
                // restarts at zero for every number.
                flag = "1";
                int notConnected = 0;
                // Codes 1 (buffer full), 2 (no connection) and 3 (flow limit) are resubmitted,
                // after one second or, for flow limit, two. Code 2 is given up after
                // MAX_NOT_CONNECTED tries, together with the remaining numbers. Any other code
                // is logged as the message ID and ends the loop.
                while ("1".equals(flag) || "2".equals(flag) || "3".equals(flag)) {
                    Thread.sleep(1000);
                    flag = client.sendSMS();
                    if ("1".equals(flag)) {
                        logger.error("下发缓冲池已满.");
                        continue;
                    }
                    if ("2".equals(flag)) {
                        logger.error("没有建立连接!");
                        if (++notConnected >= MAX_NOT_CONNECTED) {
                            logger.error("没有建立连接，放弃发送，发送目标：[" + num + "] 及其后的号码");
                            return;
                        }
                        continue;
                    }
                    if ("3".equals(flag)) {
                        logger.error("流量超过设定值");
                        Thread.sleep(1000);
                        continue;
                    }
                    logger.info("企业下行消息标识 [" + flag + "]，发送目标：[" + num + "]，短信内容 [" + client.getMsgContent() + "]");
                }
            } catch (InterruptedException e) {
                // An interrupt abandons the current and remaining numbers and keeps the interrupt status.
                logger.error(this, e);
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
    
    /**
     * Never returns: it polls ComFun.getSMS, logs each report or uplink message, and sleeps one
     * second whenever nothing is pending.
     */
    @Override
    public void printSendReport() {
        DELIVER rev = new DELIVER();
        while (true) {
            rev = ComFun.getSMS();
            if (rev != null) {
                if (rev.getMsgFlag() == 1) {
                    logger.info("-状态报告: 企业下行消息标识 [" + rev.getMsgContent() + "]" +
                            "短信接收情况描述 [" + rev.getReserve() + "]");
                } else {
                    logger.info("-上行短信：上行源号码 [" + rev.getSrcID() + "]+" +
                            "上行目的号码 [" + rev.getDestID() + "]+" +
                            "上行消息内容 [" + rev.getMsgContent() + "]\n");
                }
            } else {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    logger.error(e);
                }
            }
        }
    }

}

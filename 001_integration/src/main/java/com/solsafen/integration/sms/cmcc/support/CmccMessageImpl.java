/*
 * Holds the fields of an outgoing CMCC message and reads delivery reports from ComFun.getSMS on
 * demand, sharing one fetched report among the three report getters until one of them repeats.
 */
package com.solsafen.integration.sms.cmcc.support;

import com.solsafen.integration.sms.cmcc.CmccMessage;

import java.util.List;

import smscommon.ComFun;

import smsmessage.sms.DELIVER;

/**
 * Sending fields are stored here. The report getters read ComFun.getSMS and keep the message taken:
 * the next pending report or uplink message is taken once a field of the current one is read again.
 */
public class CmccMessageImpl implements CmccMessage {
    
    private String destNum;
    
    private String srcNum;
    
    private String content;
    
    private int priority;
    
    private List<String> destList;

    private DELIVER current;

    /**
     * Bits for report fields already read from current: 1 arrival time, 2 delivery status, 4
     * message type.
     */
    private int readMask;

    /**
     * Fetches a new message when none is held or the given field was already read, then marks the
     * field. Example: getArriveTime sets mask 1, getDeliverStatus reuses the message (mask 3), and
     * a second getArriveTime finds bit 1 set, fetches the next message and leaves mask 1. A null
     * fetch makes the next call fetch again.
     */
    private DELIVER report(int field) {
        if (current == null || (readMask & field) != 0) {
            current = ComFun.getSMS();
            readMask = 0;
        }
        readMask |= field;
        return current;
    }

    @Override
    public String getArriveTime() {
        DELIVER rev = report(1);
        if (rev != null) {
            return rev.getAriveTime();
        }
        return null;
    }

    @Override
    public String getDeliverStatus() {
        DELIVER rev = report(2);
        if (rev != null) {
            return rev.getReserve();
        }
        return null;
    }

    @Override
    public int getMsgType() {
        DELIVER rev = report(4);
        if (rev != null) {
            return rev.getMsgFlag();
        }
        // With no message pending this returns 1, the value the interface uses for a status
        // report.
        return 1;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getDestNum() {
        return destNum;
    }

    @Override
    public String getSrcNum() {
        return srcNum;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setDestNum(String destNum) {
        this.destNum = destNum;
    }

    @Override
    public void setSrcNum(String srcNum) {
        this.srcNum = srcNum;
    }

    @Override
    public List<String> getDestList() {
        return destList;
    }

    @Override
    public void setDestList(List<String> destList) {
        this.destList = destList;
    }

}

package com.solsafen.integration.sms.cmcc.support;

import com.solsafen.integration.sms.cmcc.CmccMessage;

import java.util.List;

import smscommon.ComFun;

/**
 * Sending fields are stored here. The report getters read ComFun.getSMS instead of stored state.
 */
public class CmccMessageImpl implements CmccMessage {
    
    private String destNum;
    
    private String srcNum;
    
    private String content;
    
    private int priority;
    
    private List<String> destList;

    @Override
    public String getArriveTime() {
        // Returns null when getSMS yields nothing.
        if (ComFun.getSMS() != null) {
            return ComFun.getSMS().getAriveTime();
        }
        return null;
    }

    @Override
    public String getDeliverStatus() {
        if (ComFun.getSMS() != null) {
            return ComFun.getSMS().getReserve();
        }
        return null;
    }

    @Override
    public int getMsgType() {
        if (ComFun.getSMS() != null) {
            return ComFun.getSMS().getMsgFlag();
        }
        // With no pending message the type defaults to 1, the status report value.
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

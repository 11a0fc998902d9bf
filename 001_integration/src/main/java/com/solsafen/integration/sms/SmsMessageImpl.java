/*
 * Implements SmsMessage without keeping any state: every getter returns null and every setter
 * ignores its argument, so a value that is set is never read back.
 */
package com.solsafen.integration.sms;

public class SmsMessageImpl implements SmsMessage {

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public String getDestNum() {
        return null;
    }

    @Override
    public String getSrcNum() {
        return null;
    }

    @Override
    public void setContent(String content) {

    }

    @Override
    public void setDestNum(String destNum) {

    }

    @Override
    public void setSrcNum(String srcNum) {

    }

}

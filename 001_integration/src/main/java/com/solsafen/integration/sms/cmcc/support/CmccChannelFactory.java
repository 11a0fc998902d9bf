/*
 * Hands out CMCC channels; each call returns a new CmccChannelSupport, which connects in its
 * no-argument constructor.
 */
package com.solsafen.integration.sms.cmcc.support;

import com.solsafen.integration.sms.SmsChannel;
import com.solsafen.integration.sms.SmsChannelFactory;

/**
 * <pre>
 * 短信通道工厂
 * </pre>
 * 
 */
public class CmccChannelFactory implements SmsChannelFactory {

    @Override
    public SmsChannel createSmsChannel() {
        return new CmccChannelSupport();
    }

}

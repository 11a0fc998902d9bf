/*
 * Subclass loops poll senRun so that interrupt() ends them.
 */
package com.solsafen.integration.sms.moderm;

/**
 * 短信线程基类：senRun 为循环条件，线程被中断前一直为 true
 */
public class BaseThread extends Thread {

	public boolean senRun() {
		return !isInterrupted();
	}
}

/*
 * Loops while senRun() returns true, taking messages from the sender queue with a 500 ms wait and
 * printing each number and text.
 */
package com.solsafen.integration.sms.moderm;

public class Receiver extends BaseThread {
	private Queue queue;

	public Receiver(Queue q) {
		queue = q;
	}

	public void run() {
		while (senRun()) {
			if (queue == null) {
				queue = Queue.createQueue();
			}
			Sms s = queue.getSender(500);//取出发送短信信息
			if (s != null){
				consuming(s);//输出接收到的短信
			}
		}
	}

	public void consuming(Sms s) {
		System.out.println("接收短信:   手机号码："+s.getMobile()+"   短信内容："+s.getContext());
	}
	
	
}

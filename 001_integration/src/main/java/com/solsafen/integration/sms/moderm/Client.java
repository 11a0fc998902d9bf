/*
 * Holds one Sms and, on put, adds it to the shared client queue that Sender drains; a null Sms is
 * never queued.
 */
package com.solsafen.integration.sms.moderm;

public class Client extends BaseThread {
	private Sms sms;

	public Client(Sms sms) {
		 this.sms=sms;
	}

	public void put() {
		if (sms != null) {
			Queue.createQueue().putClient(sms);
		}
	}
	
	public static void main(String[] args) throws Exception{
		Client c1;
		Client c2 = new Client(null);
		Thread.sleep(5000);
		System.out.println(c2.isAlive());
		c2.start();
		System.out.println(c2.isAlive());
		c1=new Client(null);
		System.out.println(c2.isAlive());
		
	}
}

/*
 * Two static lists pass messages between threads: Client.put fills clientqueue, Sender takes from
 * it and forwards each message to senderqueue, and Receiver takes from senderqueue. createQueue
 * returns a lazily built shared instance.
 */
package com.solsafen.integration.sms.moderm;

import java.util.LinkedList;

public class Queue{
	private static LinkedList<Sms> clientqueue = new LinkedList<Sms>();
	private static LinkedList<Sms> senderqueue = new LinkedList<Sms>();
	private static Queue queue;
	private Queue(){}
	//新建队列
	public static Queue createQueue(){
		if(queue==null){
			queue=new Queue();
		}
		return queue;
	}
	//返回队列长度
	public int getSenderQueueSize() {
		return senderqueue.size();
	}
	//往队列添加短信发送空间信息
	public synchronized boolean putSender(Sms s) {
		// A null argument is skipped, yet true is returned either way.
		if (s!=null) {
			senderqueue.add(s);
			System.out.println("----成功添加 发送短信空间-----");
		}
		return true;
	}
	//取得将要发送短信的空间信息
	public synchronized Sms getSender(int waitTime) {
		// Waits once when the queue is empty, then takes the head or returns null. The sleep runs
		// while holding this object's lock, so a put from another thread waits until it ends;
		// getSender(500) on an empty queue returns null after about 500 ms.
		isEmptySender(waitTime);
		Sms s = senderqueue.peek();
		if (s!= null) {
			senderqueue.remove(s);
			System.out.println("----成功接收  短信空间信息  -----");
		}
		return s;
	}
	//容器空闲等待时间
	public synchronized void isEmptySender(int waitTime) {
		if (getSenderQueueSize() < 1) {
			try {
				Thread.sleep(waitTime);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	//返回队列长度
	public int getClientQueueSize() {
		return clientqueue.size();
	}
	//往队列添加客户需要发送的短信信息
	public synchronized boolean putClient(Sms s) {
		if (s!=null) {
			clientqueue.add(s);
			System.out.println("----成功添加   客户短信发送空间-----");
		}
		return true;
	}
	//取得客户要发送短信的详细信息
	public synchronized Sms getClient(int waitTime) {
		isEmptyClient(waitTime);
		Sms s = clientqueue.peek();
		if (s != null) {
			clientqueue.remove(s);
			System.out.println("---- 客户短信成功 发送到   短信发送空间 -----");
		}
		return s;
	}
	//容器空闲等待时间
	public synchronized void isEmptyClient(int waitTime) {
		if (getClientQueueSize() < 1) {
			try {
				Thread.sleep(waitTime);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}
	}
}

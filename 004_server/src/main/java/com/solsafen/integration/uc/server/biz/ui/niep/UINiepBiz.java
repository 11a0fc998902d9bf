/*
 * Sends a text message through a GitpClient. The structure id, service URL, sender account and
 * recipient all come from configuration properties, and the message is built with normal priority,
 * hour expiration and no receipt.
 */
package com.solsafen.integration.uc.server.biz.ui.niep;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.niep.client.EXPIRATION;
import com.solsafen.niep.client.GitpClient;
import com.solsafen.niep.client.MOMResponse;
import com.solsafen.niep.client.Message;
import com.solsafen.niep.client.PRIORITY;

public class UINiepBiz extends UIBaseBiz {

	/**
	 * All four settings are read once, when the instance is created, so a property changed later
	 * is not seen by an existing instance.
	 */
	private String strnieputId = PropertyAccessorSupport.getValue("UC.STRNIEPUTID");

	private String niepurl = PropertyAccessorSupport.getValue("UC.NIEPURL");

	private String appniepAccount = PropertyAccessorSupport.getValue("UC.APPNIEPACCOUNT");

	private String appniepsetTo = PropertyAccessorSupport.getValue("UC.APPNIEPSETTO");
	
	public void niep(String strMsg){

		try{
			long st=System.currentTimeMillis();
			MOMResponse res=null; 
			String strutId=strnieputId;
			String url=niepurl;
			String appAccount=appniepAccount;
			GitpClient gc=new GitpClient(url, appAccount);
			Message msg=new Message();
			msg.setMsgStructureId(strutId);
			msg.setTo(appniepsetTo);
			msg.setPriority(PRIORITY.NORM);
			msg.setExpiration(EXPIRATION.HOUR);
			msg.setMessageBody(strMsg);
			msg.setReceipt(false);
			msg.setReceiptId("1");
			res=gc.sendMessage(msg);

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
}

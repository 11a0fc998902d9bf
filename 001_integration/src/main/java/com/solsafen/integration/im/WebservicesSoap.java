/*
 * Remote operations of the messaging service. They check a user or fetch a user model by key and
 * ID, send a message to a client user with or without open-mode parameters, and send string
 * payloads through sendMsg and sendSms.
 */
package com.solsafen.integration.im;

public interface WebservicesSoap extends java.rmi.Remote {

    /**
     * 获取用户状态
     */
    public boolean checkUser(String userkey, String userID, String password) throws java.rmi.RemoteException;

    public String getUserModel(String userkey, String userID) throws java.rmi.RemoteException;

    /**
     * Takes the user password as an extra argument, unlike getUserModel.
     */
    public String getUserModelInfo(String userkey, String userID, String userPwd) throws java.rmi.RemoteException;

    /**
     * 接口发送消息的方法
     */
    public boolean sendToClientUser(String userkey, String senderID, String receiverID, String msgContent) throws java.rmi.RemoteException;

    public boolean sendToClientUserEx(String userkey, String senderID, String receiverID, String msgContent, String openMod, String openParam) throws java.rmi.RemoteException;

    /**
     * sendMsg and sendSms take a key and one string payload and return a string reply. ImSupport
     * takes the key from AppPropertyUtils.getNBCKey().
     */
    public String sendMsg(String userkey, String xmlstr) throws java.rmi.RemoteException;

    public String sendSms(String userkey, String xmlstr) throws java.rmi.RemoteException;
}

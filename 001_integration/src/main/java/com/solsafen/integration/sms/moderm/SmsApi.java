/*
 * Sends texts through the same modem control as Sender but synchronously, through a lazily created
 * shared instance. The control is created when the class is initialised, getInstance connects when
 * not already connected, and a send call that throws disconnects and clears connected so the next
 * getInstance reconnects.
 */
package com.solsafen.integration.sms.moderm;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.solsafen.integration.openplatform.support.AppPropertyUtils;

public class SmsApi {

    /**ins SmsApi对象*/
    private static SmsApi ins = null;//确保只存在一个实例
    /** Whether the device is currently connected. */
    private static boolean connected = false;
    /**
     * Created during class initialisation, so any exception here fails the first use of SmsApi.
     */
    static Dispatch comx = new ActiveXComponent("prosms.noahsms");
    /**
     * The first call creates the instance and connects. Later calls retry the connection
     * while the device is not connected.
     */
    public static SmsApi getInstance(){
        if( ins == null) {
            ins = new SmsApi();
        }
        if (!connected) {
            connected = smsConnection();
        }
        return ins;
    }
    private SmsApi(){}
    
    public void sendSms(String mobile, String content){
        boolean b = false;
        try {

            // Only an exception clears connected; a state other than 1 just prints the failure and
            // leaves the connection as it is.
            int state = Integer.parseInt(Dispatch.call(comx, "Noah_Send", mobile, content).toString());
            if (state == 1) {
                System.out.println("短信发送成功");
                b = true;
            } else {
                System.out.println("短信发送失败");
                b = false;
            }

            // Every call that gets a reply blocks the caller for five seconds.
            Thread.sleep(5000);

        } catch (Exception ex) {
            ex.printStackTrace();
            smsDisconnection();
            connected = false;
        }
        return;
    }
      /**
       * smsDisconnection(断开连接)
      */
    public static boolean smsDisconnection(){
        try {
            int state = Integer.parseInt(Dispatch.call(comx,"Noah_Disconnection").toString());
            if (state == 1) {
                System.out.println("已断开连接！");
                return true;
            } else {
                System.out.println("未断开连接！");
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
      /**
       * smsConnection(连接设备)
      */
    public static boolean smsConnection() {
        // Reads the serial port from application properties and falls back to port 1 when none is
        // set.
        String Com_Port = AppPropertyUtils.getComPort();
        try {
            if (Com_Port == null) {
                Com_Port = "1";
            }
            int state = Integer.parseInt(Dispatch.call(comx, "Noah_Connection", Com_Port).toString());

            if (state == 1) {
                System.out.println("连接成功！");
                return true;
            } else {
                System.out.println("连接失败！");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // A connection attempt that throws also asks the control to disconnect before false is
            // returned.
            smsDisconnection();
        }
        return false;
        
    }
    
    /**
     * Sends one test message, then keeps the process alive for 25 seconds.
     */
    public static void main(String[] args) {
        SmsApi.getInstance().sendSms("13900000000", "123");
        try {
            Thread.sleep(25000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    
    
    
}

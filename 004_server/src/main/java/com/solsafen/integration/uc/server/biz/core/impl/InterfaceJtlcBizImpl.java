/*
 * Builds flat XML fragments of param elements from a user's interface record and sends them to an
 * external SOAP user service to add, update or delete that user. Each sync method first calls its
 * matching get...Xml builder. It then reads the host from configuration, builds the endpoint and
 * sets up a new JTLCWSClient with an operation name, one string input, a boolean return and a SOAP
 * action. Finally it invokes the client once. No state is kept between calls, and every value
 * taken from the record passes through escapeXml before it is appended.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.common.support.PropertyAccessorSupport;
import com.solsafen.integration.uc.server.biz.core.InterfaceBiz;
import com.solsafen.integration.uc.server.biz.core.bean.NbcUcInterface;
import com.solsafen.integration.uc.server.biz.webservice.JTLCWSClient;

import java.rmi.RemoteException;

import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.encoding.XMLType;

/**
 * 
 * ClassName: InterfaceJtlcBizImpl 
 * @Description: 通过webservice向JTLC同步用户数据
 */
public class InterfaceJtlcBizImpl extends BaseBizImpl implements InterfaceBiz { 
	/** 
	 * 同步新增用户数据 
	 * @param: 用户接口数据
	 * @return: 封装好的接口数据
	 */
	@Override
	public String getAddUserXml(NbcUcInterface nui) {
		// The fragment has no enclosing root element. Values come from the record, from its nuut
		// and from that object's teacher extension, so all three must be non-null or a
		// NullPointerException is thrown here.
		StringBuffer users = new StringBuffer();
		users.append("<param name='UID'>").append(escapeXml(nui.getStrUid())).append("</param>");
		users.append("<param name='PID'>").append(escapeXml(nui.getNuut().getNuutId())).append("</param>");
		users.append("<param name='name'>").append(escapeXml(nui.getNuut().getNuutRealname())).append("</param>");
		users.append("<param name='loginName'>").append(escapeXml(nui.getStrLoginname())).append("</param>");
		users.append("<param name='photoUrl'>").append(escapeXml(nui.getNuut().getNbcUcUserExpandTeacher().getUuetImageUrl())).append("</param>");
		users.append("<param name='sex'>").append(escapeXml(nui.getNuut().getNbcUcUserExpandTeacher().getUuetSexcode())).append("</param>");
		users.append("<param name='nation'>").append(escapeXml(nui.getNuut().getNbcUcUserExpandTeacher().getUuetNationcode())).append("</param>");
		users.append("<param name='duty'>").append(escapeXml(nui.getNuut().getNbcUcUserExpandTeacher().getUuetOccupationcode())).append("</param>");
		// grade, joinDate, poity, knowledge, subject and specialty are always sent as empty
		// elements, for example <param name='grade'></param>.
		users.append("<param name='grade'>").append("").append("</param>");
		users.append("<param name='joinDate'>").append("").append("</param>");
		users.append("<param name='poity'>").append("").append("</param>");
		users.append("<param name='knowledge'>").append("").append("</param>");
		users.append("<param name='subject'>").append("").append("</param>");
		users.append("<param name='birthday'>").append(escapeXml(nui.getNuut().getNbcUcUserExpandTeacher().getUuetBirthday())).append("</param>");
		users.append("<param name='specialty'>").append("").append("</param>");
		return users.toString();
	}
	
	
	/** 
	 * 新增用户数据-- 调用添加用户的webservice服务
	 * @param: 用户接口数据
	 */
	@Override
 	public void addUserToJTLC(NbcUcInterface nui) {
 		//获取封装好的接口数据
		String addUnLockUserXml = this.getAddUserXml(nui);
 		//获取webservice 连接地址
		String webserviceUrl = PropertyAccessorSupport.getValue("UC.INTERFACE_JTLC_WEBSERVICE_URL");
		String endpoint="http://"+webserviceUrl+"/Service/userservice.asmx";
		String interfaceName = "http://www.jtlcsoft.com/Nspace";
		String methodName = "AddUser";
		String paraName = "strAddUsers";
		String actionName = "http://www.jtlcsoft.com/WebService/AddUser";
		// The client is set up in this order, operation name, input parameter, return type and
		// then SOAP action, all before invoke.
		JTLCWSClient client = new JTLCWSClient(endpoint);
		client.setOperationName(interfaceName, methodName);
		// paraName and methodName are the names the remote operation expects; they differ for each
		// of the three operations.
		client.addParameter(paraName, XMLType.XSD_STRING, ParameterMode.IN);
		client.setReturnType(XMLType.XSD_BOOLEAN);//组织webservice参数
		client.setSOAPActionURI(actionName);
		try {
			// The result is cast to Boolean and unboxed, and it is only printed. A RemoteException
			// is printed and swallowed, so the caller gets no return value or exception either
			// way.
			boolean flag=(Boolean)client.invoke(new Object[] {addUnLockUserXml});
			System.out.println("添加的用户数据同步是否成功："+flag);//检查返回结果
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	
	/** 
	 * 更新用户数据--封装XML
	 * @param: 用户接口数据
	 * @return: 封装好的接口数据
	 */
	@Override
	public String getUpdateUserXml(NbcUcInterface nui) {
		// Same fields in the same order as getAddUserXml; the two payloads differ only in the
		// operation they are sent to.
		StringBuffer users = new StringBuffer();
		users.append("<param name='UID'>").append(escapeXml(nui.getStrUid())).append("</param>");
		users.append("<param name='PID'>").append(escapeXml(nui.getNuut().getNuutId())).append("</param>");
		users.append("<param name='name'>").append(escapeXml(nui.getNuut().getNuutRealname())).append("</param>");
		users.append("<param name='loginName'>").append(escapeXml(nui.getStrLoginname())).append("</param>");
		users.append("<param name='photoUrl'>").append(escapeXml(nui.getNuut().getNbcUcUserExpandTeacher().getUuetImageUrl())).append("</param>");
		users.append("<param name='sex'>").append(escapeXml(nui.getNuut().getNbcUcUserExpandTeacher().getUuetSexcode())).append("</param>");
		users.append("<param name='nation'>").append(escapeXml(nui.getNuut().getNbcUcUserExpandTeacher().getUuetNationcode())).append("</param>");
		users.append("<param name='duty'>").append(escapeXml(nui.getNuut().getNbcUcUserExpandTeacher().getUuetOccupationcode())).append("</param>");
		users.append("<param name='grade'>").append("").append("</param>");
		users.append("<param name='joinDate'>").append("").append("</param>");
		users.append("<param name='poity'>").append("").append("</param>");
		users.append("<param name='knowledge'>").append("").append("</param>");
		users.append("<param name='subject'>").append("").append("</param>");
		users.append("<param name='birthday'>").append(escapeXml(nui.getNuut().getNbcUcUserExpandTeacher().getUuetBirthday())).append("</param>");
		users.append("<param name='specialty'>").append("").append("</param>");
		return users.toString();
	}


	/** 
	 * 更新用户数据-- 调用更新用户的webservice服务
	 * @param: 用户接口数据
	 */
	@Override
	public void updateUserToJTLC(NbcUcInterface nui) {
     	//获取封装好的接口数据
		String updateUnLockUserXml = this.getUpdateUserXml(nui);
 		//获取webservice 连接地址
		String webserviceUrl = PropertyAccessorSupport.getValue("UC.INTERFACE_JTLC_WEBSERVICE_URL");
		// Same endpoint as the add call; only the operation, parameter name and SOAP action
		// change.
		String endpoint="http://"+webserviceUrl+"/Service/userservice.asmx";
		String interfaceName = "http://www.jtlcsoft.com/Nspace";
		String methodName = "UpdateUser";
		String paraName = "strUpdateUsers";
		String actionName = "http://www.jtlcsoft.com/WebService/UpdateUser";
		JTLCWSClient client = new JTLCWSClient(endpoint);
		client.setOperationName(interfaceName, methodName);
		client.addParameter(paraName, XMLType.XSD_STRING, ParameterMode.IN);
		client.setReturnType(XMLType.XSD_BOOLEAN);//组织webservice参数 
		client.setSOAPActionURI(actionName);
		try {
			// As with add, the outcome is only written to standard output and a RemoteException
			// does not reach the caller.
			boolean flag=(Boolean)client.invoke(new Object[] {updateUnLockUserXml});
			System.out.println("更新的用户数据同步是否成功："+flag);//检查返回结果
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	
	/** 
	 * 性别的映射方法
	 * @param: 参数-人员中的性别码
	 * @return: 性别
	 */
	public String returnSex(String strSexCode) {
		// Only the two codes listed give "0" or "1"; any other code gives an empty string. equals
		// is called on the argument, so null input throws.
		if (strSexCode.equals("9001001")) {//男
			return "0";
		}else if (strSexCode.equals("9001002")) {//女
			return "1";
		}
		return "";
	}


	/** 
	 * 民族的映射方法
	 * @param: 参数-获取人员中民族码
	 * @return: 民族代码
	 */
	public String returnNation(String strNateCode) {
		String strSkgyCode = "";
		if(strNateCode!=null&&!strNateCode.isEmpty()){
			// Drops the first five characters and parses the rest as an integer, which strips
			// leading zeros: a code ending in "00012" becomes "12". Null or empty input returns
			// "". A non-numeric tail throws NumberFormatException, and input shorter than five
			// characters throws StringIndexOutOfBoundsException.
			strSkgyCode = String.valueOf(Integer.parseInt(strNateCode.substring(5)));
		}
		return strSkgyCode;
	}


	/** 
	 * 删除用户数据--封装XML
	 * @param: 用户接口数据
	 * @return: 封装好的接口数据
	 */
	@Override
	public String getDeleteUserXml(NbcUcInterface nui) {
		// Delete sends only the two identifiers, so the teacher extension is not read and may be
		// absent, but nuut must still be non-null.
		StringBuffer users = new StringBuffer();
		users.append("<param name='UID'>").append(escapeXml(nui.getStrUid())).append("</param>");
		users.append("<param name='PID'>").append(escapeXml(nui.getNuut().getNuutId())).append("</param>");
		return users.toString();
	}


	/** 
	 * 删除用户数据-- 调用删除用户的webservice服务
	 * @param: 用户接口数据
	 */
	@Override
	public void deleteUserToJTLC(NbcUcInterface nui) {
		//获取封装好的接口数据
		String deleteUnLockUserXml = this.getDeleteUserXml(nui);
 		//获取webservice 连接地址
		String webserviceUrl = PropertyAccessorSupport.getValue("UC.INTERFACE_JTLC_WEBSERVICE_URL");
		// Same endpoint construction as add and update; only DeleteUser and its parameter and
		// action names change.
		String endpoint="http://"+webserviceUrl+"/Service/userservice.asmx";
		String interfaceName = "http://www.jtlcsoft.com/Nspace";
		String methodName = "DeleteUser";
		String paraName = "strDeleteUsers";
		String actionName = "http://www.jtlcsoft.com/WebService/DeleteUser";
		JTLCWSClient client = new JTLCWSClient(endpoint);
		client.setOperationName(interfaceName, methodName);
		client.addParameter(paraName, XMLType.XSD_STRING, ParameterMode.IN);
		client.setReturnType(XMLType.XSD_BOOLEAN);//组织webservice参数 
		client.setSOAPActionURI(actionName);
		try {
			// The boolean reply is only printed, and remote failures are printed and swallowed, as
			// in the other two calls.
			boolean flag=(Boolean)client.invoke(new Object[] {deleteUnLockUserXml});
			System.out.println("删除用户同步是否成功："+flag);//检查返回结果
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
	}


	@Override
	public String getAddStudentUserXml(NbcUcInterface nui) {
		return null;
	}


	@Override
	public String getAddServiceOfUser(NbcUcInterface nui) {
		return null;
	}


	@Override
	public String getUnLockUserXml(NbcUcInterface nui) {
		return null;
	}


	@Override
	public String getLockUserXml(NbcUcInterface nui) {
		return null;
	}


	@Override
	public String getUpdateStudentUserXml(NbcUcInterface nui) {
		return null;
	}


	/**
	 * 转义XML特殊字符，null 仍输出为 "null"
	 */
	private static String escapeXml(Object value) {
		String text = String.valueOf(value);
		// The capacity is sized to the unescaped length; the builder grows on its own when
		// entities make the output longer.
		StringBuilder escaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Each of the five XML-reserved characters is replaced by its predefined entity, so a
			// value such as a<b&c is written as a&lt;b&amp;c and cannot close the param element
			// early. Every other character is copied unchanged.
			switch (c) {
			case '&': escaped.append("&amp;"); break;
			case '<': escaped.append("&lt;"); break;
			case '>': escaped.append("&gt;"); break;
			case '\'': escaped.append("&apos;"); break;
			case '"': escaped.append("&quot;"); break;
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
}

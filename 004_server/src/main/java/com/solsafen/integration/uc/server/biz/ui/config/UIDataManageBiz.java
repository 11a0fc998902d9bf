/*
 * Serves the data import screens. It checks an uploaded file and streams an Excel file into a
 * record table through UIXlsProcessor, using a raw JDBC connection taken from the Hibernate
 * session factory. It also turns JSON request strings into tree-node lookups and load calls on the
 * business proxy. extractData gets the connection, lets the processor write and commit rows, and
 * then rolls back and closes anything the processor left open. Each tree method returns a JSON
 * array string, which is "[]" when input is missing or nothing is found.
 */
package com.solsafen.integration.uc.server.biz.ui.config;

import com.solsafen.integration.uc.server.biz.core.impl.StudentBizImpl;
import com.solsafen.integration.uc.server.biz.core.impl.ZIGUANGDataManageBizImpl;
import com.solsafen.integration.uc.server.common.uibiz.model.TreeNodeVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandStudent;
import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.server.util.config.Status;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.hibernate.connection.ConnectionProvider;
import org.hibernate.engine.SessionFactoryImplementor;

public class UIDataManageBiz extends UIBaseBiz{
	
	/**
	 * Borrows a connection from the Hibernate connection provider. On SQLException it prints the
	 * trace and returns null, so UIXlsProcessor's constructor then fails and extractData reports
	 * that as an "error:" string.
	 */
	private Connection getConnInstance(){
		ConnectionProvider cp=((SessionFactoryImplementor) getBizProxy().getDataManageBiz().SessionFactroyInstance())
			.getConnectionProvider();
		Connection conn=null;
		try {
			conn=cp.getConnection();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return conn;
	}
	
	/**
	 * Returns E_NONE's value unless the file is null (E_NOTFOUND) or zero bytes long (E_EMPTY);
	 * dataType, fileType and fileName are not consulted.
	 */
	public int validateData(int dataType, File file,String fileType,String fileName){
		int status=Status.E_NONE.getValue();
		if(file==null)
			status=Status.E_NOTFOUND.getValue();
		else if(file.length()==0)
			status=Status.E_EMPTY.getValue();
		return status;
	}

	/**
	 * 解析数据文件
	 * 
	 * @param importType
	 * @param file
	 */
	public String extractData(int importType, File file) {
    	// Callers tell the outcome apart by prefix: the import id comes back from close(), and
    	// failures come back as strings starting with "error:".
    	String operId = "-1";
		Connection conn = getConnInstance();
		try {
			// The constructor writes the t_uc_data_import row before it switches auto-commit off.
			UIXlsProcessor xlsp = new UIXlsProcessor(file, importType,conn);
			xlsp.process();
			// close() commits the last partial batch and closes the connection itself.
			operId = xlsp.close();
		} catch (FileNotFoundException e) {
			operId = "error:指定的文件找不到";
		} catch (SQLException e) {
			operId = "error:" +e.getMessage();
		} catch (IOException e) {
			operId = "error:" +e.getMessage();
		} catch (RuntimeException e) {
			operId = "error:" +e.getMessage();
		} finally {
			// 出错时 close() 未执行：回滚并归还连接
			try {
				// Both paths of close() normally leave the connection closed, so this block mainly
				// acts when construction or process() threw.
				if (conn != null && !conn.isClosed()) {
					// Rollback is only allowed outside auto-commit mode, so it is skipped when the
					// constructor failed before switching auto-commit off.
					if (!conn.getAutoCommit()) {
						conn.rollback();
					}
					conn.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		return operId;
	}

	/**
	 * 根据ID获取年级子节点
	 * 
	 * @param requestData
	 */
	public String findDBSubTrees(String requestData) {
		
		// If checkNull flags the request or the id, or the grade lookup gives null or an empty
		// list, the result is "[]". A request without an "id" key makes getString throw.
		JSONArray ja = new JSONArray();
		List<TreeNodeVO> treeNodeList = null;
		String id;
		if (!StringUtils.checkNull(requestData)) {
			JSONObject jo = JSONObject.fromObject(requestData);
			id = jo.getString("id");
			if (!StringUtils.checkNull(id)) {
					treeNodeList = (List<TreeNodeVO>) getBizProxy().getGradeBiz().findDBSubTrees(id);
			}
		}
		if (treeNodeList != null && !treeNodeList.isEmpty()) {
			// json-lib turns each TreeNodeVO bean into a JSON object from its getters.
			ja.addAll(treeNodeList);
		}
		
		return ja.toString();
		
	}

	/**
	 * 获取指定节点下的子节点
	 * 
	 * @param requestData
	 */
	public String findDepartTrees(String requestData) {
		// Same flow as findDBSubTrees, but the children come from the department business object.
		JSONArray ja = new JSONArray();
		List<TreeNodeVO> treeNodeList = null;
		String id;
		if (!StringUtils.checkNull(requestData)) {
			JSONObject jo = JSONObject.fromObject(requestData);
			id = jo.getString("id");
			if (!StringUtils.checkNull(id)) {
					treeNodeList = (List<TreeNodeVO>) getBizProxy().getDepartmentBiz().findDepartTrees(id);
			}
		}
		if (treeNodeList != null && !treeNodeList.isEmpty()) {
			ja.addAll(treeNodeList);
		}
		
		return ja.toString();
		
	}

	/**
	 * 
	 * 获取指定节点下的子节点
	 * @param requestData
	 */
	public String findExcelStuTrees(String requestData) {
		
		// Both id and operId must pass checkNull, otherwise "[]" is returned without any lookup.
		JSONArray ja = new JSONArray();
		List<TreeNodeVO> treeNodeList = null;
		String id;
		String operId;
		if (!StringUtils.checkNull(requestData)) {
			JSONObject jo = JSONObject.fromObject(requestData);
			id = jo.getString("id");
			operId = jo.getString("operId");
			if (!StringUtils.checkNull(id) && !StringUtils.checkNull(operId)) {
					treeNodeList = (List<TreeNodeVO>) getBizProxy().getDataRecordBiz().findExcelStuTrees(id,operId);
			}
		}
		if (treeNodeList != null && !treeNodeList.isEmpty()) {
			ja.addAll(treeNodeList);
		}
		
		return ja.toString();
		
	}

	/**
	 * 
	 * 获取指定节点下的子节点
	 * @param requestData
	 */
	public String findExcelTeaTrees(String requestData) {
		
		// Teacher counterpart of findExcelStuTrees, with the same two required keys.
		JSONArray ja = new JSONArray();
		List<TreeNodeVO> treeNodeList = null;
		String id;
		String operId;
		if (!StringUtils.checkNull(requestData)) {
			JSONObject jo = JSONObject.fromObject(requestData);
			id = jo.getString("id");
			operId = jo.getString("operId");
			if (!StringUtils.checkNull(id) && !StringUtils.checkNull(operId)) {
					treeNodeList = (List<TreeNodeVO>) getBizProxy().getDataRecordBiz().findExcelTeaTrees(id,operId);
			}
		}
		if (treeNodeList != null && !treeNodeList.isEmpty()) {
			ja.addAll(treeNodeList);
		}
		
		return ja.toString();
		
	}

	/**
	 * 
	 * 加载学生数据
	 * @param requestData 含 orgCls、destCls、operId
	 */
	public boolean addLoadStuData(String requestData) {
		// The request is parsed without a prior checkNull, unlike the tree methods. The
		// data-manage biz is called only when orgCls, destCls and operId all pass checkNull;
		// otherwise the result is false.
		boolean isFinished=Boolean.FALSE;
		JSONObject jo = JSONObject.fromObject(requestData);
		String orgCls = jo.getString("orgCls");
		String destCls = jo.getString("destCls");
		String operId = jo.getString("operId");
		if(!StringUtils.checkNull(orgCls) && !StringUtils.checkNull(destCls) && !StringUtils.checkNull(operId)){
			isFinished=bizProxy.getDataManageBiz().addLoadStuData(orgCls,destCls,operId);
		}
		return isFinished;
		
	}
	
	/**
	 * 
	 * 加载老师数据
	 * @param requestData 含 employIds、depText
	 */
	public boolean addLoadTeaData(String requestData) {
		boolean isFinished=Boolean.FALSE;
		JSONObject jo = JSONObject.fromObject(requestData);
		// employIds is read as a JSON array and passed on as plain Objects. An empty array or a
		// depText flagged by checkNull returns false without calling the biz.
		Object[] employIds = jo.getJSONArray("employIds").toArray();
		String depTxt = jo.getString("depText");
		if(employIds!=null&&employIds.length>0&&!StringUtils.checkNull(depTxt)){
			isFinished=bizProxy.getDataManageBiz().addLoadTeaData(employIds,depTxt);
		}
		return isFinished;
		
	}
	
	public boolean addStudent2Cmis(){
		new StudentBizImpl();
		new NbcUcUserExpandStudent();
		return true;
	}

	/**
	 * Triggers the static init-data notice and always returns null.
	 */
	public String noticeZgInitData() {
		ZIGUANGDataManageBizImpl.noticeZgInitData();
		return null;
	}

}

/*
 * Extends BaseClient with write and utility calls: raw SQL updates through genericService, class
 * and department updates through the inherited services, file loading through ConfigUtils, and SSO
 * operations through a new SsoService. It also gives direct access to a pooled JDBC connection.
 * Every call except ConnectionInstance, loadFile and updateClassStudent is handed to a service.
 */
package com.solsafen.integration.uc.client.facade;

import com.solsafen.integration.uc.client.common.ConfigUtils;
import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.client.db.DBPool;
import com.solsafen.integration.uc.client.service.BusinessException;
import com.solsafen.integration.uc.client.service.SsoService;
import com.solsafen.integration.uc.client.vo.NbcUcTeacher;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class ExpClient extends BaseClient {


    /**
     * 执行更新语句
     * @param sql 更新语句
     * @param params 语句参数
     * @return 整数 行数
     */
    
    public int excuteUpdate(String sql,Object... params){
    	return genericService.excuteUpdate(sql,params);
    }
    
    /**
     * Takes a connection straight from DBPool, not from the thread cache in ConnectionProvider, so
     * ConnectionProvider.close never sees it and the caller must close it to return it to the
     * pool. A SQLException is wrapped in BusinessException, keeping the original as the cause.
     */
    public Connection ConnectionInstance() throws BusinessException{
    	Connection conn=null;
    	try{
    	 conn=DBPool.getConnection();
    	}catch(SQLException e){
    		throw new BusinessException("获取连接异常", e);
    	}
    	return conn;
    }
    
    /**
     * 载入文件
     */
	public File loadFile(String inputFile) throws BusinessException{
		// The name is checked with StringUtils.checkNull before ConfigUtils is called, so a name
		// that check flags never reaches the file lookup.
		if (StringUtils.checkNull(inputFile))
			throw new BusinessException("文件不能为空");
		return ConfigUtils.getDataStream(inputFile);
	}

    
    /**
     * 班级更新
     * @param model 设置表model
     * @param o 更新的对象
     * @return 整数 主键 行数
     */
    public int updateClass(int model, Object o){
        int key=0;
        key=classService.updateClass(model, o);
        return key;
    }
    
    public int updateClassTeacher(int model, Object... o){
        int key=0;
        key=classService.updateClassTeacher(model, o);
        return key;
    }
 
    
    public int updateClassStudent(int model, Object o){
        int key=0;
        return key;
    }
    
    public String updateDepartment(int model, String... s){
        String key="";
        // The empty string set above is replaced by whatever the service returns.
        key=departmentService.updateDepartment(model, s);
        return key;
    }
    
    public String updateDepartmentUser(int model, NbcUcTeacher nbcUcTeacher){
        String key="";
        key=departmentService.updateDepartmentUser(model, nbcUcTeacher);
        return key;
    }
    
    
    public void deleteDepUser(List<NbcUcTeacher> ucTeachers){
       departmentService.deleteDepUser(ucTeachers);
    }
    
    public String execute(int operateType, Map params) throws Exception {
        // A new SsoService is built on each call, so no SsoService state carries over from one
        // execute call to the next.
        SsoService ssoService = new SsoService();
        return ssoService.execute(operateType, params);
    }
}

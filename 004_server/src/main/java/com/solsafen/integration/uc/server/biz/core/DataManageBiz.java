package com.solsafen.integration.uc.server.biz.core;

public interface DataManageBiz extends BaseBiz {

	/**
	 * Teacher loads take an Object array of elements, and student loads take class and grade ids.
	 */
	public boolean addLoadTeaData(Object[] elements, String instanceId);
	
	public boolean addLoadStuData(String instanceId, String classId, String gradeId);
	
	public void noticeZgInitData();
}

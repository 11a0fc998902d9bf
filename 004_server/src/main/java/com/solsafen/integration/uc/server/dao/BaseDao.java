package com.solsafen.integration.uc.server.dao;

import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;

import org.hibernate.SessionFactory;

/**
 * 数据库操作接口类
 *
 */
public interface BaseDao {
	/**
	 * 保存PO对象
	 * @param 需要保存的PO对象
	 */
	public Object save(Object obj) throws Exception;
	
	/**
	 * 删除PO对象
	 * @param 需要删除的PO对象
	 */
	public void delete(Object obj) throws Exception;
	
	/**
	 * 保存|更新PO对象
	 * @param 需要保存|更新的PO对象
	 */
	public void saveOrUpdate(Object obj) throws Exception;
	
	/**
	 * 更新PO对象
	 * @param 需要更新的PO对象
	 */
	public void update(Object obj) throws Exception;
	
	/**
	 * 根据PO对象ID取得PO对象结果
	 * 
	 * @param 参数1:PO对象的java类名字
	 * @param 参数2:PO对象需要查找的对象ID
	 * @return PO对象查找的对象ID的结果
	 */
	public Object load(Class poclass,Object poobjid);
	
	/**
	 * 查询所有PO对象
	 * 
	 * @param 参数1:PO对象的java类名字
	 * @return PO对象结果
	 */
	public QueryResults findAll(Class poclass);
	
	/**
	 * 查询列表分页显示，全包含在函数内
	 *
	 */	
	public void queryPageInfo();
	
	/**
	 * Returns the Hibernate SessionFactory for callers that need a session beyond the methods
	 * above.
	 */
	public SessionFactory SessionFactroyInstance();
	/**
	 * 执行传入的sql，params 依次绑定到 sql 中的 ? 占位符
	 */
	public void saveWithSql(String sql, Object... params);
	
	
	
}

package com.solsafen.integration.uc.server.biz.ui.sysedu;

import com.solsafen.integration.uc.server.biz.ui.sysedu.model.EdusysTypeVO;
import com.solsafen.integration.uc.server.biz.ui.sysedu.model.EdusysVO;
import com.solsafen.integration.uc.server.biz.ui.sysedu.model.InsertEduSysVO;
import com.solsafen.integration.uc.server.biz.ui.sysedu.model.ModifyEduSysVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.common.util.BaseUtil;
import com.solsafen.integration.uc.server.model.NbcUcClass;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.List;

/**
 * @className：UIEdusysBiz.java
 * @packageName：com.solsafen.integration.uc.server.biz.ui.sysedu
 */
public class UIEdusysBiz extends UIBaseBiz{

	/**
	 * @methodName：findEduSys
	 * @methodDescription:查找NbcUcEudSys实体信息
	 */
	public QueryResults findEduSys() {
		//查询学制信息
		QueryResults queryResults=bizProxy.getEdusysBiz().loadEdusys();
		// The type codes and manager ids are overwritten on the loaded entities, so EdusysVO later
		// reports names instead of codes.
		try{
			//NbcUcEdusys为关联PO
			List<NbcUcEdusys>list= queryResults.getResultList();
			//将编码转换为名称
			for(NbcUcEdusys nue:list){
				//获得数字型字符串
				if(BaseUtil.integerCodeMatcher(nue.getUeTypeCode())){
					//获得学制字典实体
					NbcUcDiction nud= bizProxy.getDictionBiz().findDictById(Integer.parseInt(nue.getUeTypeCode()));
					// An unknown dictionary id leaves the numeric code in place.
					if(nud!=null){
						//得到学制字典名
						nue.setUeTypeCode(nud.getUdDictname());	
					}
				}
				//去除36位uuid
				if(BaseUtil.uuidCodeMatcher(nue.getUeManager())){
					//findNbcUcUserTeacher返回NbcUcUserTeacher教师实体
					NbcUcUserTeacher nuut=bizProxy.getInstaffBiz().findNbcUcUserTeacher(nue.getUeManager());
					// If no teacher matches, the raw id stays in ueManager.
					if(nuut!=null){
						//得到教师名称
						nue.setUeManager(nuut.getNuutRealname());
					}
				}
			}
			//将queryResults中的NbcUcEdusys元素转化为EdusysVO元素
			convertPOListToVOList(queryResults, NbcUcEdusys.class, EdusysVO.class);
		}catch(Exception e){
			// On failure the exception is passed on instead of returning partly converted results.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return queryResults;
	}
	/**
	 * @methodName：selectEdusysTypeList
	 * @methodDescription:添加学制类别下拉
	 * @return QueryResults:查询结果实体
	 */
	public QueryResults selectEdusysTypeList(){
		//根据类型查询字典实体
		QueryResults list= bizProxy.getDictionBiz().findDictByType(2012);
		try{
			//将list内数据转化成EdusysTypeVO
			convertPOListToVOList(list, NbcUcDiction.class, EdusysTypeVO.class);
		}catch(Exception ex){
			// If conversion fails, the exception is passed on to the caller.
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		return list;
	}
	/**
	 * @methodName:addEdusys
	 * @methodDescription:增加学制信息
	 * @param iesvo：VO实体类接收传入参数
	 */
	public void addEdusys(InsertEduSysVO iesvo){
		//NbcUcEdusys实体
		NbcUcEdusys nue = new NbcUcEdusys();
		//VO实体转化为PO实体
		nue.setUeLength(iesvo.getEdusysLength());
		//设置有效
		nue.setUeEnable(1);
		nue.setUeManager(iesvo.getEdusysManager());
		nue.setUeName(iesvo.getEdusysName());
		nue.setUeTypeCode(iesvo.getEdusysType());
		// Exceptions are passed on, so the caller can tell whether the insert happened.
		try{
			//增加学制信息
			bizProxy.getEdusysBiz().add(nue);
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	/**
	 * @methodName:modifyEdusys
	 * @methodDescription:更新学制信息
	 * @param modifyEduSysVO：VO实体类接收传入参数
	 */
	public void modifyEdusys(ModifyEduSysVO modifyEduSysVO){
		//PO实体接收要修改的PO对象
		NbcUcEdusys nue = modifyEduSysVO.toPo();
		// Enable is always forced to 1 here, overriding any value given through setEnable.
		nue.setUeEnable(1);
		try{
			//修改学制信息
			bizProxy.getEdusysBiz().modify(nue);
		}catch(Exception e){
			// Exceptions are passed on, so a failed update is seen by the caller.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	/**
	 * @methodName:removeEdusys
	 * @methodDescription:删除学制信息
	 * @param modifyEduSysVO：VO实体类接收传入参数
	 */
	public boolean removeEdusys(ModifyEduSysVO modifyEduSysVO){
		// Returns false when grades still use this edusys, when no record has the id, or on any
		// exception; true otherwise.
		try{
			//查询NbcUcClass实体
			List<NbcUcClass> list=bizProxy.getGradeBiz().loadGradeByEduSysId(modifyEduSysVO.toPo().getUeId());
			//若查询到数据将不删除
			if(!list.isEmpty()){
				return false;
			}
			//查询要删除的实体
			QueryResults qr=bizProxy.getEdusysBiz().findEdusysById(modifyEduSysVO.toPo().getUeId());
			if(qr.getResultList().isEmpty()){
				return false;
			}
			// The first match is flagged with enable 0 here and saved.
			NbcUcEdusys nue=(NbcUcEdusys) qr.getResultList().get(0);
			//根据id对学制实体删除
			nue.setUeEnable(0);
			bizProxy.getEdusysBiz().modify(nue);
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		return true;
	}
	/**
	 * @methodName:findEduSysById
	 * @methodDescription:findEduSysById:根据id查询学制信息
	 * @param id:NbcUcEdusys实体 id
	 * @return EdusysVO:数据返回实体类
	 */
	public EdusysVO findEduSysById(String id){
		// managerId stays null when there is no manager or no teacher matches; ueManager then
		// keeps its stored value.
		String managerId = null;
		EdusysVO evo = null;
		NbcUcEdusys nue = null;
		//根据id查询学制信息
		QueryResults queryResults=bizProxy.getEdusysBiz().findEdusysById(id);
		List list =  queryResults.getResultList();   //queryResults.getResultList()置入list对象
		// Returns null when no record has this id.
		if(list!=null && !list.isEmpty()){
			nue = (NbcUcEdusys) list.get(0);
			if(BaseUtil.stringNotNull(nue.getUeManager())){
				NbcUcUserTeacher nuut=bizProxy.getInstaffBiz().findNbcUcUserTeacher(nue.getUeManager());
				if(BaseUtil.objectNotNull(nuut)){
					// The name replaces the id for display, and the id moves to managerId.
					nue.setUeManager(nuut.getNuutRealname());
					managerId = nuut.getNuutId();
				}
			}
			//将nue实体转换成evo实体
			evo = new EdusysVO(nue);
			evo.setManagerId(managerId);
		}
		return evo;
	}
	/**
	 * @methodName:findEduSysByUeid
	 * @methodDescription:findEduSysByUeid:根据学制id获取学制信息
	 * @param id UeId
	 * @return NbcUcEdusys:学制实体
	 */
	public NbcUcEdusys findEduSysByUeid(String id){
		// Returns the stored entity without resolving the manager, or null if no record has the
		// id.
		NbcUcEdusys nue = null;
		//根据id查询学制信息
		QueryResults queryResults=bizProxy.getEdusysBiz().findEdusysById(id);
		List list =  queryResults.getResultList();   //queryResults.getResultList()置入list对象
		if(list!=null && !list.isEmpty()){
			nue = (NbcUcEdusys) list.get(0);
		}
		return nue;
	}
}

/*
 * Service for business elements arranged as a tree. Each element is stored on its own, a separate
 * struct row links it to its parent element, and manager assignments are kept in business-user
 * rows keyed by the element id. Reads go to the element, struct, business-user and teacher DAOs
 * reached through the inherited hibernatedao. Create writes the element, then the struct row, then
 * an optional manager link. Update rewrites three element fields and repoints or adds the manager
 * link. Remove only sets enable flags to 0. The three write methods catch every exception, print
 * it and return false instead of throwing.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.BusinessBiz;
import com.solsafen.integration.uc.server.biz.ui.business.model.BusinessVO;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcBusinessElement;
import com.solsafen.integration.uc.server.model.NbcUcBusinessStruct;
import com.solsafen.integration.uc.server.model.NbcUcBusinessUser;
import com.solsafen.integration.uc.server.model.NbcUcEdusys;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusinessBizImpl   extends BaseBizImpl implements BusinessBiz{

	/**
	 * Returns the placeholder "暂无" when the real name is null or when anything throws. That
	 * includes a null teacher from findTById, whose NullPointerException is caught here.
	 */
	public String loadBusinessUserName(String uid) {
		try{
			NbcUcUserTeacher nuut=getHibernatedao().getNbcUcUserTeacherDao().findTById(uid);
			if(nuut.getNuutRealname()==null){
				return "暂无";
			}
			return nuut.getNuutRealname();
		}catch (Exception ex) {
			return "暂无";
		}
	}

	/**
	 * Unlike loadBusinessUserName, this returns the DAO result unchanged, so it can be null.
	 */
	public NbcUcUserTeacher loadBusinessUser(String uid) {
		NbcUcUserTeacher nuut=getHibernatedao().getNbcUcUserTeacherDao().findTById(uid);
		return nuut;
	}

	/**
	 * Root struct rows come from loadBusinessStructRoot. The method returns null, not an empty
	 * list, when the DAO gives no QueryResults.
	 */
	public List loadBusinessStructWhereRoot(String id) {
		QueryResults queryResultsds = getHibernatedao().getNbcUcBusinessStructDao().loadBusinessStructRoot();
		if(queryResultsds!=null) {
			List<NbcUcBusinessStruct> list=queryResultsds.getResultList();
			return list;
		}
		return null;
	}

	public List loadBusinessStructWhereNotRoot(String id) {
		QueryResults queryResults=getHibernatedao().getNbcUcBusinessStructDao().loadBusinessStructByPid(id);
		if(queryResults!=null) {
			List<NbcUcBusinessStruct> list = queryResults.getResultList();
			return list;
		}
		return null;
	}

	/**
	 * This is the same as the root query with a search key applied. It also returns null when the
	 * DAO gives no QueryResults.
	 */
	public List loadBusinessStructWithLikeWhereRoot(String id,String likekey) {
		QueryResults queryResultsds = getHibernatedao().getNbcUcBusinessStructDao().loadBusinessStructRootWithLike(likekey);
		if(queryResultsds!=null) {
			List<NbcUcBusinessStruct> list=queryResultsds.getResultList();
			return list;
		}
		return null;
	}

	public List loadBusinessStructWithLikeWhereNotRoot(String id,String likekey) {
		QueryResults queryResults=getHibernatedao().getNbcUcBusinessStructDao().loadBusinessStructByPidWithLike(id,likekey);
		List<NbcUcBusinessStruct> list=queryResults.getResultList();
		return list;
	}

	/**
	 * Each business-user link for the element is turned into a teacher through
	 * findTByIdWithAndPoststate. Links whose lookup returns null are dropped, and the rest become
	 * one BusinessVO each, in link order. If the element has no links, the result is an empty
	 * list.
	 */
	public List loadBusinessUsers(String id) {
		List<BusinessVO> list=new ArrayList<>();
		QueryResults queryResults=getHibernatedao().getNbcUcBusinessUserDao().findusersByBusinessId(id);
		List<NbcUcBusinessUser> ulist = queryResults.getResultList();
		for (NbcUcBusinessUser nubu:ulist)
		{
			NbcUcUserTeacher nuut=getHibernatedao().getNbcUcUserTeacherDao().findTByIdWithAndPoststate(nubu.getUbuUser());
			if(nuut!=null)
			{
				BusinessVO vo=new BusinessVO();
				vo.setTeacher(nuut);
				list.add(vo);
			}
		}
		return list;
	}

	public NbcUcBusinessElement findBusinessElement(String id) {
		NbcUcBusinessElement element=getHibernatedao().getNbcUcBusinessElementDao().findNbcUcBusinessElement(id);
		return element;
	}

	public NbcUcBusinessElement findBusinessElementByName(String name) {
		NbcUcBusinessElement element=getHibernatedao().getNbcUcBusinessElementDao().findNbcUcBusinessElementByName(name);
		return element;
	}

	public NbcUcBusinessElement findBusinessElementByNumber(String number) {
		NbcUcBusinessElement element = getHibernatedao().getNbcUcBusinessElementDao().findNbcUcBusinessElementByNumber(number);
		return element;
	}

	public NbcUcBusinessElement findBusinessElementByNameWithoutSelf(String name, String id) {
		NbcUcBusinessElement element=getHibernatedao().getNbcUcBusinessElementDao().findNbcUcBusinessElementByNameWithoutSelf(name,id);
		return element;
	}

	public NbcUcBusinessElement findBusinessElementByNumberWithoutSelf(String number, String id) {
		NbcUcBusinessElement element=getHibernatedao().getNbcUcBusinessElementDao().findNbcUcBusinessElementByNumberWithoutSelf(number,id);
		return element;
	}

	public NbcUcBusinessUser findBusinessElementManager(String id) {
		NbcUcBusinessUser bu=getHibernatedao().getNbcUcBusinessUserDao().findManagerByBusinessId(id);
		return bu;
	}

	/**
	 * The timestamp and enable flag are set on the caller's object before the try block, so they
	 * stay on it even when the method returns false.
	 */
	public boolean createBusinessElement(NbcUcBusinessElement element,String managerid,String pid) {
		element.setUbsCreatetime(new Date());
		element.setUbsEnable(1);
		try{
			// Only the part before the first underscore is used, both as the parent element id and
			// as the edusys id. For example, pid "abc_2" looks up "abc". A pid with no underscore
			// is used whole, and a null pid throws, which makes the method return false.
			String[] str=pid.split("_");
			NbcUcBusinessElement pelement=getHibernatedao().getNbcUcBusinessElementDao().findNbcUcBusinessElement(str[0]);
			QueryResults results=getHibernatedao().getNbcUcEdusysDao().findEdusysById(str[0]);
			List list=results.getResultList();
			NbcUcEdusys edusys=null;
			// The first row of the edusys query is taken. With no rows, the element is saved with
			// a null edusys.
			if(list!=null&&list.size()>0){
				edusys=(NbcUcEdusys)list.get(0);
			}
			element.setNbcUcEdusys(edusys);
			// The element is saved first. The struct row below refers to it, and the manager link
			// reads element.getUbsId() after this save.
			getHibernatedao().getNbcUcBusinessElementDao().save(element);
			NbcUcBusinessStruct struct=new NbcUcBusinessStruct();
			struct.setNbcUcBusinessElementByUbsElement(element);
			struct.setNbcUcBusinessElementByUbsPelement(pelement);
			struct.setUbsEnable(1);
			struct.setUbsCreatetime(new Date());
			getHibernatedao().getNbcUcBusinessStructDao().save(struct);
			// With a null or empty managerid, no manager link is written. A given id becomes a new
			// link row with user type "1" and enable 1.
			if(managerid!=null&&!managerid.equals(""))
			{
				NbcUcBusinessUser nubu=new NbcUcBusinessUser();
				nubu.setUbuBusinesselement(element.getUbsId());		//插入公共实体机构数据
				nubu.setUbuUser(managerid);
				nubu.setUbuCreatetime(new Date());
				nubu.setUbuEnable(1);
				nubu.setUbuUsertype("1");
				getHibernatedao().getNbcUcBusinessUserDao().save(nubu);
			}
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return false;
	}

	public boolean updateBusinessElement(NbcUcBusinessElement element,String managerid, String id) {
		// These two setters change only the caller's object. Just the name, number and simple name
		// are copied onto the stored element below.
		element.setUbsCreatetime(new Date());
		element.setUbsEnable(1);
		try{
			// If no element exists for this id, the setter calls below throw. The exception is
			// caught and the method returns false.
			NbcUcBusinessElement elementSrc=getHibernatedao().getNbcUcBusinessElementDao().findNbcUcBusinessElement(id);
			elementSrc.setUbsName(element.getUbsName());
			elementSrc.setUbsNumber(element.getUbsNumber());
			elementSrc.setUbsSimplename(element.getUbsSimplename());
			getHibernatedao().getNbcUcBusinessElementDao().saveOrUpdate(elementSrc);
			//business_user
			if(managerid!=null)
			{
				// A null or empty managerid leaves the manager link alone. An existing link with a
				// non-empty id is repointed and restamped; with no existing link a new one is
				// inserted.
				NbcUcBusinessUser bu=getHibernatedao().getNbcUcBusinessUserDao().findManagerByBusinessId(id);
				if(bu!=null&&!managerid.equals(""))
				{
					bu.setUbuUser(managerid);
					bu.setUbuCreatetime(new Date());
					getHibernatedao().getNbcUcBusinessUserDao().saveOrUpdate(bu);
				}else if(!managerid.equals("")){
					NbcUcBusinessUser nubu=new NbcUcBusinessUser();
					nubu.setUbuBusinesselement(id);		//插入公共实体机构数据
					nubu.setUbuUser(managerid);
					nubu.setUbuCreatetime(new Date());
					nubu.setUbuEnable(1);
					nubu.setUbuUsertype("1");
					getHibernatedao().getNbcUcBusinessUserDao().save(nubu);
				}
			}
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * This is a soft delete. Every struct row found for the element id gets enable 0, and so does
	 * the element each row points to, so an element is saved once per matching row. It returns
	 * true even when no rows match.
	 */
	public boolean removeBusinessElement(String id) {
		try{
			//1.找到实体的相关树节点找到删除
			QueryResults results=getHibernatedao().getNbcUcBusinessStructDao().loadBusinessStructByEid(id);
			List<NbcUcBusinessStruct> list=results.getResultList();
			for(NbcUcBusinessStruct struct : list){
				struct.setUbsEnable(0);
				getHibernatedao().getNbcUcBusinessStructDao().saveOrUpdate(struct);
				NbcUcBusinessElement element=struct.getNbcUcBusinessElementByUbsElement();
				element.setUbsEnable(0);
				getHibernatedao().getNbcUcBusinessElementDao().saveOrUpdate(element);
			}
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * This is declared final, so subclasses cannot override it. Like findBusinessElement, it
	 * returns the DAO lookup unchanged.
	 */
	@Override
	public final NbcUcBusinessElement findNbcUcBusinessElement(String ubsId) {
		return getHibernatedao().getNbcUcBusinessElementDao().findNbcUcBusinessElement(ubsId);
    }


}

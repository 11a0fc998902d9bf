/*
 * Operations on business elements and their users. They read a user's name or teacher record and
 * load the element structure, either from the root for a login name or beneath an element id, with
 * or without a search name. They also find one element by id, name or number and create, update or
 * remove elements. The WithoutSelf finders take an extra selfId.
 */
package com.solsafen.integration.uc.server.biz.core;

import com.solsafen.integration.uc.server.model.NbcUcBusinessElement;
import com.solsafen.integration.uc.server.model.NbcUcBusinessUser;
import com.solsafen.integration.uc.server.model.NbcUcUserTeacher;

import java.util.List;

public interface BusinessBiz extends BaseBiz {
	
	public String loadBusinessUserName(String userId);

	public NbcUcUserTeacher loadBusinessUser(String userId);
	
	/**
	 * These loaders return a raw List, so element types are not checked and callers cast each
	 * entry.
	 */
	public List  loadBusinessStructWhereRoot(String loginName);

	public List  loadBusinessStructWhereNotRoot(String businessElementId);

	public List  loadBusinessStructWithLikeWhereRoot(String loginName, String searchName);

	public List  loadBusinessStructWithLikeWhereNotRoot(String loginName, String searchName);
	
	public List  loadBusinessUsers(String businessElementId);

	public NbcUcBusinessElement findBusinessElement(String businessElementId);
	
	public NbcUcBusinessElement findBusinessElementByName(String businessElementName);
	
	public NbcUcBusinessElement findBusinessElementByNumber(String businessElementNumber);

	public NbcUcBusinessElement findBusinessElementByNameWithoutSelf(String businessElementName, String selfId);

	public NbcUcBusinessElement findBusinessElementByNumberWithoutSelf(String businessElementNumber, String selfId);

	public NbcUcBusinessUser findBusinessElementManager(String businessElementId);
	

	public boolean createBusinessElement(
			NbcUcBusinessElement nbcUcBusinessElement, String number, String sortno);
	
	public boolean updateBusinessElement(
			NbcUcBusinessElement nbcUcBusinessElement, String managerName, String orderNo);
	
	/**
	 * All the ids arrive in one String, and the implementation decides how it is split.
	 */
	public boolean removeBusinessElement(String businessElementIds);
	
	public NbcUcBusinessElement findNbcUcBusinessElement(String id);
}

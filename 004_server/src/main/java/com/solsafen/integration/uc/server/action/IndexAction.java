/*
 * Entry actions for the back-stage frame pages. index always returns success. indexLeft picks
 * either the plain left frame or an integrated page, depending on a flag stored in application
 * scope.
 */
package com.solsafen.integration.uc.server.action;

import com.opensymphony.xwork2.ActionContext;

public class IndexAction extends BaseAction {
	
	private static final long serialVersionUID = -8780041080345319442L;
	private String portaladdress;
	private String schoolappindex;
	private static final String ISINTEGRATED = "1";
	public static final String INTEGRATED = "portal.backStage.isIntegrated";
	public static final String UCLEFT = "portal.backStage.isIntegrated.uc.leftFrame";
	public static final String UCRIGHT = "portal.backStage.isIntegrated.uc.rightFrame";
	private static String INTEGRATEDLEFTFRAME = "leftFrame";
	private static String INTEGRATEDRIGHTFRAME = "rightFrame";
	
    /** 跳转页面 */
    public String index() {
        return "success";
    }
    public String indexLeft() {
    	// The flag comes from the servlet application map. A missing key yields null, and calling
    	// equals on the constant keeps that case on the plain indexLeft branch.
    	String integrated = (String) ActionContext.getContext().getApplication().get(INTEGRATED);
    	if(ISINTEGRATED.equals(integrated)) {
    		String integratedLeftFrameSrc = (String) ActionContext.getContext().getApplication().get(UCLEFT);
    		String integratedRightFrameSrc =  (String) ActionContext.getContext().getApplication().get(UCRIGHT);
    		// Both frame addresses are copied from application scope into the action context under
    		// leftFrame and rightFrame, where the integratedPage result can read them. Either
    		// value is null if its key is absent from the application map.
    		ActionContext.getContext().put(INTEGRATEDLEFTFRAME, integratedLeftFrameSrc);
    		ActionContext.getContext().put(INTEGRATEDRIGHTFRAME, integratedRightFrameSrc);
    		return "integratedPage";
    	}
        return "indexLeft";
    }
	public String getPortaladdress() {
		return portaladdress;
	}
	public void setPortaladdress(String portaladdress) {
		this.portaladdress = portaladdress;
	}
	public String getSchoolappindex() {
		return schoolappindex;
	}
	public void setSchoolappindex(String schoolappindex) {
		this.schoolappindex = schoolappindex;
	}
	
}

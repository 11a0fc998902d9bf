/*
 * Student query parameters; adds nothing to UIBaseQueryParamsVO, whose fields it inherits
 * unchanged.
 */
package com.solsafen.integration.uc.server.biz.ui.student.model;

import com.solsafen.integration.uc.server.common.uibiz.model.UIBaseQueryParamsVO;

public class StudentQueryParamsVO extends UIBaseQueryParamsVO{

	public StudentQueryParamsVO() {
	}

}

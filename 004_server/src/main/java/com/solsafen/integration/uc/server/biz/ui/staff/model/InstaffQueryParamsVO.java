/*
 * Adds no members; every query parameter is inherited from UIBaseQueryParamsVO.
 */
package com.solsafen.integration.uc.server.biz.ui.staff.model;

import com.solsafen.integration.uc.server.common.uibiz.model.UIBaseQueryParamsVO;

public class InstaffQueryParamsVO extends UIBaseQueryParamsVO {
}

package com.solsafen.integration.uc.client.facade;

import com.solsafen.integration.uc.client.service.BusinessException;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;

import java.util.List;

/**
 * Only queryIdentity is declared here. Every other query is reachable only through BaseClient.
 */
public interface IClient {

    /**
     * 得到该类身份
     * @param model 1:部门 2:行政区划
     * @param type 1：教育局 2：学校
     * @param indentity 0-6 身份值
     * @return List集合 VO
     */
    public abstract List<NbcUcDiction> queryIdentity(int model, int type, int indentity) throws BusinessException;

}

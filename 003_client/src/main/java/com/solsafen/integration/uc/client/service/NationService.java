/*
 * Returns the nation list straight from the nation DAO, which is fetched from the DAO factory
 * under the key "nationDao" when the service is created.
 */
package com.solsafen.integration.uc.client.service;

import com.solsafen.integration.uc.client.dao.DaoFactory;
import com.solsafen.integration.uc.client.dao.NationDao;
import com.solsafen.integration.uc.client.vo.NbcUcNation;

import java.util.List;

public class NationService {
    private NationDao nationDao = (NationDao) DaoFactory.getDao("nationDao");
    public List<NbcUcNation> queryNationList() throws BusinessException {    	
        return nationDao.queryNation();
    }
}

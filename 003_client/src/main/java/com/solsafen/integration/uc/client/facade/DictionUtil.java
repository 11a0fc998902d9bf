/*
 * Looks up dictionary entries held by DictionCache by numeric id, by name, or by type code. Each
 * call scans the cached list from the start. A null argument gives null. The id and name lookups
 * return the first match in list order, and the type lookup collects every match.
 */
package com.solsafen.integration.uc.client.facade;

import com.solsafen.integration.uc.client.cache.DictionCache;
import com.solsafen.integration.uc.client.common.StringUtils;
import com.solsafen.integration.uc.client.vo.NbcUcDiction;

import java.util.ArrayList;
import java.util.List;

public class DictionUtil {

    /**
     * 根据dictionId获得diction对象
     *
     * @param dictionIdStr
     * @return
     */
    public static NbcUcDiction getDictionById(String dictionIdStr) {
        if (dictionIdStr == null || !StringUtils.isRealNumber(dictionIdStr)) {
            return null;
        }
        int dictionId;
        try {
            // Strings that Integer.parseInt rejects, for instance values beyond the int range,
            // give null here rather than an exception.
            dictionId = Integer.parseInt(dictionIdStr);
        } catch (NumberFormatException e) {
            return null;
        }
        NbcUcDiction diction = null;
        // The list is fetched from the cache on every call and no reference is kept between calls.
        List<NbcUcDiction> dictionList = DictionCache.getDictionList();
        for (NbcUcDiction dictionTemp : dictionList) {
            // Ids are compared as ints. The result is null if none match.
            if (dictionTemp.getId() == dictionId) {
                diction = dictionTemp;
                break;
            }
        }

        return diction;
    }

    /**
     * 根据dictionName获得diction对象
     *
     * @param dictionName
     * @return
     */
    public static NbcUcDiction getDictionByName(String dictionName) {
        if (dictionName == null) {
            return null;
        }

        NbcUcDiction diction = null;
        List<NbcUcDiction> dictionList = DictionCache.getDictionList();
        for (NbcUcDiction dictionTemp : dictionList) {
            // Matching is exact and case-sensitive through equals. When names repeat, the earliest
            // entry in the cache wins.
            if (dictionTemp.getName().equals(dictionName)) {
                diction = dictionTemp;
                break;
            }
        }

        return diction;
    }

    /**
     * 根据codeType获得diction对象列表
     *
     * @param codeType
     * @return
     */
    public static List<NbcUcDiction> getDictionByCodeType(Integer codeType) {
        if (codeType == null) {
            return null;
        }

        // A non-null codeType with no matches returns this empty list, unlike the null returned
        // for null input, so callers must handle both.
        List<NbcUcDiction> resultList = new ArrayList<NbcUcDiction>();
        List<NbcUcDiction> dictionList = DictionCache.getDictionList();
        for (NbcUcDiction dictionTemp : dictionList) {
            // Matches are added in cache order, so the result keeps the cached list's ordering.
            if (dictionTemp.getType() == codeType.intValue()) {
                resultList.add(dictionTemp);
            }
        }

        return resultList;
    }
}

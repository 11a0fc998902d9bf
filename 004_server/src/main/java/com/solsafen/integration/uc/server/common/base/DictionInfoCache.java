/*
 * Three public static lists for dictionary, zone code and nation code data; nothing here fills
 * them, so each is null until some code assigns it.
 */
package com.solsafen.integration.uc.server.common.base;

import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcNationcode;
import com.solsafen.integration.uc.server.model.NbcUcZonecode;

import java.util.List;

public class DictionInfoCache {
  /** 字典列表：用于存放字典基础数据 */
  public static List<NbcUcDiction> dictionList;
  /** 区域列表 */
  public static List<NbcUcZonecode> zoneCodeList;
  /** 全国民族列表 */
  public static List<NbcUcNationcode> nationCodeList;
}

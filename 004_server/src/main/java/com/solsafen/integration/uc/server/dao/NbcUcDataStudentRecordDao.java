package com.solsafen.integration.uc.server.dao;

import java.util.List;
import java.util.Map;

/**
 * NbcUcDataStudentRecordDao
 *
 */
public interface NbcUcDataStudentRecordDao extends BaseDao {

	/**
	 * 
	 * @param edusysID
	 *            [字符型]
	 * @return List KeyValue1:ID#KeyValue2:NAME
	 */
	public List findEdusysLevels(String edusysID);

	/**
	 * 
	 * @param edusysID
	 *            [字符型]
	 * @param edusys_level
	 *            [字符型]
	 * @return List KeyValue1:ID#KeyValue2:NAME
	 */
	public List findGradeNumsByELevel(String edusysID, String edusys_level);

	/**
	 * 
	 * @param edusysID
	 *            [字符型]
	 * @param edusys_level
	 *            [字符型]
	 * @param grade_num
	 *            [字符型]
	 * @return List KeyValue1:ID#KeyValue2:NAME
	 */
	public List findClassSerialByELevelAndGNum(String edusysID,
			String edusys_level, String grade_num);

	/**
	 * 
	 * @param edusysID
	 *            [字符型]
	 * @param edusys_level
	 *            [字符型]
	 * @param grade_num
	 *            [字符型]
	 * @param class_serial
	 *            [字符型]
	 * @return List KeyValue1:ID#KeyValue2:NAME#KeyValue3:STUDENT_NO
	 */
	public List findStudentlByELevelAndGNumAndCserial(String edusysID,
			String edusys_level, String grade_num, String class_serial);

	/**
	 * @param edusysId
	 * @param level
	 * @return Map<String, String>
	 */
	public Map<String, String> findDataInfo(String edusysId, String level);

	/**
	 * @param edusysID
	 *            [字符型]
	 * @param edusys_level
	 *            [字符型]
	 * @param grade_num
	 *            [字符型]
	 * @param class_serial
	 *            [字符型]
	 * @return List Object[]array, [0]:id; [1]:edusys name; [2]:grade name; [3]:class name; [4]:operator name [5]:num; [6]:date
	 */
	public List findDataInfoByELevelAndGNumAndCserial(String edusysID,
			String edusys_level, String grade_num, String class_serial);

	/**
	 * 
	 * @param edusysID
	 *            [字符型]
	 * @param edusys_level
	 *            [字符型]
	 * @param grade_num
	 *            [字符型]
	 * @param class_serial
	 *            [字符型]
	 * @param operId
	 *            [字符型] 导入该记录的操作员
	 * @return 消息
	 */
	public int delDataInfoByELevelAndGNumAndCserial(String edusysID,
			String edusys_level, String grade_num, String class_serial, String operId);

	/**
	 * 
	 * @param dataInfoId
	 *            [字符型]
	 * @return 消息
	 */
	public int updateDataInfoById(String dataInfoId);
	
}

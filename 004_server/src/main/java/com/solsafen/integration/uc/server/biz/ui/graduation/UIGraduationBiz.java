/*
 * Serves the UI layer for outstanding-graduate records. Search fields become matching column-name
 * and value arrays. A page of TUcGraduation entities is fetched through the graduation service
 * from bizProxy, and each entity is copied into a GraduationVO. The page is returned in a
 * QueryResults with its first-row index and total count. Dictionary type 8046 supplies mode-type
 * names for search results and the mode-type list for the selection form, while the injected
 * UISemesterBiz supplies semester data. Updates load the stored entity by primary key and copy the
 * incoming values onto it, skipping listed properties, before saving.
 */
package com.solsafen.integration.uc.server.biz.ui.graduation;

import com.solsafen.integration.uc.server.biz.ui.graduation.model.GraduationVO;
import com.solsafen.integration.uc.server.biz.ui.semester.UISemesterBiz;
import com.solsafen.integration.uc.server.biz.ui.semester.model.SemesterVO;
import com.solsafen.integration.uc.server.common.uibiz.UIBaseBiz;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.NbcUcSemester;
import com.solsafen.integration.uc.server.model.TUcGraduation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

public class UIGraduationBiz extends UIBaseBiz {

	/**
	 * 优秀毕业生UI层Biz类业务逻辑实现层
	 */
	private UISemesterBiz uiSemesterBiz;

	/**
	 * 增加优秀毕业生（空实现）
	 * 
	 * @param graduationVo
	 */
	public void addGraduation(GraduationVO graduationVo) {

	}

	/**
	 * 按条件，分页查询优秀毕业生
	 * 
	 * @param tucgSchoolyear
	 *            学年学期
	 * @param tucgSname
	 *            优秀毕业生姓名
	 * @param tucgModetype
	 *            优秀毕业生类别(8046字典表管理)
	 * @param begin
	 * @param size
	 * @return
	 */
	public QueryResults findGraduation(String tucgSchoolyear, String tucgSname,String tucgModetype, Integer begin, Integer size)
	{
		List<GraduationVO> vos = new ArrayList<GraduationVO>();
		String[] names = { "tucgSchoolyear", "tucgSname", "tucgModetype"};
		String[] values = {tucgSchoolyear, tucgSname, tucgModetype};

		// 遍历检索条件，统计实际传入的条件个数
		int l = names.length;
		int k = 0;
		for (int j = 0; j < names.length; j++) {
			if (values[j] == null || values[j].equals("")) {
				l--;
				continue;
			}
		}
		// Sized to exactly the number of given conditions, so no null slots are passed on; e.g.
		// schoolyear set, name "" and modetype null leave l = 1 and colNames = {"tucgSchoolyear"}.
		String[] colNames = new String[l];
		String[] colValues = new String[l];

		// 将传入的检索条件填入列名与列值
		for (int j = 0; j < names.length; j++) {
			if (values[j] == null || values[j].equals("")) {
				continue;
			}
			// k is the next free slot, so the kept conditions keep their original order.
			colNames[k] = names[j];
			colValues[k] = values[j];
			k++;
		}
		//1，查找出所有的优秀毕业生列表，获得TUcGraduation对象
		List<TUcGraduation> list = bizProxy.getGraduationBiz().retrieveGraduationByColumns(colNames, colValues, begin, size);

		// The 8046 dictionary is read once and reused for every row on the page.
		List<NbcUcDiction> listDiction = bizProxy.getGraduationBiz().retrieveByDicType(8046);
		for (int i = 0; i < list.size(); i++) {
			// 2、将TUcGraduation对象转换为GraduationVO
			GraduationVO graduationVO = new GraduationVO();
			BeanUtils.copyProperties(list.get(i), graduationVO);
			
			for (int j = 0; j < listDiction.size(); j++) {
				// The second test parses the row's mode type as an integer, so each row needs a
				// non-null, numeric tucgModetype; e.g. "3" picks the entry whose udDictcode is 3.
				if (graduationVO.getTucgModetype().equals(
						listDiction.get(j).getUdDictcode())
						|| Integer.parseInt(graduationVO.getTucgModetype()) == listDiction
								.get(j).getUdDictcode()) {
					graduationVO.setTucgModetypeName(listDiction.get(j).getUdDictname());
					continue;
				}
				
			}
	  		// 放到集合里
			vos.add(graduationVO);
		}
		QueryResults qr = new QueryResults();
		qr.setResultList(vos);
		qr.setFirstResultNo(begin);
		// The total comes from a second, unpaged query with the same conditions, and the size of
		// the full list is used as the count.
		qr.setTotalResultsNum(bizProxy.getGraduationBiz().findGraduationByColumns(colNames, colValues).size());
		return qr;
	}
	
	
	/**
	 * 取得最后一次优秀毕业生导入的所在学期
	 * @return
	 */
	public String findLastGraduationSemester()
	{
		return bizProxy.getGraduationBiz().findLastGraduationSemester();
	}
	
	/**
	 * 取得当前学期
	 */
	public SemesterVO findCurrSemester()
	{
		//1，得到当前学期		
		List<NbcUcSemester> semesterlist = bizProxy.getSemesterBiz().findSemesterByColumns(new String[]{"usUserflag"}, new String[]{"1"});
		// With no semester flagged "1", an empty SemesterVO is returned instead of null.
		if(semesterlist == null || semesterlist.isEmpty())
		{
			return new SemesterVO();
		}
		// If several semesters are flagged, only the first returned is used.
		NbcUcSemester nbcUcSemester = semesterlist.get(0);
		//2，转换
		SemesterVO semesterVO = uiSemesterBiz.convertToSemesterVO(nbcUcSemester);
		//3、将"学年"、"学期"的相加赋值给学年学期字段(自定义)
		String str = new StringBuilder(String.valueOf(semesterVO.getUsSchoolYear())).append(semesterVO.getUsSemestertype()).toString();
		// The school-year field is overwritten with the year followed by the semester type; e.g.
		// year "Y" and type "2" give "Y2".
		semesterVO.setUsSchoolYear(str);
		return semesterVO;
		
	}
	

	/**
	 * 分页查询所有的优秀毕业生
	 * 
	 * @return
	 */
	public QueryResults findGraduationList(Integer begin, Integer size)
	{
		List<GraduationVO> vos = new ArrayList<GraduationVO>();
		//1，查找出所有的优秀毕业生列表，获得TUcGraduation对象
		List<TUcGraduation> list = bizProxy.getGraduationBiz().retrieveGraduationByColumns(null, null, begin, size);
		
		// No dictionary lookup happens here, so tucgModetypeName stays null on these rows.
		for (int i = 0; i < list.size(); i++)
		{
			
			// 2、将TUcGraduation对象转换为GraduationVO
			GraduationVO graduationVO = new GraduationVO();
			BeanUtils.copyProperties(list.get(i), graduationVO);
			
	  		// 放到集合里
			vos.add(graduationVO);
		}
		QueryResults qr = new QueryResults();
		qr.setResultList(vos);
		//1、设置当前页的第一条记录
		qr.setFirstResultNo(begin);
		//2、设置总记录数
		qr.setTotalResultsNum(bizProxy.getGraduationBiz().findGraduationByColumns(null, null).size());
		return qr;
	}

	/**
	 * 查询所有的学年、学年类型（空实现，始终返回null）
	 * 
	 * @return
	 */
	public List<SemesterVO> findAllSemester() {
		return null;
	}

	/**
	 * 准备增加优秀毕业生（查询优秀毕业生类别及所有的学年学期）
	 */
	public GraduationVO readyToSeleGraduationInfo()
	{
		GraduationVO graduationVO = new GraduationVO();
		//1、获取优秀毕业生类别集合
		 graduationVO.setListModeType(bizProxy.getGraduationBiz().retrieveByDicType(8046));
		//2、获取所有的学年学期
		 List<SemesterVO> list = uiSemesterBiz.findAllNonRepeatSemester();
		 graduationVO.setSvo(list);
		return graduationVO;
	}
	
	/**
	 * @param uiSemesterBiz
	 *            the uiSemesterBiz to set
	 */
	public void setUiSemesterBiz(UISemesterBiz uiSemesterBiz) {
		this.uiSemesterBiz = uiSemesterBiz;
	}


	/**
	 * @return the uiSemesterBiz
	 */
	public UISemesterBiz getUiSemesterBiz() {
		return uiSemesterBiz;
	}  

	/**
	 * Copies every VO property that has a same-named writable entity property, null values
	 * included, except the key and creation time. The result is saved through the DAO directly
	 * rather than the graduation service. The method always returns true, and failures surface as
	 * exceptions.
	 */
	public boolean update(GraduationVO graduation) throws Exception {
		// The stored row is loaded, and only the VO's own properties are copied onto it.
		TUcGraduation stored = bizProxy.getGraduationBiz().findTUGraduation(graduation.getPkTucgId());
		BeanUtils.copyProperties(graduation, stored, new String[] { "pkTucgId", "tucgCreatetime" });
		hibernatedao.gettUcGraduationDao().update(stored);
		return true;
	}
	
	/**
	 * 修改优秀毕业生
	 * @param tUcGraduation
	 * @return
	 * @throws Exception
	 */
	public boolean modifyTUcGraduation(TUcGraduation tUcGraduation) throws Exception
	{
		// The stored row is found by the argument's key. The ignore list keeps the stored key,
		// student identity, school year, name, creation time and class fields, so only properties
		// outside the list are taken from the argument.
		TUcGraduation g = bizProxy.getGraduationBiz().findTUGraduation(tUcGraduation.getPkTucgId());
		//将tUcGraduation中除指定属性名以外的属性值复制到g对象中
		BeanUtils.copyProperties(tUcGraduation, g,
				new String[] { "pkTucgId", "tucgSid", "tucgSchoolyear",
						"tucgSno", "tucgSname", "tucgCreatetime","tucgClassid",
						"tucgGrade", "tucgClassnum" });
		//修改
		bizProxy.getGraduationBiz().modifyTUcGraduation(g);
		// Always true; a failure surfaces as an exception.
		return true;
	}

}

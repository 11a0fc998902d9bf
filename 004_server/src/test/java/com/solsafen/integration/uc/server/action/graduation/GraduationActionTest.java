/*
 * Exercises the graduation listing, its AJAX modify action, and a DAO query on graduate class
 * data. Each instance gets a random j4 key. The @Before method inserts two graduates whose ids,
 * student numbers and names all contain that key, so name searches and row lookups see only this
 * instance's data.
 */
package com.solsafen.integration.uc.server.action.graduation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.solsafen.integration.uc.server.ActionTestCase;
import com.solsafen.integration.uc.server.biz.ui.graduation.model.GraduationVO;
import com.solsafen.integration.uc.server.dao.HibernateDao;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;

/** 毕业生查询与修改 */
public class GraduationActionTest extends ActionTestCase<Object> {

	@Autowired
	private DataSource dataSource;
	@Autowired
	private HibernateDao hibernatedao;
	private JdbcTemplate jdbc;
	/**
	 * Eight characters of a random UUID keep keys distinct across test instances and runs.
	 */
	private final String key = "j4" + UUID.randomUUID().toString().substring(0, 8);

	@Before
	public void graduates() {
		jdbc = new JdbcTemplate(dataSource);
		for (int i = 1; i <= 2; i++) {
			// Rows key1 and key2 share school year 2090-2091 and mode type 1, so one query that
			// matches both can be checked by its count.
			jdbc.update("INSERT INTO t_uc_graduation (PK_TUCG_ID, TUCG_SID, TUCG_SCHOOLYEAR, TUCG_MODETYPE, TUCG_SNO, TUCG_SNAME, TUCG_CREATETIME, TUCG_GRADE)"
					+ " VALUES (?, ?, '2090-2091', '1', ?, ?, NOW(), 6)", key + i, key + "s" + i, key + "no" + i, key + "生" + i);
		}
	}

	/** 按学年、就读方式、姓名查询，就读方式名取自 8046 字典 */
	@Test
	public void searchGraduates() throws Exception {
		request.setParameter("tucgSchoolyear", "2090-2091");
		request.setParameter("tucgModetype", "1");
		// The names are key+生1 and key+生2, so searching by the key alone matches both rows.
		request.setParameter("stuName", key);
		assertEquals("success", execute("/graduation/graduation_graduation"));
		assertEquals("/WEB-INF/jsp/graduation/graduation.jsp", response.getForwardedUrl());
		GraduationAction a = (GraduationAction) action();
		assertEquals(2, a.getCounts());
		List<GraduationVO> list = a.getQr().getResultList();
		assertEquals("毕业", list.get(0).getTucgModetypeName());
	}

	/** 只改就读方式与描述，学号、学年等保持 */
	@Test
	public void modifyNoteAndMode() throws Exception {
		request.setParameter("pkTucgId", key + "1");
		request.setParameter("tucgModetype", "1");
		request.setParameter("tucgNote", "升入高中");
		execute("/graduation/json/ajaxGraduation_modifyGraduation");
		assertTrue(response.getContentAsString().contains("\"success\":true"));
		// Concatenating three columns checks in one query that the note changed while the school
		// year and student number kept their inserted values, for example
		// 升入高中|2090-2091|j4abcd1234no1.
		assertEquals("升入高中|2090-2091|" + key + "no1", jdbc.queryForObject(
				"SELECT CONCAT(TUCG_NOTE, '|', TUCG_SCHOOLYEAR, '|', TUCG_SNO) FROM t_uc_graduation WHERE PK_TUCG_ID = ?", String.class, key + "1"));
	}

	/** 已修正的 HQL：按学生与班级取出学生扩展信息和班级 */
	@Test
	public void graduationClassStudents() {
		// The class, student and expanded-student rows all use the key as their id, and the
		// NbcUcClassStudents probe below names that key as both student and class, so exactly one
		// joined row is expected.
		jdbc.update("INSERT INTO t_uc_class (UUC_ID, UUC_GRADE, UUC_CLASS, UUC_CLASSNAME) VALUES (?, 6, 1, '六年级1班')", key);
		jdbc.update("INSERT INTO t_uc_user_student (NUUS_ID, NUUS_REALNAME) VALUES (?, '甲')", key);
		jdbc.update("INSERT INTO t_uc_user_expand_student (UUES_ID, UUES_NAME, UUES_STUDENTNO) VALUES (?, '甲', ?)", key, key);
		NbcUcClassStudents cs = new NbcUcClassStudents();
		cs.setUcuStudent(key);
		cs.setUcuClassid(key);
		assertEquals(1, hibernatedao.gettUcGraduationDao().getGraduationClassStudents(cs).size());
	}
}

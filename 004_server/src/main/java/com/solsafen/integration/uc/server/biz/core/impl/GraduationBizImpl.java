/*
 * Service for graduation records. Most methods forward straight to the graduation DAO for saving,
 * updating, lookups by id, enrollment, column filters and school year, and dictionary reads by
 * code or type. Only two methods add logic. One copies the student id from the enrollment onto the
 * record it loads. The other derives the latest graduation semester from the semester strings the
 * DAO returns.
 */
package com.solsafen.integration.uc.server.biz.core.impl;

import com.solsafen.integration.uc.server.biz.core.GraduationBiz;
import com.solsafen.integration.uc.server.model.NbcUcClassStudents;
import com.solsafen.integration.uc.server.model.NbcUcDiction;
import com.solsafen.integration.uc.server.model.TUcGraduation;

import java.util.Arrays;
import java.util.List;

public class GraduationBizImpl extends BaseBizImpl implements GraduationBiz {

    @Override
    public void addGraduation(TUcGraduation graduation) throws Exception {
        getHibernatedao().gettUcGraduationDao().save(graduation);
    }

    @Override
    public TUcGraduation getGraduationByClassStudents(NbcUcClassStudents sid) {
        TUcGraduation graduation = new TUcGraduation();
        // The DAO result replaces the freshly built object. The next line then sets tucgSid from
        // the enrollment's ucuStudent on whatever record came back.
        graduation = this.getHibernatedao().gettUcGraduationDao().getGraduationByClassStudents(sid);
        graduation.setTucgSid(sid.getUcuStudent());
        return graduation;
    }

    @Override
    public List<TUcGraduation> retrieveGraduationByColumns(String[] colNames,
            String[] colValues, int begin, int size) {
        // colNames and colValues are matched by position. begin and size are passed to the DAO
        // unchanged.
        return this.getHibernatedao().gettUcGraduationDao()
                .retrieveGraduationByColumns(colNames, colValues, begin, size);
    }

    @Override
    public List<TUcGraduation> findGraduationByColumns(String[] colNames,
            String[] colValues) {
        return this.getHibernatedao().gettUcGraduationDao()
                .findGraduationByColumns(colNames, colValues);
    }

    @Override
    public List<NbcUcDiction> retrieveByDicCode(Integer dicCode) {
        return this.getHibernatedao().gettUcGraduationDao().retrieveByDicCode(dicCode);
    }

    @Override
    public List<NbcUcDiction> retrieveByDicType(Integer dicType) {
        return this.getHibernatedao().gettUcGraduationDao().retrieveByDicType(dicType);
    }

    @Override
    public String findLastGraduationSemester() {
        List<String> list = this.getHibernatedao().gettUcGraduationDao().findLastGraduationSemester();
        // Returns null when the DAO gives no semesters.
        if(list == null || list.isEmpty()) {
            return null;
        }
        Integer[] str = new Integer[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each semester is read as "start-end" and only the start year is kept. A start that
            // is not an integer throws NumberFormatException.
            String start = list.get(i).split("-")[0];
            str[i] = Integer.parseInt(start);
        }
        Arrays.sort(str);
        // Example: "2019-2020" and "2021-2022" give sorted starts 2019 and 2021, so the result is
        // "2021-2022". The end is always start plus one, whatever end was stored.
        int start = str[list.size() - 1];
        int end = str[list.size() - 1] + 1;
        return start + "-" + end;
    }

    @Override
    public void modifyTUcGraduation(TUcGraduation tUcGraduation) throws Exception {
        this.getHibernatedao().gettUcGraduationDao().modifyTUcGraduation(tUcGraduation);
    }

    @Override
    public TUcGraduation findTUGraduation(String id) {
        return this.getHibernatedao().gettUcGraduationDao().findTUGraduation(id);
    }

    @Override
    public List<TUcGraduation> findAllGraduationBySchoolYear(String usSchoolYear, String eduSysId) {
        return this.getHibernatedao().gettUcGraduationDao().findAllGraduationBySchoolYear(usSchoolYear, eduSysId);
    }


}

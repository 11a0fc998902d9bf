/*
 * Reads and writes a department tree and the teachers assigned to it through parameterised SQL run
 * by the inherited jh helper, mapping query rows onto NbcUcDepartment and NbcUcPerson beans by
 * column alias. Departments are stored as an element table holding names and a struct table
 * linking each element to its parent, where a null parent marks a root. A person spans a teacher
 * table, an expanded teacher profile, a department membership table and a uid-to-pid mapping, all
 * keyed by the same person id. Deletes here never remove rows; they set the *_ENABLE flags to 0,
 * and the reads filter on enabled rows. Every method rethrows SQLException as DataAccessException
 * with a short message.
 */
package com.solsafen.integration.uc.client.dao.impl;

import com.solsafen.integration.uc.client.common.CommonUtils;
import com.solsafen.integration.uc.client.dao.DepartmentDao;
import com.solsafen.integration.uc.client.db.DataAccessException;
import com.solsafen.integration.uc.client.vo.NbcUcDepartment;
import com.solsafen.integration.uc.client.vo.NbcUcPerson;
import com.solsafen.integration.uc.client.vo.NbcUcTeacher;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * Gets its query helper jh from GenericDaoImpl; each method builds its SQL in a local StringBuffer
 * and binds caller values as parameters, so no method keeps state between calls.
 */
public class DepartmentDaoImpl extends GenericDaoImpl implements DepartmentDao {

    
    /**
     * Top-level departments are enabled struct rows with no parent, which saveDepartment creates
     * when prePid is null or blank. The aliases name and id must match NbcUcDepartment properties
     * for BeanListHandler to fill them, and no matching rows gives an empty list.
     */
    @Override
    public List<NbcUcDepartment> queryDepartmentRoot() throws DataAccessException {
        List<NbcUcDepartment> departmentList = null;
        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT element.UD_NAME as name,element.UD_ID as id");
        sql.append(" FROM t_uc_department_struct struct");
        sql.append(" LEFT JOIN t_uc_department_element element");
        sql.append(" ON struct.UDS_ELEMENT = element.UD_ID AND element.UD_ENABLE  =1");
        sql.append(" WHERE struct.UDS_PELEMENT IS NULL AND struct.UDS_ENABLE = 1");
        try {
            departmentList = jh.executeQuery(sql.toString(), new Object[]{}, new BeanListHandler<NbcUcDepartment>(NbcUcDepartment.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return departmentList;
    }
    
    /**
     * Returns the enabled direct children of department pid, oldest first by element creation
     * time. With pid null the SQL comparison UDS_PELEMENT = ? is never true, so roots must be read
     * through queryDepartmentRoot instead.
     */
    @Override
    public List<NbcUcDepartment> queryDepartmentByPid(String pid) {
        List<NbcUcDepartment> departmentList = null;
        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT element.UD_NAME as name,element.UD_ID as id");
        sql.append(" FROM t_uc_department_struct struct");
        sql.append(" LEFT JOIN t_uc_department_element element");
        sql.append(" ON struct.UDS_ELEMENT = element.UD_ID AND element.UD_ENABLE  =1");
        sql.append(" WHERE struct.UDS_PELEMENT = ? AND struct.UDS_ENABLE = 1 ORDER BY element.UD_CREATETIME " );
        try {
            departmentList = jh.executeQuery(sql.toString(), new Object[]{pid}, new BeanListHandler<NbcUcDepartment>(NbcUcDepartment.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return departmentList;
    }

    /**
     * Finds enabled departments whose element has the given ud_edusys value; only element columns
     * are selected into the beans.
     */
    @Override
    public List<NbcUcDepartment> queryDepartmentByEdusys(String edusys) throws DataAccessException {
        List<NbcUcDepartment> departmentList = null;
        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT element.UD_NAME as name,element.UD_ID as id");
        sql.append(" FROM t_uc_department_struct struct");
        sql.append("  LEFT JOIN t_uc_department_element element");
        sql.append(" ON struct.UDS_ELEMENT = element.UD_ID AND struct.UDS_PELEMENT IS NULL AND struct.UDS_ENABLE = 1");
        sql.append(" WHERE element.ud_edusys =? AND element.UD_ENABLE =1");
        try {
            departmentList = jh.executeQuery(sql.toString(), new Object[]{edusys}, new BeanListHandler<NbcUcDepartment>(NbcUcDepartment.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return departmentList;
    }
    
    /**
     * Lists the enabled members of one department as pid and name, where pid is the person id that
     * addPersonByDep returned. The inner joins drop anyone whose teacher row was disabled by
     * deletePerson, even though the expanded profile row stays.
     */
    @Override
    public List<NbcUcPerson> queryDepartmentUserByDepId(String depId) throws DataAccessException {
        List<NbcUcPerson> personList = null;
        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT ucet.UUET_ID as pid,ucet.UUET_NAME as name");
        sql.append(" FROM t_uc_department_user ucdu,t_uc_user_expand_teacher ucet,t_uc_user_teacher uut");
        sql.append(" WHERE ucdu.UDU_DEPARTMENTELEMENT = ?");
        sql.append(" AND ucdu.UDU_USER = ucet.UUET_ID");
        sql.append(" AND uut.NUUT_ID = ucet.UUET_ID");
        sql.append(" AND uut.NUUT_ENABLE = 1");
        sql.append(" AND ucdu.UDU_ENABLE = 1");
        try {
            personList = jh.executeQuery(sql.toString(), new Object[]{depId}, new BeanListHandler<NbcUcPerson>(NbcUcPerson.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return personList;
    }
    
    /**
     * Same membership query as queryDepartmentUserByDepId, but it also joins the uid-to-pid
     * mapping to return each person's uid, so people without an enabled mapping are left out.
     */
    @Override
    public List<NbcUcPerson> querySSoUserByDepId(String depId) throws DataAccessException {
        List<NbcUcPerson> personList = null;
        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT ucet.UUET_ID as pid,ucet.UUET_NAME as name,uup_UID as uid");
        sql.append(" FROM t_uc_department_user ucdu,t_uc_user_expand_teacher ucet,t_uc_user_teacher uut,t_uc_uid_pid uup");
        sql.append(" WHERE ucdu.UDU_DEPARTMENTELEMENT = ?");
        sql.append(" AND ucdu.UDU_USER = ucet.UUET_ID");
        sql.append(" AND uut.NUUT_ID = ucet.UUET_ID");
        sql.append(" AND uup.UUP_PID = ucet.UUET_ID");
        sql.append(" AND uut.NUUT_ENABLE = 1");
        sql.append(" AND ucdu.UDU_ENABLE = 1");
        sql.append(" AND uup.UUP_ENABLE = 1");
        try {
            personList = jh.executeQuery(sql.toString(), new Object[]{depId}, new BeanListHandler<NbcUcPerson>(NbcUcPerson.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return personList;
    }
    
    /**
     * BeanHandler yields the first matching row, or null when the id is unknown or the department
     * is disabled.
     */
    @Override
    public NbcUcDepartment queryDepartmentById(String id) {
        NbcUcDepartment nbcUcDepartment = null;
        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT ude.UD_ID as id,ude.UD_NAME as name");
        sql.append(" FROM t_uc_department_element ude");
        sql.append(" WHERE ude.UD_ID = ? AND ude.UD_ENABLE = 1");
        try {
            nbcUcDepartment = jh.executeQuery(sql.toString(), new Object[]{id}, new BeanHandler<NbcUcDepartment>(NbcUcDepartment.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return nbcUcDepartment;
    }
    
    /**
     * param is a uid, not a pid: it is looked up in t_uc_uid_pid, followed to that person's
     * enabled memberships and joined to the department name. BeanHandler keeps only the first row,
     * and with no ORDER BY which membership comes first is not fixed; queryDepartmentByUserId1
     * returns all of them. The pid in the result is the person id.
     */
    @Override
    public NbcUcDepartment queryDepartmentByUserId(String param) {
        NbcUcDepartment nbcUcDepartment = null;
        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT ucdu.UDU_DEPARTMENTELEMENT as id,tude.UD_NAME as name,ucup.UUP_PID as pid");
        sql.append(" FROM t_uc_department_user ucdu ,t_uc_uid_pid ucup,t_uc_department_element tude");
        sql.append(" WHERE ucdu.UDU_USER = ucup.UUP_PID");
        sql.append(" AND ucdu.UDU_ENABLE = 1 AND ucup.UUP_ENABLE = 1");
        sql.append(" AND ucdu.UDU_DEPARTMENTELEMENT = tude.UD_ID");
        sql.append(" AND ucup.UUP_UID = ?");
        try {
            nbcUcDepartment = jh.executeQuery(sql.toString(), new Object[]{param}, new BeanHandler<NbcUcDepartment>(NbcUcDepartment.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return nbcUcDepartment;
    }
    
    /**
     * Runs the same query as queryDepartmentByUserId but collects every membership row, giving an
     * empty list when the uid has none.
     */
    @Override
    public List<NbcUcDepartment> queryDepartmentByUserId1(String param) {
        List<NbcUcDepartment> lstnbcUcDepartment = null;
        StringBuffer sql = new StringBuffer();
        sql.append(" SELECT ucdu.UDU_DEPARTMENTELEMENT as id,tude.UD_NAME as name,ucup.UUP_PID as pid");
        sql.append(" FROM t_uc_department_user ucdu ,t_uc_uid_pid ucup,t_uc_department_element tude");
        sql.append(" WHERE ucdu.UDU_USER = ucup.UUP_PID");
        sql.append(" AND ucdu.UDU_ENABLE = 1 AND ucup.UUP_ENABLE = 1");
        sql.append(" AND ucdu.UDU_DEPARTMENTELEMENT = tude.UD_ID");
        sql.append(" AND ucup.UUP_UID = ?");
        try {
            lstnbcUcDepartment = jh.executeQuery(sql.toString(), new Object[]{param}, new BeanListHandler<NbcUcDepartment>(NbcUcDepartment.class));
        } catch (SQLException e) {
            throw new DataAccessException("SQL查询异常", e);
        }
        return lstnbcUcDepartment;
    }
    
    /**
     * Writes the element row first and the struct link second, since the link refers to depId; on
     * success returns depId, which is generated as a UUID when the caller passes null.
     */
    @Override
    public String saveDepartment(String depId,String depName,String  prePid) {
        String status = "1";
        StringBuffer elementsql = new StringBuffer();
        elementsql.append(" INSERT t_uc_department_element(UD_ID,UD_NAME,UD_ENABLE,UD_NUMBER,UD_SIMPLENAME,UD_CREATETIME)");
        elementsql.append(" VALUES(?,?,1,?,?,NOW())");
        if(null == depId){
            depId = CommonUtils.generateUUID();
        }
        // UD_NUMBER gets a fixed value and the short name repeats the full name.
        Object[] elementParams = new Object[]{depId,depName,"000000",depName};
        try {
            jh.executeUpdate(elementsql.toString(), elementParams);
        } catch (SQLException e) {
            status = "-1" ;
            throw new DataAccessException("SQL更新异常", e);
        }
        // A blank parent such as "  " becomes null, so the new department is stored as a root and
        // shows up in queryDepartmentRoot; a null prePid does the same, while any other value
        // makes it a child visible through queryDepartmentByPid(prePid).
        if(prePid != null && prePid.trim().equals("")){
            prePid = null ;
        }
        StringBuffer structsql = new StringBuffer();
        structsql.append(" INSERT t_uc_department_struct(UDS_ID,UDS_PELEMENT,UDS_ELEMENT,UDS_CREATETIME,UDS_ENABLE)");
        structsql.append(" VALUES(?,?,?,NOW(),1)");
        // The struct row gets its own UUID, distinct from depId.
        Object[] structParams = new Object[]{CommonUtils.generateUUID(),prePid,depId};
        try {
            jh.executeUpdate(structsql.toString(), structParams);
        } catch (SQLException e) {
            status = "-1" ;
            throw new DataAccessException("SQL更新异常", e);
        }
        return status.equals("1") ? depId :status;
    }
    
    /**
     * Renames only an enabled department; an unknown or disabled depId matches no rows and the
     * method still returns "0", because the update count is not read.
     */
    @Override
    public String modifyDepartment(String depId, String depName) {
        String status= "0";
        StringBuffer elementsql = new StringBuffer();
        elementsql.append(" UPDATE t_uc_department_element");
        elementsql.append(" SET UD_NAME = ?");
        elementsql.append(" WHERE UD_ID = ?");
        elementsql.append(" AND UD_ENABLE = 1");
        Object[] elementParams = new Object[]{depName,depId};
        try {
            jh.executeUpdate(elementsql.toString(), elementParams);
        } catch (SQLException e) {
            status = "-1" ;
            throw new DataAccessException("SQL更新异常", e);
        }
        return status;
    }
    
    /**
     * pid here is the department id. The element is disabled first, then its own struct link, the
     * row where it is UDS_ELEMENT, which removes it from both root and child listings; struct rows
     * of its subdepartments, which name it as UDS_PELEMENT, are not changed here.
     */
    @Override
    public String deleteDepartment(String pid) {
        String status = "0";
        StringBuffer elementSql = new StringBuffer();
        elementSql.append(" UPDATE t_uc_department_element");
        elementSql.append(" SET UD_ENABLE = 0");
        elementSql.append(" WHERE UD_ENABLE = 1");
        elementSql.append(" AND UD_ID = ?");
        Object[] params = new Object[]{pid};
        try {
            jh.executeUpdate(elementSql.toString(), params);
        } catch (SQLException e) {
            status = "-1" ;
            throw new DataAccessException("SQL更新异常", e);
        }
        
        StringBuffer structSql = new StringBuffer();
        structSql.append(" UPDATE t_uc_department_struct");
        structSql.append(" SET UDS_ENABLE = 0");
        structSql.append(" WHERE UDS_ENABLE = 1");
        structSql.append(" AND UDS_ELEMENT = ?");
        Object[] structParams = new Object[]{pid};
        try {
            jh.executeUpdate(structSql.toString(), structParams);
        } catch (SQLException e) {
            status = "-1" ;
            throw new DataAccessException("SQL更新异常", e);
        }
        return status;
    }
    
    /**
     * Creates one teacher across four tables and returns the new person id tid. tid keys the
     * teacher row and the expanded profile and is stored as the membership user and the mapping
     * pid; utid serves as both mapping row id and uid, so the uid later returned by
     * querySSoUserByDepId equals that row id; dtid keys the membership.
     */
    @Override
    public String addPersonByDep(NbcUcTeacher ucTeacher) {
        String status = "0" ; 
        String tid = CommonUtils.generateUUID();
        String dtid = CommonUtils.generateUUID();
        String utid = CommonUtils.generateUUID();
        // Null department and employee ids are replaced with placeholder strings on the caller's
        // own object, so the caller sees these values after the call.
        if(ucTeacher.getDepId() == null){
            ucTeacher.setDepId("undefinedepid");
        }
        if(ucTeacher.getEmployId() == null){
            ucTeacher.setEmployId("UNDEFINEEID");
        }
        StringBuffer sql = new StringBuffer();
        sql.append(" INSERT t_uc_user_teacher(NUUT_ID,NUUT_CREATETIME,NUUT_ENABLE,NUUT_REALNAME,NUUT_TYPE,NUUT_SSOSTATE)");
        sql.append(" VALUES(?,NOW(),1,?,3022100,1)");
        Object[] params = new Object[]{tid,ucTeacher.getName()};
        StringBuffer extSql = new StringBuffer();
        extSql.append(" INSERT t_uc_user_expand_teacher(UUET_ID,UUET_EMPLOYEEID,UUET_NAME,UUET_PHONETICIZE,UUET_OLDNAME,");
        extSql.append(" UUET_CARDSORT,UUET_CARDID,UUET_BIRTHDAY,UUET_SEXCODE,UUET_NATIONCODE,");
        extSql.append(" UUET_HEALTHCODE,UUET_COLONYCODE,UUET_MERRYSTATUECODE,UUET_NATIVECODE,UUET_HOMEPLACECODE,");
        extSql.append(" UUET_PARENTAGECODE,UUET_RELIGION,UUET_MEMBER,UUET_ADDRESS,UUET_CURADDRESS,");
        extSql.append(" UUET_CITIZENPLACE,UUET_CITIZENKIND,UUET_DEGREE,UUET_POSTSTATE,UUET_WEAVEKINDCODE,");
        extSql.append(" UUET_LINKADDRESS,UUET_TELEPHONE,UUET_POSTALCODE,UUET_EMAIL,UUET_OCCUPATIONCODE,");
        extSql.append(" UUET_SORTCODE,UUET_LEVELCODE,UUET_CURADDRESSCODE,UUET_CITIZENPLACECODE,UUET_IMAGEURL,");
        extSql.append(" UUET_STAFFTYPECODE)");
        extSql.append(" VALUES(?,?,?,?,?,");
        extSql.append(" ?,?,?,?,?,");
        extSql.append(" ?,?,?,?,?,");
        extSql.append(" ?,?,?,?,?,");
        extSql.append(" ?,?,?,?,?,");
        extSql.append(" ?,?,?,?,?,");
        extSql.append(" ?,?,?,?,?,");
        extSql.append(" ?)");
        // Values must follow the 36 column names above one for one: tid, then 35 getters; adding a
        // column means adding a placeholder and a value at the same position.
        Object[] extParams = new Object[]{tid,
                ucTeacher.getEmployId(), ucTeacher.getName(), ucTeacher.getPhoneticize(), ucTeacher.getOldName(),
                ucTeacher.getCardSort(), ucTeacher.getCardId(), ucTeacher.getBirthday(), ucTeacher.getSexCode(), ucTeacher.getNationCode(),
                ucTeacher.getHealthCode(), ucTeacher.getColonyCode(), ucTeacher.getMerryStatueCode(), ucTeacher.getNativeCode(), ucTeacher.getHomeplaceCode(),
                ucTeacher.getParentageCode(), ucTeacher.getReligion(), ucTeacher.getMember(), ucTeacher.getAddress(), ucTeacher.getCurAddress(),
                ucTeacher.getCitizenPlace(), ucTeacher.getCitizenKind(), ucTeacher.getDegree(), ucTeacher.getPostState(), ucTeacher.getWeavekindCode(),
                ucTeacher.getLinkAddress(), ucTeacher.getTelephone(), ucTeacher.getPostalcode(), ucTeacher.getEmail(), ucTeacher.getOccupationCode(),
                ucTeacher.getSortCode(), ucTeacher.getLevelCode(), ucTeacher.getCurAddressCode(), ucTeacher.getCitizenplaceCode(), ucTeacher.getImageUrl(),
                ucTeacher.getStafftypeCode()
        };
        StringBuffer depsql = new StringBuffer();
        depsql.append(" INSERT t_uc_department_user(UDU_ID,UDU_USER,UDU_DEPARTMENTELEMENT,UDU_ENABLE,UDU_CREATETIME)");
        depsql.append(" VALUES(?,?,?,1,NOW())");
        Object[] depParams = new Object[]{dtid,tid,ucTeacher.getDepId()};
        StringBuffer uidsql = new StringBuffer();
        uidsql.append(" INSERT t_uc_uid_pid(UUP_ID,UUP_UID,UUP_PID,UUP_USERTYPECODE,UUP_CREATETIME,UUP_ENABLE)");
        uidsql.append(" VALUES(?,?,?,3022100,NOW(),1)") ;
        Object[] uidparams = new Object[]{utid,utid,tid};
        // Statements run teacher first, then profile, membership and mapping; an exception from
        // any of them skips the ones after it.
        try {
            jh.executeUpdate(sql.toString(), params);
            jh.executeUpdate(extSql.toString(), extParams);
            jh.executeUpdate(depsql.toString(), depParams);
            jh.executeUpdate(uidsql.toString(), uidparams);
        } catch (SQLException e) {
            status= "-1";
            throw new DataAccessException("SQL更新异常", e);
        }
        return tid ;
    }
    
    /**
     * ucTeacher.getPid() is the person id from addPersonByDep and keys all three updates. The
     * teacher table only gets the real name, and only for an enabled row; the profile update has
     * no enable filter and rewrites all 35 profile columns, so a field left null on the bean is
     * written as null.
     */
    @Override
    public String modifyPerson(NbcUcTeacher ucTeacher) {
        String status = "0";
        StringBuffer sql = new StringBuffer();
        StringBuffer expSql = new StringBuffer();
        // With a null depId the enabled membership is moved to the placeholder id rather than
        // keeping the current department.
        if(ucTeacher.getDepId() == null){
            ucTeacher.setDepId("undefinedepid"); 
        }
        if(ucTeacher.getEmployId() == null){
            ucTeacher.setEmployId("UNDEFINEEID"); 
        }
        sql.append(" UPDATE t_uc_user_teacher");
        sql.append(" SET NUUT_REALNAME = ?");
        sql.append(" WHERE NUUT_ENABLE = 1");
        sql.append(" AND NUUT_ID = ?");
        Object[] params = new Object[]{ucTeacher.getName(),ucTeacher.getPid()} ;
        
        expSql.append(" UPDATE t_uc_user_expand_teacher");
        expSql.append(" SET UUET_EMPLOYEEID = ?,UUET_NAME = ?,UUET_PHONETICIZE = ?,UUET_OLDNAME = ?,");
        expSql.append(" UUET_CARDSORT = ?,UUET_CARDID = ?,UUET_BIRTHDAY = ?,UUET_SEXCODE = ?,UUET_NATIONCODE = ?,");
        expSql.append(" UUET_HEALTHCODE = ?,UUET_COLONYCODE = ?,UUET_MERRYSTATUECODE = ?,UUET_NATIVECODE = ?,UUET_HOMEPLACECODE = ?,");
        expSql.append(" UUET_PARENTAGECODE = ?,UUET_RELIGION = ?,UUET_MEMBER = ?,UUET_ADDRESS = ?,UUET_CURADDRESS = ?,");
        expSql.append(" UUET_CITIZENPLACE = ?,UUET_CITIZENKIND = ?,UUET_DEGREE = ?,UUET_POSTSTATE = ?,UUET_WEAVEKINDCODE = ?,");
        expSql.append(" UUET_LINKADDRESS = ?,UUET_TELEPHONE = ?,UUET_POSTALCODE = ?,UUET_EMAIL = ?,UUET_OCCUPATIONCODE = ?,");
        expSql.append(" UUET_SORTCODE = ?,UUET_LEVELCODE = ?,UUET_CURADDRESSCODE = ?,UUET_CITIZENPLACECODE = ?,UUET_IMAGEURL = ?,");
        expSql.append(" UUET_STAFFTYPECODE = ?");
        expSql.append(" WHERE UUET_ID = ?");
        // 36 values: the 35 SET columns in order, then the pid for the WHERE clause.
        Object[] extParams = new Object[]{
                ucTeacher.getEmployId(),  ucTeacher.getName(),  ucTeacher.getPhoneticize(),  ucTeacher.getOldName(),
                ucTeacher.getCardSort(),  ucTeacher.getCardId(),  ucTeacher.getBirthday(),  ucTeacher.getSexCode(),  ucTeacher.getNationCode(),
                ucTeacher.getHealthCode(),  ucTeacher.getColonyCode(),  ucTeacher.getMerryStatueCode(),  ucTeacher.getNativeCode(),  ucTeacher.getHomeplaceCode(),
                ucTeacher.getParentageCode(),  ucTeacher.getReligion(),  ucTeacher.getMember(),  ucTeacher.getAddress(),  ucTeacher.getCurAddress(),
                ucTeacher.getCitizenPlace(),  ucTeacher.getCitizenKind(),  ucTeacher.getDegree(),  ucTeacher.getPostState(),  ucTeacher.getWeavekindCode(),
                ucTeacher.getLinkAddress(),  ucTeacher.getTelephone(),  ucTeacher.getPostalcode(),  ucTeacher.getEmail(),  ucTeacher.getOccupationCode(),
                ucTeacher.getSortCode(),  ucTeacher.getLevelCode(),  ucTeacher.getCurAddressCode(),  ucTeacher.getCitizenplaceCode(),  ucTeacher.getImageUrl(),
                ucTeacher.getStafftypeCode(),ucTeacher.getPid()
         };
        
        StringBuffer depsql = new StringBuffer();
        depsql.append(" UPDATE t_uc_department_user");
        depsql.append(" SET UDU_DEPARTMENTELEMENT = ?");
        depsql.append(" WHERE UDU_USER = ?");
        depsql.append(" AND UDU_ENABLE = 1");
        Object[] depParams = new Object[]{ucTeacher.getDepId(),ucTeacher.getPid()};
        try {
            jh.executeUpdate(sql.toString(), params);
            jh.executeUpdate(expSql.toString(), extParams);
            jh.executeUpdate(depsql.toString(), depParams);
        } catch (SQLException e) {
            status = "-1" ;
            throw new DataAccessException("SQL更新异常", e);
        }
        return status ;
    }

    /**
     * Disables the teacher row, its uid mapping and its department memberships, all keyed by the
     * same person id, so one params array serves all three statements. The expanded profile row is
     * left as it is; the listing queries still hide the person because they require an enabled
     * teacher row. Returns "1" when no statement throws.
     */
    @Override
    public String deletePerson(String pid) {
        String status = "1" ;
        StringBuffer sql = new StringBuffer();
        sql.append(" UPDATE t_uc_user_teacher");
        sql.append(" SET NUUT_ENABLE = 0");
        sql.append(" WHERE NUUT_ENABLE = 1");
        sql.append(" AND NUUT_ID=?");
        Object[] params = new Object[]{pid};
        StringBuffer uidsql = new StringBuffer();
        uidsql.append(" UPDATE t_uc_uid_pid");
        uidsql.append(" SET UUP_ENABLE = 0");
        uidsql.append(" WHERE UUP_ENABLE = 1");
        uidsql.append(" AND UUP_PID=?");
        StringBuffer depsql = new StringBuffer();
        depsql.append(" UPDATE t_uc_department_user");
        depsql.append(" SET UDU_ENABLE = 0");
        depsql.append(" WHERE UDU_ENABLE = 1");
        depsql.append(" AND UDU_USER = ?");
        try {
            jh.executeUpdate(sql.toString(),params);
            jh.executeUpdate(uidsql.toString(),params);
            jh.executeUpdate(depsql.toString(),params);
        } catch (SQLException e) {
            status = "-1" ;
            throw new DataAccessException("SQL更新异常", e);
        }
        return status ;
    }
}

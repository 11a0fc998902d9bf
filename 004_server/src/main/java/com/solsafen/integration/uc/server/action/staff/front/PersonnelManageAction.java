/*
 * Serves the staff pages as a Struts 2 action: request parameters fill its fields through the
 * setters, each action method hands them to uiInstaffBiz, stores what comes back in fields, and
 * returns a result name whose view reads those fields through the getters. The search methods and
 * most save, remove and bulk methods end in the same refresh: default the pager, trim strName,
 * query one page of size rows, and copy the total into counts. Study and polity edits instead
 * reload their list from issv or ispv. uiInstaffBiz must be set before any method that calls it
 * runs.
 */
package com.solsafen.integration.uc.server.action.staff.front;

import com.solsafen.integration.uc.server.action.BaseAction;
import com.solsafen.integration.uc.server.biz.ui.staff.UIInstaffBiz;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffBasicInfoVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffPolityVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffSourceInfoVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffStudyVO;
import com.solsafen.integration.uc.server.biz.ui.staff.model.InstaffVO;
import com.solsafen.integration.uc.server.common.uibiz.model.Pager;
import com.solsafen.integration.uc.server.common.uibiz.model.QueryResults;
import com.solsafen.integration.uc.server.model.NbcUcUserExpandTeacher;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * 人员Action类
 */
public class PersonnelManageAction extends BaseAction {

    private static final long serialVersionUID = -1805259151927502785L;

    /**
     * Record key posted by the page; find_Details, modify_User_Input, modify_sourceInfo and
     * remove_user pass it to uiInstaffBiz to pick one staff record.
     */
    private String nuutId;

    /**
     * Name filter for the listing; the list methods trim it and, when strble is "true", re-decode
     * it first, and the result stays in this field so the view shows the cleaned value.
     */
    private String strName;

    /**
     * Department filter passed unchanged to every listing query and to the Excel export.
     */
    private String strDepartmentId;

    /**
     * Only re-decoded alongside strName and exposed to the view; no query here uses it.
     */
    private String strDepartmentName;

    private UIInstaffBiz uiInstaffBiz;

    private InstaffVO instaffVO;

    /**
     * Holds the result of the last listing or export query; counts is copied from its total so the
     * view can show paging.
     */
    private QueryResults qr;

    /**
     * Created up front so that find_Details, modify_User_Input, modify_sourceInfo and loadpic can
     * read getUploadtimags() even when the request posts no ibiv fields.
     */
    private InstaffBasicInfoVO ibiv = new InstaffBasicInfoVO();

    /**
     * Like ibiv, this and the study and polity objects start non-null, so their methods can hand
     * them to uiInstaffBiz even if the request filled nothing.
     */
    private InstaffSourceInfoVO isiv = new InstaffSourceInfoVO();

    private InstaffStudyVO issv = new InstaffStudyVO();

    /**
     * Study entries loaded by find_all_study or find_study_Details for the change and detail
     * pages.
     */
    private List<InstaffStudyVO> lstissv;

    private InstaffPolityVO ispv = new InstaffPolityVO();

    private List<InstaffPolityVO> lstispv;

    /**
     * Upload bound from the request together with pictureFileName; add_instaff and loadpic pass
     * both to uiInstaffBiz.
     */
    private File picture;

    private String pictureFileName;

    private String employeeid;

    /**
     * Paging state from the request; the list methods create a default Pager when none was posted,
     * so getOffset() is never called on null.
     */
    private Pager pager;

    /**
     * Fixed page size of 10 rows passed to every listing query.
     */
    private final int size = 10;

    private long counts;

    /**
     * Compared with equals("true"), so only the exact lower-case text "true" turns on the charset
     * re-decoding; "TRUE" or the default "false" leave the parameters alone.
     */
    private String strble = "false";

    /**
     * Bound and exposed to the view only; no action method here reads it.
     */
    private String uuetName;

    


    /**
     * toDetail(页面跳转)
     * @return String
     */
    public final String toDetail() {
        // Returns the result name only; no field is loaded.
        return "personnelDetail";
    }
    
    /**
     * 查找教职工信息
     * @return String
     * @throws UnsupportedEncodingException 
     */
    public final String instaff() throws UnsupportedEncodingException {
        
        // When enabled, each filter string is turned back into ISO-8859-1 bytes and those bytes
        // are decoded as GBK, so text a container decoded with the wrong charset becomes readable
        // again; characters outside ISO-8859-1 would turn into '?' bytes.
        if (this.strble.equals("true")) {
            if (strDepartmentName != null) {
                strDepartmentName = new String(strDepartmentName.getBytes("iso-8859-1"), "gbk");
            }
            if (strName != null) {
                strName = new String(strName.getBytes("iso-8859-1"), "gbk");
            }
        }
       
        // A fresh Pager supplies the offset when the page posts none.
        if (pager == null) {
            pager = new Pager();
        }
        // Trimming comes after the charset step, so spaces produced by decoding are removed too;
        // the trimmed text stays in strName for the view.
        if (strName != null) {
            strName = strName.trim();
        }
        // Filters by name and department id only, with the pager's offset and the fixed size of
        // 10.
        qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId, pager.getOffset(), size);

        // counts takes the total number of matches reported by qr, not the rows in this page, so
        // with 37 matches it is 37 even though at most size rows are asked for.
        counts = qr.getTotalResultsNum();

        return SUCCESS;
    }

    /**
     * 跳转到教职工基本信息添加页面
     * @return String
     */
    public final String addinstaff_input() {
        
        // Hands the current ibiv to the biz and keeps the object it returns, so the add page shows
        // whatever the biz prepared on it.
        this.ibiv = uiInstaffBiz.add_input(this.ibiv);

        return "instaff_add_input";
    }

    /**
     * 添加教职工基本信息
     * @return String
     */
    public final String add_instaff() {
        // Saves first, then runs the listing refresh, so the list shown already contains the new
        // record; no charset step runs here, so strName is used as posted.
        uiInstaffBiz.add_instaff(ibiv, picture, pictureFileName);

        if (pager == null) {
            pager = new Pager();
        }
        if (strName != null) {
            strName = strName.trim();
        }
        qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId, pager.getOffset(), size);

        counts = qr.getTotalResultsNum();

        return SUCCESS;
    }

    /**
     * 查看用户详情
     * @return String
     */
    public final String find_Details() {
       // The image prefix posted with the request is kept before ibiv is replaced by the loaded
       // record and put back after, so the posted value survives the swap.
       String strimag = ibiv.getUploadtimags();
       ibiv = uiInstaffBiz.findNbcUcUserExpandTeacherById(nuutId);
       ibiv.setUploadtimags(strimag);
        return "instaff_find_details";
    }

    /**
     * 修改用户跳转到用户修改页面
     * @return String
     */
    public final String modify_User_Input() {
        // Same save-and-restore of getUploadtimags() as find_Details, around loading the record
        // for editing.
        String strimag = ibiv.getUploadtimags();
        ibiv = uiInstaffBiz.modify_Input(nuutId);
        ibiv.setUploadtimags(strimag);
        return "instaff_modify_input";
    }

    /**
     * 修改用户基本信息
     * @return String
     */
    public final String modify_instaff() {
        // Update first, then the standard listing refresh, so the list reflects the change.
        uiInstaffBiz.modify_instaff(ibiv);
        if (pager == null) {
            pager = new Pager();
        }
        if (strName != null) {
            strName = strName.trim();
        }
        qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId, pager.getOffset(), size);

        counts = qr.getTotalResultsNum();
        return SUCCESS;
    }

    /**
     * 检测用户id是否存在
     */
    public final void checkuuetEmployeeid() {
        
        // Any matching record, one or more, makes the answer "true"; an empty list gives "false".
        List<NbcUcUserExpandTeacher> lstnuuet = uiInstaffBiz.findNuutByemployeeid(this.employeeid);
        
        try {
            
            String b = "false";
            
            if (lstnuuet.size() > 0) {
                b = "true";
            }
            
            // The text is written straight to the response as UTF-8 HTML and the method returns
            // nothing, so no result page follows; an IOException is only printed, leaving the body
            // possibly empty.
            HttpServletResponse response = ServletActionContext.getResponse();
            response.setContentType("text/html;charset=UTF-8");
            response.getWriter().write(b);
            
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
       
    
    /**
     * 删除用户
     * @return String
     */
    public final String remove_user() {
        // Removes by nuutId, then refreshes the list with the current filters and the posted
        // pager.
        uiInstaffBiz.removeuser(nuutId);
        if (pager == null) {
            pager = new Pager();
        }
        if (strName != null) {
            strName = strName.trim();
        }
        qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId, pager.getOffset(), size);

        counts = qr.getTotalResultsNum();
        return SUCCESS;
    }

    /**
     *  查找来源信息
     * @return String
     * @throws UnsupportedEncodingException 
     */
    public final String find_sourceinfo() throws UnsupportedEncodingException {
// Same decoding and listing steps as instaff; only the result name differs, so the source-info
// list page is shown.
if (this.strble.equals("true")) {
            
            if (strDepartmentName != null) {
                strDepartmentName = new String(strDepartmentName.getBytes("iso-8859-1"), "gbk");
            }
            if (strName != null) {
                strName = new String(strName.getBytes("iso-8859-1"), "gbk");
            }
        }
       
        if (pager == null) {
            pager = new Pager();
        }
        if (strName != null) {
            strName = strName.trim();
        }
        qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId, pager.getOffset(), size);

        counts = qr.getTotalResultsNum();

        return "instaff_success_sourceinfo";
    }

    /**
     * 修改来源信息跳转到来源修改信息页面
     * @return String
     */
    public final String modify_soueceinfo_input() {
        
        // isiv as posted is passed in and replaced by what the biz returns, ready for the edit
        // page.
        this.isiv = uiInstaffBiz.modify_sourceinfo_Input(this.isiv);

        return "instaff_modify_sourceinfo_input";
    }

    /**
     * 修改来源信息
     * @return String
     */
    public final String modify_sourceinfo() {
        // Saves the source info, then returns to the source list refreshed with the current
        // filters.
        uiInstaffBiz.modify_sourceinfo(this.isiv);
        if (pager == null) {
            pager = new Pager();
        }
        if (strName != null) {
            strName = strName.trim();
        }
        qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId, pager.getOffset(), size);

        counts = qr.getTotalResultsNum();
        return "instaff_success_sourceinfo";
    }

    /**
     * 修改来源信息返回到修改详细信息页面
     * @return String
     */
    public final String modify_sourceInfo() {
        // Differs from modify_sourceinfo only by case in its name: after saving it reloads basic
        // info for nuutId, with the same getUploadtimags() carry-over as modify_User_Input, and
        // returns to the basic edit page.
        uiInstaffBiz.modify_sourceinfo(this.isiv);
        
        String strimag = ibiv.getUploadtimags();
        ibiv = uiInstaffBiz.modify_Input(nuutId);
        ibiv.setUploadtimags(strimag);
        
        return "instaff_modify_input";
    }

    /**
     * 原部门ID
     * @return 原部门ID @return String
     */
    public String getServiceDepartmentId() {
        // These four department fields are only carried between request and view; no action method
        // here reads them.
        return serviceDepartmentId;
    }

    /**
     * 原部门名称
     * @return 原部门名称 @return String
     */
    public String getServiceDepartmentName() {
        return serviceDepartmentName;
    }

    /**
     * 公务员部门ID
     * @return 公务员部门ID @return String
     */
    public String getBusinessDepartmentId() {
        return businessDepartmentId;
    }

    /**
     * 公务员部门名称
     * @return 公务员部门名称 @return String
     */
    public String getBusinessDepartmentName() {
        return businessDepartmentName;
    }

    /**
     * 设置原部门ID @param serviceDepartmentId 原部门ID @return void
     */
    public void setServiceDepartmentId(String serviceDepartmentId) {
        this.serviceDepartmentId = serviceDepartmentId;
    }

    /**
     * 设置原部门名称 @param serviceDepartmentName 原部门名称 @return void
     */
    public void setServiceDepartmentName(String serviceDepartmentName) {
        this.serviceDepartmentName = serviceDepartmentName;
    }

    /**
     * 设置公务员部门ID @param businessDepartmentId 公务员部门ID @return void
     */
    public void setBusinessDepartmentId(String businessDepartmentId) {
        this.businessDepartmentId = businessDepartmentId;
    }

    /**
     * 设置公务员部门名称 @param businessDepartmentName 公务员部门名称 @return void
     */
    public void setBusinessDepartmentName(String businessDepartmentName) {
        this.businessDepartmentName = businessDepartmentName;
    }

    /* 原部门ID */
    private String serviceDepartmentId;

    /* 原部门名称 */
    private String serviceDepartmentName;

    /* 公务员部门ID */
    private String businessDepartmentId;

    /** 公务员部门名称 */
    private String businessDepartmentName;

    /**
     * 查看来源信息详情
     * @return String
     */
    public final String find_soueceinfo_Details() {
        // Loads through the same biz call as the source edit page but shows the read-only detail
        // view.
        this.isiv = uiInstaffBiz.modify_sourceinfo_Input(this.isiv);
        return "instaff_find_sourceinfo_details";
    }

    /**
     *  查找学习经历
     * @return String
     * @throws UnsupportedEncodingException 
     */
    public final String find_study() throws UnsupportedEncodingException {
        
        // Same steps as instaff, leading to the study list page.
        if (this.strble.equals("true")) {
            
            if (strDepartmentName != null) {
                strDepartmentName = new String(strDepartmentName.getBytes("iso-8859-1"), "gbk");
            }
            if (strName != null) {
                strName = new String(strName.getBytes("iso-8859-1"), "gbk");
            }
        }
       
        if (pager == null) {
            pager = new Pager();
        }
        if (strName != null) {
            strName = strName.trim();
        }
        qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId, pager.getOffset(), size);

        counts = qr.getTotalResultsNum();

        return "instaff_success_study";
    }

    /**
     *  查找用户的学习经历
     * @return String
     */
    public final String change_study_input() {
        // Study entries are fetched from issv as posted, so the request must carry whatever
        // find_all_study uses to select them.
        lstissv = uiInstaffBiz.find_all_study(issv);
        return "instaff_change_study";
    }

    /**
     * 跳转到学习经历的修改页面
     * @return String
     */
    public final String modify_study_input() {
        // Replaces issv with the entry the biz finds from the posted one.
        issv = uiInstaffBiz.findNbcUcTStudyByid(issv);
        return "instaff_modify_study_input";
    }

    /**
     * 修改学习经历
     * @return String
     */
    public final String modify_instaff_study() {
        // Saves, then reloads the list from the same issv, so it must still identify the staff
        // member after the save.
        uiInstaffBiz.modify_instaff_study(issv);
        lstissv = uiInstaffBiz.find_all_study(issv);
        return "instaff_change_study";
    }

    /**
     *  删除学习经历
     * @return String
     */
    public final String remove_instaff_study() {
        // Deletes by the utsId inside issv's NbcUcTStudy, so the request must post that nested id;
        // the list is then reloaded from issv.
        uiInstaffBiz.remove_study(issv.getNbcUcTStudy().getUtsId());
        lstissv = uiInstaffBiz.find_all_study(issv);
        return "instaff_change_study";
    }

    /**
     *  跳转到学习经历的添加页面
     * @return String
     */
    public final String add_study_input() {
        // Keeps the prepared object returned by the biz for the add page.
        issv = uiInstaffBiz.add_study_input(issv);
        return "instaff_add_study_input";
    }

    /**
     *  添加学习经历
     * @return String
     */
    public final String add_instaff_study() {
        // Uses the same biz call as modify_instaff_study; whether a row is added or changed is
        // settled there, and the list is then reloaded.
        uiInstaffBiz.modify_instaff_study(issv);
        lstissv = uiInstaffBiz.find_all_study(issv);
        return "instaff_change_study";
    }

    /**
     * 查看学习经历详情
     * @return String
     */
    public final String find_study_Details() {
        
        // Unlike change_study_input, the list comes from find_study_Details, for the read-only
        // detail page.
        lstissv = uiInstaffBiz.find_study_Details(issv);
        
        return "instaff_study_details";
    }

    /**
     *  查找政治面貌信息
     * @return String
     * @throws UnsupportedEncodingException 
     */
    public final String find_polity() throws UnsupportedEncodingException {
        // Same steps as instaff, leading to the polity list page.
        if (this.strble.equals("true")) {
            
            if (strDepartmentName != null) {
                strDepartmentName = new String(strDepartmentName.getBytes("iso-8859-1"), "gbk");
            }
            if (strName != null) {
                strName = new String(strName.getBytes("iso-8859-1"), "gbk");
            }
        }
       
        if (pager == null) {
            pager = new Pager();
        }
        if (strName != null) {
            strName = strName.trim();
        }
        qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId, pager.getOffset(), size);

        counts = qr.getTotalResultsNum();

        return "instaff_success_polity";
    }

    /**
     * 上传图片
     */
    public final void loadpic() {
        try {
            // The image prefix from ibiv goes to loadFile as its third argument and is then put in
            // front of the returned name, so with prefix "upload/" and returned "a.jpg" the reply
            // is "upload/a.jpg".
            String imageFileName = uiInstaffBiz.loadFile(picture, pictureFileName, ibiv.getUploadtimags());
            String picpath = ibiv.getUploadtimags() + imageFileName;
            // The path is HTML-escaped before being written as the text/html body, so characters
            // like < and quotes reach the page as entities instead of markup.
            String b = escapeHtml(picpath);
            HttpServletResponse response = ServletActionContext.getResponse();
            response.setContentType("text/html;charset=UTF-8");
            response.getWriter().write(b);
        } catch (IOException e) {
            e.printStackTrace();
            // On IOException the stack trace is printed and the status is set to 500, so the
            // caller sees a failure instead of an empty success.
            ServletActionContext.getResponse().setStatus(
                    HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * Null becomes the empty string; each of & < > " ' is replaced by its entity and every other
     * character is copied, so "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;".
     */
    private static String escapeHtml(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     *  查找用户的政治面貌经历
     * @return String
     */
    public final String change_polity_input() {
        // Polity entries are selected from ispv as posted.
        lstispv = uiInstaffBiz.find_all_polity(ispv);
        return "instaff_change_polity";
    }

    /**
     * 跳转到政治面貌经历的修改页面
     * @return String
     */
    public final String modify_polity_input() {
        // Replaces ispv with what the biz returns for the edit page.
        ispv = uiInstaffBiz.modify_polity_input(ispv);
        return "instaff_modify_polity_input";
    }

    /**
     * 修改政治面貌经历
     * @return String
     */
    public final String modify_instaff_polity() {
        // Saves and then reloads the list from the same ispv.
        uiInstaffBiz.modify_instaff_polity(ispv);
        lstispv = uiInstaffBiz.find_all_polity(ispv);
        return "instaff_change_polity";
    }

    /**
     *  删除政治面貌经历
     * @return String
     */
    public final String remove_instaff_polity() {
        // Deletes by the utpId inside ispv's nutp object, then reloads the list.
        uiInstaffBiz.remove_instaff_polity(ispv.getNutp().getUtpId());
        lstispv = uiInstaffBiz.find_all_polity(ispv);
        return "instaff_change_polity";
    }

    /**
     *  跳转到政治面貌经历的添加页面
     * @return String
     */
    public final String add_polity_input() {
        // The biz result is not stored, so the add page shows ispv as the call leaves it.
        uiInstaffBiz.add_polity_input(ispv);
        return "instaff_add_polity_input";
    }

    /**
     *  添加政治面貌经历
     * @return String
     */
    public final String add_instaff_polity() {
        // Adds, then reloads the list from ispv so the new entry appears.
        uiInstaffBiz.add_instaff_polity(ispv);
        lstispv = uiInstaffBiz.find_all_polity(ispv);
        return "instaff_change_polity";
    }

    /**
     * 查看政治面貌经历详情
     * @return String
     */
    public final String find_polity_Details() {
        // Same lookup as change_polity_input, shown on the detail page instead.
        lstispv = uiInstaffBiz.find_all_polity(ispv);
        
        return "instaff_polity_details";
    }

    /**
     * 请选择前
     * @return String
     */
    public final String find_xzstruts() {
        // Returns only the result name; nothing is loaded.
        return "find_xzstruts";
    }

    /**
     * 请选择前
     * @return String
     */
    public final String find_xzstruts1() {
        return "find_xzstruts1";
    }

    

    /**
     * 教职工账号全部开启
     * @return String
     */
    public final String addinstaff_openUserAll() {
        // The bulk call takes no filters, so the current search does not limit it; the list is
        // then refreshed with the posted filters.
        uiInstaffBiz.addOpenUserAll();
        if (pager == null) {
            pager = new Pager();
        }
        if (strName != null) {
            strName = strName.trim();
        }
        qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId, pager.getOffset(), size);

        counts = qr.getTotalResultsNum();
        return SUCCESS;
    }

    /**
     * 教职工通行禁止
     * @return String
     */
    public final String addinstaff_prohibitUserAll() {
        
        // Same shape as addinstaff_openUserAll with the other bulk call.
        uiInstaffBiz.addinstaff_prohibitUserAll();
        if (pager == null) {
            pager = new Pager();
        }
        if (strName != null) {
            strName = strName.trim();
        }
        qr = uiInstaffBiz.findInstaffAllById(strName, strDepartmentId, pager.getOffset(), size);

        counts = qr.getTotalResultsNum();
        return SUCCESS;
    }
    
    
    /** 
    * 导出excel
    */
    public final void  exportExcel() throws Exception{
    	// Uses strName and strDepartmentId as posted, without the trim or charset step of the list
    	// methods, and passes no offset or size.
    	qr = uiInstaffBiz.findInstaffAllByIdForexportExcel(strName, strDepartmentId);
    	List<InstaffVO> instaffVOList = qr.getResultList();
    	String[] instaffVOArray = null;
    	List<Object[]> objectsList = new ArrayList<Object[]>();
    	// Each VO becomes one String[7] whose positions follow the order of titles.
    	for (int i = 0; i < instaffVOList.size(); i++) {
    		instaffVOArray=new String[7];
    		instaffVOArray[0]=instaffVOList.get(i).getUuetName();
    		instaffVOArray[1]=instaffVOList.get(i).getUdName();
    		instaffVOArray[2]=instaffVOList.get(i).getUdDictname();
    		instaffVOArray[3]=instaffVOList.get(i).getUuetSexcode();
    		// A null or empty birthday becomes "", otherwise its toString() text, so that cell is
    		// never null; the other columns are copied as they are and may be null.
    		if(instaffVOList.get(i).getUuetBirthday() != null && !instaffVOList.get(i).getUuetBirthday().equals("")){
    			instaffVOArray[4]=instaffVOList.get(i).getUuetBirthday().toString();
    		}else{
    			instaffVOArray[4]="";
    		}
    		instaffVOArray[5]=instaffVOList.get(i).getUtpPolitycode();
    		instaffVOArray[6]=instaffVOList.get(i).getUuetNationcode();
    		objectsList.add(instaffVOArray);
    	}
    	//tableName - sheet的名字
    	String tableName = "teachInfo";
    	//titles - sheet中的标题行
    	String titles[] = {"姓名","科室","职务","性别","出生日期","政治面貌","民族"};
    	//type - 导出的文件类型
    	int type =0 ;
    	//response - HttpServletResponse对象，用于输出excel
    	HttpServletResponse response = ServletActionContext.getResponse();

    	// ExcelUtil writes the sheet named tableName, with the titles row and these rows, straight
    	// to the response; the method returns nothing, so no result page follows.
    	ExcelUtil.exportExcel2003OR2007(tableName, titles, objectsList, type,response);
    	
    }

    /**
     * @return the qr
     */
    public QueryResults getQr() {
        return qr;
    }

    /**
     * @return the uiInstaffBiz
     */
    public UIInstaffBiz getUiInstaffBiz() {
        return uiInstaffBiz;
    }

    /**
     * @param uiInstaffBiz the uiInstaffBiz to set
     */
    public void setUiInstaffBiz(UIInstaffBiz uiInstaffBiz) {
        // Must be injected before any action runs; every action method except toDetail and the two
        // find_xzstruts ones relies on it.
        this.uiInstaffBiz = uiInstaffBiz;
    }

    /**
     * @return the nuutId
     */
    public String getNuutId() {
        return nuutId;
    }

    /**
     * @param nuutId the nuutId to set
     */
    public void setNuutId(String nuutId) {
        this.nuutId = nuutId;
    }

    /**
     * @return the instaffVO
     */
    public InstaffVO getInstaffVO() {
        return instaffVO;
    }

    /**
     * @param instaffVO the instaffVO to set
     */
    public void setInstaffVO(InstaffVO instaffVO) {
        this.instaffVO = instaffVO;
    }

    

    /**
     * @return the strName
     */
    public String getStrName() {
        return strName;
    }

    /**
     * @param strName the strName to set
     */
    public void setStrName(String strName) {
        this.strName = strName;
    }

    /**
     * @return the strDepartmentId
     */
    public String getStrDepartmentId() {
        return strDepartmentId;
    }

    /**
     * @param strDepartmentId the strDepartmentId to set
     */
    public void setStrDepartmentId(String strDepartmentId) {
        this.strDepartmentId = strDepartmentId;
    }

    /**
     * @return the strDepartmentName
     */
    public String getStrDepartmentName() {
        return strDepartmentName;
    }

    /**
     * @param strDepartmentName the strDepartmentName to set
     */
    public void setStrDepartmentName(String strDepartmentName) {
        this.strDepartmentName = strDepartmentName;
    }

    /**
     * @return the ibiv
     */
    public InstaffBasicInfoVO getIbiv() {
        return ibiv;
    }

    /**
     * @param ibiv the ibiv to set
     */
    public void setIbiv(InstaffBasicInfoVO ibiv) {
        this.ibiv = ibiv;
    }

    /**
     * @return the isiv
     */
    public InstaffSourceInfoVO getIsiv() {
        return isiv;
    }

    /**
     * @param isiv the isiv to set
     */
    public void setIsiv(InstaffSourceInfoVO isiv) {
        this.isiv = isiv;
    }

    /**
     * @return the issv
     */
    public InstaffStudyVO getIssv() {
        return issv;
    }

    /**
     * @param issv the issv to set
     */
    public void setIssv(InstaffStudyVO issv) {
        this.issv = issv;
    }

    /**
     * @return the lstissv
     */
    public List<InstaffStudyVO> getLstissv() {
        return lstissv;
    }

    /**
     * @param lstissv the lstissv to set
     */
    public void setLstissv(List<InstaffStudyVO> lstissv) {
        this.lstissv = lstissv;
    }

    /**
     * @return the ispv
     */
    public InstaffPolityVO getIspv() {
        return ispv;
    }

    /**
     * @param ispv the ispv to set
     */
    public void setIspv(InstaffPolityVO ispv) {
        this.ispv = ispv;
    }

    /**
     * @return the lstispv
     */
    public List<InstaffPolityVO> getLstispv() {
        return lstispv;
    }

    /**
     * @param lstispv the lstispv to set
     */
    public void setLstispv(List<InstaffPolityVO> lstispv) {
        this.lstispv = lstispv;
    }

    /**
     * @return the pictureFileName
     */
    public String getPictureFileName() {
        return pictureFileName;
    }

    /**
     * @return the picture
     */
    public java.io.File getPicture() {
        return picture;
    }

   
    public void setPicture(File picture) {
        this.picture = picture;
    }

    public void setPictureFileName(String pictureFileName) {
        this.pictureFileName = pictureFileName;
    }

    /**
     * @return the employeeid
     */
    public String getEmployeeid() {
        return employeeid;
    }

    /**
     * @param employeeid the employeeid to set
     */
    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public long getCounts() {
        return counts;
    }

    /**
     * counts is overwritten by the list methods from qr, so a posted value lasts only until one of
     * them runs.
     */
    public void setCounts(long counts) {
        this.counts = counts;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

     public String getStrble() {
        return strble;
    }

    /**
     * Set from the request; see strble for the exact text that enables re-decoding.
     */
    public void setStrble(String strble) {
        this.strble = strble;
    }

	public String getUuetName() {
		return uuetName;
	}

	public void setUuetName(String uuetName) {
		this.uuetName = uuetName;
	}


}

-- =====================================================================================
-- schema.sql  --  minimal MariaDB/MySQL schema for the UC server (004_server)
-- and the UC client (003_client), derived from the native SQL and HQL of the code.
--
-- Conventions used here
--  * Table names lower case. The code refers to the same tables in both cases
--    (t_uc_class and T_UC_CLASS, see schema.md section 5), so the server MUST run with
--    lower_case_table_names=1 (set before the first table is created).
--  * Columns of the t_uc_* / t_sso_* / t_grade_* tables in UPPER case, exactly as the native
--    SQL writes them: UIParentBiz reads result maps by upper-case keys ("UUEP_ID", ...).
--  * Columns of t_uc_data_student_record / t_uc_data_teacher_record in lower case: they are
--    read with "select *" into Maps keyed by the lower-case names (DataManageBizImpl), and every
--    value is cast to String, so all of them are VARCHAR.
--  * NbcUc* entities: column = <property prefix>_<REST IN UPPER CASE>  (uucClassTypeCode ->
--    UUC_CLASSTYPECODE). TUc*/TGrade* entities: full camelCase -> UPPER_SNAKE
--    (pkTUcCourseId -> PK_T_UC_COURSE_ID, tuccTucGrade -> TUCC_TUC_GRADE).
--  * Ids are Strings (32-hex UUIDs from Hibernate "uuid" or CommonUtils.generateUUID()),
--    but external ids (ZiGuang XML) and placeholders ("undefinedepid") also land in them:
--    VARCHAR(64). No FOREIGN KEY constraints on purpose: imports insert rows out of order and
--    store placeholder ids (see schema.md).
--  * java.util.Date -> DATETIME (DATE for birthdays/calendar dates), Integer -> INT.
-- =====================================================================================

SET NAMES utf8mb4;

-- ---------------------------------------------------------------- users: students
-- NbcUcUserStudent (model class MISSING). HQL + native SQL.
CREATE TABLE t_uc_user_student (
  NUUS_ID          VARCHAR(64)  NOT NULL,
  NUUS_REALNAME    VARCHAR(100) NULL,
  NUUS_CREATETIME  DATETIME     NULL,
  NUUS_ENABLE      INT          NULL,
  NUUS_TYPE        INT          NULL,        -- 3022200
  NUUS_SSOSTATE    INT          NULL,        -- 0 new, 1 opened, 2 closed
  PRIMARY KEY (NUUS_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcUserExpandStudent (model class MISSING). Shares its primary key with t_uc_user_student.
CREATE TABLE t_uc_user_expand_student (
  UUES_ID                  VARCHAR(64)  NOT NULL,
  UUES_STUDENTNO           VARCHAR(64)  NULL,
  UUES_NAME                VARCHAR(100) NULL,
  UUES_SEX                 VARCHAR(64)  NULL,   -- dictionary id as text
  UUES_PHONETICIZE         VARCHAR(100) NULL,
  UUES_OLDNAME             VARCHAR(100) NULL,
  UUES_SORTCODE            VARCHAR(64)  NULL,
  UUES_CARDSORTCODE        VARCHAR(64)  NULL,
  UUES_CARDID              VARCHAR(64)  NULL,
  UUES_BIRTHDAY            DATE         NULL,
  UUES_HOMEPLACECODE       VARCHAR(64)  NULL,
  UUES_NATIVE              VARCHAR(64)  NULL,
  UUES_NATIONCODE          VARCHAR(64)  NULL,
  UUES_COLONCODE           VARCHAR(64)  NULL,
  UUES_HEALTHCODE          VARCHAR(64)  NULL,
  UUES_ADDRESS             VARCHAR(255) NULL,
  UUES_CITIZENKIND         VARCHAR(64)  NULL,
  UUES_INSCHOOLSTATUSCODE  VARCHAR(64)  NULL,
  UUES_NATION              VARCHAR(64)  NULL,
  UUES_STRONGPOINT         VARCHAR(255) NULL,
  UUES_TELEPHONE           VARCHAR(64)  NULL,
  UUES_LINKADDRESS         VARCHAR(255) NULL,
  UUES_POSTALCODE          VARCHAR(32)  NULL,
  UUES_EMAIL               VARCHAR(128) NULL,
  UUES_ADDRESSCODE         VARCHAR(64)  NULL,
  UUES_CITIZENPLACECODE    VARCHAR(64)  NULL,
  UUES_CITIZENPLACEADDRESS VARCHAR(255) NULL,
  UUES_ISLOCAL             INT          NULL,
  UUES_ISSINGLE            INT          NULL,
  UUES_ISSTRONGPOINT       INT          NULL,
  UUES_IMAGEURL            VARCHAR(500) NULL,
  UUES_STATECODE           VARCHAR(64)  NULL,   -- '1002001' in school, '1002002' ...
  UUES_MOBILEPOPULATION    VARCHAR(8)   NULL,   -- '0'/'1'
  UUES_RELIGION            VARCHAR(64)  NULL,
  UUES_TOTALSCORE          INT          NULL,   -- property is uuesTotalsore (sic)
  UUES_POLITYCODE          VARCHAR(64)  NULL,
  UUES_NOTE                VARCHAR(1000) NULL,
  PRIMARY KEY (UUES_ID),
  KEY IX_UUES_STUDENTNO (UUES_STUDENTNO)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- users: teachers
-- NbcUcUserTeacher (model class MISSING).
CREATE TABLE t_uc_user_teacher (
  NUUT_ID          VARCHAR(64)  NOT NULL,
  NUUT_REALNAME    VARCHAR(100) NULL,
  NUUT_CREATETIME  DATETIME     NULL,
  NUUT_ENABLE      INT          NULL,
  NUUT_TYPE        INT          NULL,        -- 3022100
  NUUT_SSOSTATE    INT          NULL,
  NUUT_ACCOUT      VARCHAR(100) NULL,        -- property nuutAccout (sic)
  NUUT_CLOUDMAIL   VARCHAR(100) NULL,        -- property cloudMail, read back from loaded rows
  PRIMARY KEY (NUUT_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcUserExpandTeacher (model class MISSING). Shares its primary key with t_uc_user_teacher.
CREATE TABLE t_uc_user_expand_teacher (
  UUET_ID               VARCHAR(64)  NOT NULL,
  UUET_EMPLOYEEID       VARCHAR(64)  NULL,
  UUET_NAME             VARCHAR(100) NULL,
  UUET_PHONETICIZE      VARCHAR(100) NULL,
  UUET_OLDNAME          VARCHAR(100) NULL,
  UUET_CARDSORT         VARCHAR(64)  NULL,
  UUET_CARDID           VARCHAR(64)  NULL,
  UUET_BIRTHDAY         DATE         NULL,
  UUET_SEXCODE          VARCHAR(64)  NULL,
  UUET_NATIONCODE       VARCHAR(64)  NULL,
  UUET_HEALTHCODE       VARCHAR(64)  NULL,
  UUET_COLONYCODE       VARCHAR(64)  NULL,
  UUET_MERRYSTATUECODE  VARCHAR(64)  NULL,
  UUET_NATIVECODE       VARCHAR(64)  NULL,
  UUET_HOMEPLACECODE    VARCHAR(64)  NULL,   -- property uuetHoemplacecode (sic)
  UUET_PARENTAGECODE    VARCHAR(64)  NULL,
  UUET_RELIGION         VARCHAR(64)  NULL,
  UUET_MEMBER           VARCHAR(64)  NULL,
  UUET_ADDRESS          VARCHAR(255) NULL,
  UUET_CURADDRESS       VARCHAR(255) NULL,
  UUET_CITIZENPLACE     VARCHAR(255) NULL,
  UUET_CITIZENKIND      VARCHAR(64)  NULL,
  UUET_DEGREE           VARCHAR(64)  NULL,
  UUET_POSTSTATE        VARCHAR(64)  NULL,   -- '3003001' in-staff, '3003002' out-staff
  UUET_WEAVEKINDCODE    VARCHAR(64)  NULL,
  UUET_LINKADDRESS      VARCHAR(255) NULL,
  UUET_TELEPHONE        VARCHAR(64)  NULL,
  UUET_POSTALCODE       VARCHAR(32)  NULL,
  UUET_EMAIL            VARCHAR(128) NULL,
  UUET_OCCUPATIONCODE   VARCHAR(64)  NULL,
  UUET_SORTCODE         VARCHAR(64)  NULL,
  UUET_LEVELCODE        VARCHAR(255) NULL,
  UUET_CURADDRESSCODE   VARCHAR(64)  NULL,
  UUET_CITIZENPLACECODE VARCHAR(64)  NULL,
  UUET_IMAGEURL         VARCHAR(500) NULL,
  UUET_STAFFTYPECODE    VARCHAR(64)  NULL,
  UUET_COURSECODE       VARCHAR(64)  NULL,   -- server-only getter, no native SQL
  UUET_PILLARCLASSCODE  VARCHAR(64)  NULL,   -- server-only getter, no native SQL
  UUET_STAFFTITLECODE   VARCHAR(64)  NULL,   -- server-only getter, no native SQL
  PRIMARY KEY (UUET_ID),
  KEY IX_UUET_EMPLOYEEID (UUET_EMPLOYEEID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- users: parents
-- NbcUcUserParent (model class MISSING).
CREATE TABLE t_uc_user_parent (
  NUUP_ID            VARCHAR(64)  NOT NULL,
  NUUP_REALNAME      VARCHAR(100) NULL,
  NUUP_CREATETIME    DATETIME     NULL,
  NUUP_ENABLE        INT          NULL,
  NUUP_TYPE          INT          NULL,      -- 3022300
  NUUP_SSOSTATE      INT          NULL,
  NUUP_WORKNAME      VARCHAR(255) NULL,
  NUUP_RELATIONSHIPS INT          NULL,      -- dictionary id
  PRIMARY KEY (NUUP_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcUserExpandParent (model exists). Shares its primary key with t_uc_user_parent.
CREATE TABLE t_uc_user_expand_parent (
  UUEP_ID              VARCHAR(64)  NOT NULL,
  UUEP_RELATIONCODE    VARCHAR(64)  NULL,
  UUEP_NAME            VARCHAR(100) NULL,
  UUEP_DEGREE          VARCHAR(64)  NULL,
  UUEP_UNIT            VARCHAR(255) NULL,
  UUEP_OCCUPATION      VARCHAR(100) NULL,
  UUEP_TECHNIQUECODE   VARCHAR(64)  NULL,
  UUEP_OCCUPATIONCODE  VARCHAR(64)  NULL,
  UUEP_POLITYCODE      VARCHAR(64)  NULL,
  UUEP_TELEPHONE       VARCHAR(64)  NULL,
  UUEP_MARRYSTATUSCODE VARCHAR(64)  NULL,
  UUEP_ADDRESSCODE     VARCHAR(64)  NULL,
  UUEP_TOGETHER        INT          NULL,
  UUEP_ISGUARDIAN      INT          NULL,
  UUEP_EMAIL           VARCHAR(128) NULL,
  UUEP_NOTE            VARCHAR(1000) NULL,
  PRIMARY KEY (UUEP_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcFamilymember: student (UFM_S) <-> parent (UFM_P) link.
CREATE TABLE t_uc_familymember (
  UFM_ID           VARCHAR(64)  NOT NULL,
  UFM_S            VARCHAR(64)  NULL,
  UFM_P            VARCHAR(64)  NULL,
  UFM_RELATIONCODE VARCHAR(64)  NULL,
  UFM_CREATETIME   DATETIME     NULL,
  UFM_ENABLE       INT          NULL,
  UFM_EMAIL        VARCHAR(128) NULL,
  UFM_GUARDIAN     INT          NULL,
  PRIMARY KEY (UFM_ID),
  KEY IX_UFM_S (UFM_S),
  KEY IX_UFM_P (UFM_P)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcFamilybase
CREATE TABLE t_uc_familybase (
  UFB_ID          VARCHAR(64)  NOT NULL,
  UFB_STUDENT     VARCHAR(64)  NULL,
  UFB_ADDR        VARCHAR(255) NULL,
  UFB_POSTALCODE  VARCHAR(32)  NULL,
  UFB_TELPHONE    VARCHAR(64)  NULL,        -- sic, as in property ufbTelphone and client SQL
  UFB_ENABLE      INT          NULL,
  UFB_LINKUSER    VARCHAR(100) NULL,
  UFB_EMAIL       VARCHAR(128) NULL,
  PRIMARY KEY (UFB_ID),
  KEY IX_UFB_STUDENT (UFB_STUDENT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcUidPid: SSO uid <-> person id.
CREATE TABLE t_uc_uid_pid (
  UUP_ID           VARCHAR(64) NOT NULL,
  UUP_UID          VARCHAR(64) NULL,
  UUP_PID          VARCHAR(64) NULL,
  UUP_USERTYPECODE VARCHAR(64) NULL,        -- client writes the number 3022100
  UUP_CREATETIME   DATETIME    NULL,
  UUP_ENABLE       INT         NULL,
  PRIMARY KEY (UUP_ID),
  KEY IX_UUP_PID (UUP_PID),
  KEY IX_UUP_UID (UUP_UID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TSsoAccount (model class MISSING). Table owned by the SSO side; UC only reads it.
CREATE TABLE t_sso_account (
  T_BIL_UID_PID_ID VARCHAR(64)  NOT NULL,
  UID              VARCHAR(64)  NULL,
  PID              VARCHAR(64)  NULL,
  USERNAME         VARCHAR(100) NULL,
  USERTYPECODE     VARCHAR(64)  NULL,
  ENABLE           INT          NULL,
  PRIMARY KEY (T_BIL_UID_PID_ID),
  KEY IX_SSO_UID (UID),
  KEY IX_SSO_PID (PID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TUcUserLevel: identity/level rows per user.
CREATE TABLE t_uc_user_level (
  TUUL_ID         VARCHAR(64) NOT NULL,
  TUUL_IDENTITY   VARCHAR(64) NULL,         -- '3022100' / '3022200' / '3022300', joined to UD_DICTID
  TUUL_USERID     VARCHAR(64) NULL,
  TUUL_LEVELCODE  VARCHAR(64) NULL,         -- joined to UD_DICTID
  TUUL_CREATETIME DATETIME    NULL,
  TUUL_ENABLE     INT         NULL,
  PRIMARY KEY (TUUL_ID),
  KEY IX_TUUL_USERID (TUUL_USERID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TUcZiGuangAccount
CREATE TABLE t_uc_zi_guang_account (
  TUZA_ID         VARCHAR(64)  NOT NULL,
  TUZA_USER_ID    VARCHAR(64)  NULL,
  TUZA_LOGIN_NAME VARCHAR(100) NULL,
  TUZA_VIEW_NAME  VARCHAR(100) NULL,
  TUZA_ENABLE     VARCHAR(8)   NULL,        -- String property: '1'/'0'
  PRIMARY KEY (TUZA_ID),
  KEY IX_TUZA_USER_ID (TUZA_USER_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TUcWsUser: web-service accounts.
CREATE TABLE t_uc_ws_user (
  PK_TUWU_USER_ID      VARCHAR(64)  NOT NULL,
  TUWU_USERNAME        VARCHAR(100) NULL,
  TUWU_PASSWORD        VARCHAR(128) NULL,
  TUWU_PERMISSION_TYPE VARCHAR(64)  NULL,
  TUWU_CREATETIME      DATETIME     NULL,
  TUWU_ENABLE          INT          NULL,
  PRIMARY KEY (PK_TUWU_USER_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- school structure
-- NbcUcEdusys: school level ("edusys").
CREATE TABLE t_uc_edusys (
  UE_ID          VARCHAR(64)  NOT NULL,
  UE_LENGTH      INT          NULL,
  UE_NAME        VARCHAR(100) NULL,
  UE_TYPECODE    VARCHAR(64)  NULL,
  UE_INSCHOOLAGE INT          NULL,
  UE_MANAGER     VARCHAR(64)  NULL,
  UE_ENABLE      INT          NULL,
  UE_NOTE        VARCHAR(1000) NULL,
  PRIMARY KEY (UE_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcSemester
CREATE TABLE t_uc_semester (
  US_ID             VARCHAR(64) NOT NULL,
  US_SCHOOLYEAR     VARCHAR(32) NULL,       -- e.g. '2012-2013'
  US_YEARSTARTDATE  DATE        NULL,
  US_YEARENDDATE    DATE        NULL,
  US_STARTDATEA     DATE        NULL,
  US_ENDDATEA       DATE        NULL,
  US_STARTDATEB     DATE        NULL,
  US_ENDDATEB       DATE        NULL,
  US_ENABLE         INT         NULL,
  US_CREATETIME     DATETIME    NULL,
  US_GRADUATIONDATE DATE        NULL,
  US_SEMESTERTYPE   INT         NULL,
  US_SUMWEEK        INT         NULL,
  US_DAYSPERWEEK    INT         NULL,
  US_SECTIONSPERDAY INT         NULL,
  US_USERFLAG       VARCHAR(8)  NULL,       -- '1' = semester in use (also queried as US_USERFLAG)
  PRIMARY KEY (US_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcClass
CREATE TABLE t_uc_class (
  UUC_ID            VARCHAR(64)  NOT NULL,
  UUC_SEMESTER      VARCHAR(64)  NULL,      -- many-to-one nbcUcSemester -> t_uc_semester.US_ID
  UUC_SEMESTERCODE  VARCHAR(64)  NULL,
  UUC_EDUSYS        VARCHAR(64)  NULL,      -- t_uc_edusys.UE_ID (plain String property)
  UUC_GRADE         INT          NULL,
  UUC_CLASS         INT          NULL,
  UUC_CLASSNAME     VARCHAR(100) NULL,
  UUC_CLASSTYPECODE VARCHAR(64)  NULL,
  UUC_CREATETIME    DATETIME     NULL,
  UUC_ENABLE        INT          NULL,
  PRIMARY KEY (UUC_ID),
  KEY IX_UUC_EDUSYS_GRADE (UUC_EDUSYS, UUC_GRADE, UUC_CLASS)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcClassLog
CREATE TABLE t_uc_class_log (
  UUC_ID          VARCHAR(64)  NOT NULL,
  UUC_CLASSID     VARCHAR(64)  NULL,
  UUC_OPERATOR    VARCHAR(64)  NULL,
  UUC_OPERATOR_IP VARCHAR(64)  NULL,        -- by analogy with USB_OPERATOR_IP
  UUC_EDUSYS      VARCHAR(64)  NULL,
  UUC_GRADE       INT          NULL,
  UUC_CLASS       INT          NULL,
  UUC_CLASSNAME   VARCHAR(100) NULL,
  UUC_CREATETIME  DATETIME     NULL,
  UUC_ENABLE      INT          NULL,
  PRIMARY KEY (UUC_ID),
  KEY IX_UUCLOG_CLASSID (UUC_CLASSID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcClassStudents
CREATE TABLE t_uc_class_students (
  UCU_ID         VARCHAR(64) NOT NULL,
  UCU_STUDENT    VARCHAR(64) NULL,
  UCU_CLASSID    VARCHAR(64) NULL,
  UCU_CREATETIME DATETIME    NULL,
  UCU_ENABLE     INT         NULL,
  PRIMARY KEY (UCU_ID),
  KEY IX_UCU_CLASSID (UCU_CLASSID),
  KEY IX_UCU_STUDENT (UCU_STUDENT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcClassTeachers
CREATE TABLE t_uc_class_teachers (
  UCM_ID         VARCHAR(64) NOT NULL,
  UCM_TEACHER    VARCHAR(64) NULL,
  UCM_TYPECODE   VARCHAR(64) NULL,          -- compared with 3022102 and '3022002'
  UCM_CLASSID    VARCHAR(64) NULL,
  UCM_CREATETIME DATETIME    NULL,
  UCM_ENABLE     INT         NULL,
  PRIMARY KEY (UCM_ID),
  KEY IX_UCM_CLASSID (UCM_CLASSID),
  KEY IX_UCM_TEACHER (UCM_TEACHER)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcClassTeachersLog
CREATE TABLE t_uc_class_teachers_log (
  UCM_ID          VARCHAR(64) NOT NULL,
  UCM_TEACHER     VARCHAR(64) NULL,
  UCM_CLASSID     VARCHAR(64) NULL,
  UCM_CLASS       INT         NULL,
  UCM_GRADE       INT         NULL,
  UCM_CREATETIME  DATETIME    NULL,
  UCM_ENABLE      INT         NULL,
  UCM_OPERATOR    VARCHAR(64) NULL,
  UCM_OPERATOR_IP VARCHAR(64) NULL,         -- by analogy with USB_OPERATOR_IP
  PRIMARY KEY (UCM_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TGradeTeachers: grade managers.
CREATE TABLE t_grade_teachers (
  TGT_ID         VARCHAR(64) NOT NULL,
  TGT_EDUSYS     VARCHAR(64) NULL,
  TGT_GRADE      INT         NULL,
  TGT_TEACHER    VARCHAR(64) NULL,
  TGT_TYPE       VARCHAR(64) NULL,
  TGT_STATUS     VARCHAR(64) NULL,
  TGT_CREATETIME DATETIME    NULL,
  TGT_ENABLE     INT         NULL,
  PRIMARY KEY (TGT_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TUcCourse
CREATE TABLE t_uc_course (
  PK_T_UC_COURSE_ID VARCHAR(64)  NOT NULL,
  TUC_NAME          VARCHAR(100) NULL,
  TUC_CREATETIME    DATETIME     NULL,
  TUC_ENABLE        INT          NULL,
  TUC_CREATEUSER    VARCHAR(64)  NULL,
  TUC_TYPE          INT          NULL,
  PRIMARY KEY (PK_T_UC_COURSE_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TUcClassCourse: teacher x class x course per semester.
CREATE TABLE t_uc_class_course (
  PK_T_UC_CLASS_COURSE_PK VARCHAR(64) NOT NULL,
  TUC_SEMESTER            VARCHAR(64) NULL, -- many-to-one tucSemester -> t_uc_semester.US_ID (name is a guess)
  TUCC_COURSEID           VARCHAR(64) NULL,
  TUCC_TEACHERID          VARCHAR(64) NULL,
  TUCC_CLASSID            VARCHAR(64) NULL,
  TUCC_CLASSEDUSYSID      VARCHAR(64) NULL,
  TUCC_TYPE               INT         NULL,
  TUCC_CREATETIME         DATETIME    NULL,
  TUCC_ENABLE             INT         NULL,
  TUCC_TUC_GRADE          INT         NULL,
  TUCC_TUC_CLASS          INT         NULL,
  PRIMARY KEY (PK_T_UC_CLASS_COURSE_PK),
  KEY IX_TUCC_CLASSID (TUCC_CLASSID),
  KEY IX_TUCC_TEACHERID (TUCC_TEACHERID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TUcGraduation
CREATE TABLE t_uc_graduation (
  PK_TUCG_ID      VARCHAR(64)  NOT NULL,
  TUCG_SID        VARCHAR(64)  NULL,
  TUCG_SCHOOLYEAR VARCHAR(32)  NULL,        -- native: select distinct(tucg_schoolyear)
  TUCG_MODETYPE   VARCHAR(64)  NULL,
  TUCG_NOTE       VARCHAR(1000) NULL,
  TUCG_SNO        VARCHAR(64)  NULL,
  TUCG_SNAME      VARCHAR(100) NULL,
  TUCG_CREATETIME DATETIME     NULL,
  TUCG_CLASSID    VARCHAR(64)  NULL,
  TUCG_GRADE      INT          NULL,
  TUCG_CLASSNUM   INT          NULL,
  PRIMARY KEY (PK_TUCG_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TUcLogSemesterClassStudents: snapshot of class membership when the semester changes.
CREATE TABLE t_uc_log_semester_class_students (
  PK_TUSCS_ID       VARCHAR(64) NOT NULL,
  T_UC_SEMESTER     VARCHAR(64) NULL,       -- many-to-one TUcSemester -> t_uc_semester.US_ID
  T_UC_USER_STUDENT VARCHAR(64) NULL,
  TUSCS_TUC_CLASSID VARCHAR(64) NULL,
  TUSCS_TUC_GRADE   INT         NULL,
  TUSCS_TUC_CLASS   INT         NULL,
  TUSCS_CREATEDATE  DATETIME    NULL,
  TUSCS_ENABLE      VARCHAR(8)  NULL,       -- String property
  PRIMARY KEY (PK_TUSCS_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TUcCmis: UC id <-> CMIS id (tucType 1 = grade, 2 = class).
CREATE TABLE t_uc_cmis (
  PK_T_UC_CMIS_ID VARCHAR(64) NOT NULL,
  TUC_UC_ID       VARCHAR(64) NULL,
  TUC_CMIS_ID     VARCHAR(64) NULL,         -- String property, bound with an int
  TUC_TYPE        INT         NULL,
  TUC_CREATETIME  DATETIME    NULL,
  TUC_ENABLE      INT         NULL,
  PRIMARY KEY (PK_T_UC_CMIS_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- organisation trees
-- NbcUcDepartmentElement
CREATE TABLE t_uc_department_element (
  UD_ID          VARCHAR(64)  NOT NULL,
  UD_EDUSYS      VARCHAR(64)  NULL,         -- many-to-one nbcUcEdusys (client: element.ud_edusys)
  UD_ELEMENTTYPE VARCHAR(64)  NULL,
  UD_NAME        VARCHAR(100) NULL,
  UD_ENABLE      INT          NULL,
  UD_CREATETIME  DATETIME     NULL,
  UD_GRADE       INT          NULL,
  UD_NUMBER      VARCHAR(64)  NULL,
  UD_SIMPLENAME  VARCHAR(100) NULL,
  PRIMARY KEY (UD_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcDepartmentStruct: parent/child edges between department elements.
CREATE TABLE t_uc_department_struct (
  UDS_ID         VARCHAR(64) NOT NULL,
  UDS_PELEMENT   VARCHAR(64) NULL,          -- many-to-one nbcUcDepartmentElementByUdsPelement; NULL = root
  UDS_ELEMENT    VARCHAR(64) NULL,          -- many-to-one nbcUcDepartmentElementByUdsElement
  UDS_TYPE       INT         NULL,
  UDS_CREATETIME DATETIME    NULL,
  UDS_ENABLE     INT         NULL,
  PRIMARY KEY (UDS_ID),
  KEY IX_UDS_PELEMENT (UDS_PELEMENT),
  KEY IX_UDS_ELEMENT (UDS_ELEMENT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcDepartmentUser
CREATE TABLE t_uc_department_user (
  UDU_ID                VARCHAR(64) NOT NULL,
  UDU_USER              VARCHAR(64) NULL,
  UDU_DEPARTMENTELEMENT VARCHAR(64) NULL,
  UDU_USERTYPE          VARCHAR(8)  NULL,   -- '1' manager, '2' member
  UDU_ENABLE            INT         NULL,
  UDU_CREATETIME        DATETIME    NULL,
  PRIMARY KEY (UDU_ID),
  KEY IX_UDU_USER (UDU_USER),
  KEY IX_UDU_DEPT (UDU_DEPARTMENTELEMENT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcBusinessElement (no DAO impl exists, but reached through NbcUcBusinessStruct HQL)
CREATE TABLE t_uc_business_element (
  UBS_ID         VARCHAR(64)  NOT NULL,
  UBS_EDUSYS     VARCHAR(64)  NULL,         -- many-to-one nbcUcEdusys (name by analogy with UD_EDUSYS)
  UBS_NAME       VARCHAR(100) NULL,
  UBS_ENABLE     INT          NULL,
  UBS_CREATETIME DATETIME     NULL,
  UBS_NUMBER     VARCHAR(64)  NULL,
  UBS_SIMPLENAME VARCHAR(100) NULL,
  PRIMARY KEY (UBS_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcBusinessStruct
CREATE TABLE t_uc_business_struct (
  UBS_ID         VARCHAR(64) NOT NULL,
  UBS_PELEMENT   VARCHAR(64) NULL,          -- many-to-one nbcUcBusinessElementByUbsPelement
  UBS_ELEMENT    VARCHAR(64) NULL,          -- many-to-one nbcUcBusinessElementByUbsElement
  UBS_CREATETIME DATETIME    NULL,
  UBS_ENABLE     INT         NULL,
  PRIMARY KEY (UBS_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcBusinessUser
CREATE TABLE t_uc_business_user (
  UBU_ID              VARCHAR(64) NOT NULL,
  UBU_USER            VARCHAR(64) NULL,
  UBU_BUSINESSELEMENT VARCHAR(64) NULL,
  UBU_USERTYPE        VARCHAR(8)  NULL,
  UBU_ENABLE          INT         NULL,
  UBU_CREATETIME      DATETIME    NULL,
  PRIMARY KEY (UBU_ID),
  KEY IX_UBU_USER (UBU_USER)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- reference data (loaded, never written)
-- NbcUcDiction: dictionary; Integer id, assigned.
CREATE TABLE t_uc_diction (
  UD_DICTID   INT           NOT NULL,
  UD_DICTTYPE INT           NULL,
  UD_TYPENAME VARCHAR(100)  NULL,
  UD_DICTCODE INT           NULL,
  UD_DICTNAME VARCHAR(100)  NULL,
  UD_EASYNAME VARCHAR(100)  NULL,
  UD_NOTE     VARCHAR(1000) NULL,
  UD_GFCODE   VARCHAR(64)   NULL,
  PRIMARY KEY (UD_DICTID),
  KEY IX_UD_DICTTYPE (UD_DICTTYPE)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcNationcode
CREATE TABLE t_uc_nationcode (
  UN_ID      VARCHAR(64)  NOT NULL,
  UN_CODE    VARCHAR(64)  NULL,
  UN_NAME    VARCHAR(100) NULL,
  UN_ORDERBY VARCHAR(32)  NULL,             -- String property
  PRIMARY KEY (UN_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcZonecode (model class MISSING)
CREATE TABLE t_uc_zonecode (
  UZ_ID         VARCHAR(64)  NOT NULL,
  UZ_ZONECODE   VARCHAR(32)  NULL,          -- 6-digit code as text, matched with LIKE
  UZ_ZONENAME   VARCHAR(100) NULL,
  UZ_ROMECODE   VARCHAR(64)  NULL,
  UZ_LETTERCODE VARCHAR(64)  NULL,
  UZ_NAME       VARCHAR(255) NULL,
  PRIMARY KEY (UZ_ID),
  KEY IX_UZ_ZONECODE (UZ_ZONECODE)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- student records
-- NbcUcSSchoolroll (column names from the class javadoc)
CREATE TABLE t_uc_s_schoolroll (
  USS_ID           VARCHAR(64)  NOT NULL,
  USS_STUDENT      VARCHAR(64)  NULL,
  USS_INSCHOOLID   INT          NULL,
  USS_BLISHBY      VARCHAR(255) NULL,
  USS_BLISHTESTIFY VARCHAR(255) NULL,
  USS_ESTADATE     DATE         NULL,
  USS_JUNIOREXAMID VARCHAR(64)  NULL,
  USS_SENIOREXAMID VARCHAR(64)  NULL,
  USS_GRADUATEID   VARCHAR(64)  NULL,
  USS_DESC         VARCHAR(1000) NULL,
  USS_STATUS       VARCHAR(64)  NULL,
  USS_ENABLE       INT          NULL,
  PRIMARY KEY (USS_ID),
  KEY IX_USS_STUDENT (USS_STUDENT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcSSource (column names from the class javadoc)
CREATE TABLE t_uc_s_source (
  USS_ID            VARCHAR(64)  NOT NULL,
  USS_STUDENT       VARCHAR(64)  NULL,
  USS_OLDSCHOOLNAME VARCHAR(255) NULL,
  USS_TYPE          INT          NULL,
  USS_INSCHOOLTIME  DATE         NULL,
  USS_INSCHOOLMODE  INT          NULL,
  USS_AREACODE      VARCHAR(64)  NULL,
  USS_WHENCECODE    VARCHAR(64)  NULL,
  USS_SOURCECODE    VARCHAR(64)  NULL,
  USS_CREATETIME    DATETIME     NULL,
  USS_ENABLE        INT          NULL,
  PRIMARY KEY (USS_ID),
  KEY IX_USSRC_STUDENT (USS_STUDENT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcSLinkinfo (column names from the class javadoc)
CREATE TABLE t_uc_s_linkinfo (
  USL_ID           VARCHAR(64)  NOT NULL,
  USL_STUDENT      VARCHAR(64)  NULL,
  USL_NAME         VARCHAR(100) NULL,
  USL_RELATIONCODE INT          NULL,
  USL_ADDRESS      VARCHAR(255) NULL,
  USL_TELEPHONE    VARCHAR(64)  NULL,
  USL_POSTALCODE   VARCHAR(32)  NULL,
  USL_EMAIL        VARCHAR(128) NULL,
  USL_ENABLE       INT          NULL,
  PRIMARY KEY (USL_ID),
  KEY IX_USL_STUDENT (USL_STUDENT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcSBeadroll: school-roll changes.
CREATE TABLE t_uc_s_beadroll (
  USB_ID            VARCHAR(64)  NOT NULL,
  USB_SEMESTER      VARCHAR(64)  NULL,
  USB_SORT          VARCHAR(64)  NULL,
  USB_CHANGEDATE    DATE         NULL,
  USB_LEAVEDATE     DATE         NULL,
  USB_REASON        VARCHAR(1000) NULL,
  USB_APPROVEDATE   DATE         NULL,
  USB_APPROVEDOC    VARCHAR(255) NULL,
  USB_ORIGIN        VARCHAR(255) NULL,
  USB_CHANGEWHITHER VARCHAR(255) NULL,
  USB_WHITHER       VARCHAR(255) NULL,
  USB_NOTE          VARCHAR(1000) NULL,
  USB_OLDSTUDENTNO  VARCHAR(64)  NULL,
  USB_OLDCLASS      VARCHAR(64)  NULL,
  USB_OLDGRADE      VARCHAR(64)  NULL,
  USB_STUDENT       VARCHAR(64)  NULL,
  USB_ENABLE        INT          NULL,
  USB_CREATETIME    DATETIME     NULL,
  PRIMARY KEY (USB_ID),
  KEY IX_USB_STUDENT (USB_STUDENT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcSBeadrollIllness (column names from the class javadoc)
CREATE TABLE t_uc_s_beadroll_illness (
  USBI_ID              VARCHAR(64)  NOT NULL,
  USBI_BEADROLLID      VARCHAR(64)  NULL,   -- many-to-one nbcUcSBeadroll
  USBI_BREAKSTUDYDATE  DATE         NULL,
  USBI_BACKSCHOOLDATE  DATE         NULL,
  USBI_LEAVESCHOOLDATE DATE         NULL,
  USBI_ADDRESS         VARCHAR(255) NULL,
  USBI_HOSPITAL        VARCHAR(255) NULL,
  USBI_PROVE           VARCHAR(255) NULL,
  USBI_WHITHER         VARCHAR(255) NULL,
  USBI_ENABLE          INT          NULL,
  USBI_STUDENT         VARCHAR(64)  NULL,
  USBI_CREATETIME      DATETIME     NULL,
  PRIMARY KEY (USBI_ID),
  KEY IX_USBI_STUDENT (USBI_STUDENT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcSBeadrollLog (column names from the class javadoc)
CREATE TABLE t_uc_s_beadroll_log (
  USB_ID          VARCHAR(64)  NOT NULL,
  USB_SORT        VARCHAR(64)  NULL,
  USB_REASON      VARCHAR(1000) NULL,
  USB_STUDENT     VARCHAR(64)  NULL,
  USB_CLASSID     VARCHAR(64)  NULL,
  USB_CLASS       INT          NULL,
  USB_GRADE       INT          NULL,
  USB_ENABLE      INT          NULL,
  USB_OPERATOR    VARCHAR(64)  NULL,
  USB_OPERATOR_IP VARCHAR(64)  NULL,
  USB_CREATETIME  DATETIME     NULL,
  PRIMARY KEY (USB_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TUcSFirstaid
CREATE TABLE t_uc_s_firstaid (
  PK_T_UC_S_FIRSTAID_ID VARCHAR(64)  NOT NULL,
  FK_T_UC_STUDENT_ID    VARCHAR(64)  NULL,
  TUSF_BLOODTYPE        VARCHAR(32)  NULL,
  TUSF_ALLERGICHISTORY  VARCHAR(1000) NULL,
  TUSF_MEDICALRECORD    VARCHAR(1000) NULL,
  TUSF_TELEPHONE        VARCHAR(64)  NULL,
  TUSF_LINKINFO         VARCHAR(255) NULL,
  TUSF_NOTE             VARCHAR(1000) NULL,
  TUSF_CREATETIME       DATETIME     NULL,
  PRIMARY KEY (PK_T_UC_S_FIRSTAID_ID),
  KEY IX_TUSF_STUDENT (FK_T_UC_STUDENT_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- teacher records
-- NbcUcTPolity
CREATE TABLE t_uc_t_polity (
  UTP_ID          VARCHAR(64)  NOT NULL,
  UTP_TEACHER     VARCHAR(64)  NULL,
  UTP_POLITYCODE  VARCHAR(64)  NULL,
  UTP_JOINDATE    DATE         NULL,
  UTP_UNIT        VARCHAR(255) NULL,
  UTP_INTRODUCER  VARCHAR(100) NULL,
  UTP_DUEDATE     DATE         NULL,
  UTP_SORTCODE    INT          NULL,
  UTP_REASON      VARCHAR(1000) NULL,
  UTP_ENABLE      INT          NULL,
  UTP_STATECODE   VARCHAR(64)  NULL,        -- HQL compares with 1
  PRIMARY KEY (UTP_ID),
  KEY IX_UTP_TEACHER (UTP_TEACHER)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcTSource
CREATE TABLE t_uc_t_source (
  UTS_ID             VARCHAR(64)  NOT NULL,
  UTS_TEACHER        VARCHAR(64)  NULL,
  UTS_TYPE           INT          NULL,
  UTS_INSCHOOLDATE   DATE         NULL,
  UTS_REASONCODE     INT          NULL,
  UTS_AREA           VARCHAR(255) NULL,
  UTS_JOBDATE        DATE         NULL,
  UTS_TEACHERDATE    DATE         NULL,
  UTS_REASON         VARCHAR(1000) NULL,
  UTS_OLDUNIT        VARCHAR(255) NULL,
  UTS_PARTDUTY       VARCHAR(255) NULL,
  UTS_TECHNIQUEDUTY  VARCHAR(255) NULL,
  UTS_SUJECTCODE     VARCHAR(64)  NULL,
  UTS_ALLOWANCE      VARCHAR(64)  NULL,
  UTS_PAYAMOUNT      INT          NULL,
  UTS_ENABLE         INT          NULL,
  UTS_APPROVED       VARCHAR(255) NULL,
  PRIMARY KEY (UTS_ID),
  KEY IX_UTSRC_TEACHER (UTS_TEACHER)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NbcUcTStudy
CREATE TABLE t_uc_t_study (
  UTS_ID               VARCHAR(64)  NOT NULL,
  UTS_TEACHER          VARCHAR(64)  NULL,
  UTS_EDUCODE          INT          NULL,
  UTS_SPECIALTY        VARCHAR(255) NULL,
  UTS_INSCHOOLDATE     DATE         NULL,
  UTS_LEARNMODALITYCODE VARCHAR(64) NULL,
  UTS_LEARNWISE        INT          NULL,
  UTS_EDULENGTH        INT          NULL,
  UTS_GRADUATE         DATE         NULL,
  UTS_UNIT             VARCHAR(255) NULL,
  UTS_DEGREECODE       VARCHAR(64)  NULL,
  UTS_SCHOOLSORTCODE   VARCHAR(64)  NULL,
  UTS_AWARDDATE        DATE         NULL,
  UTS_NATIONCODE       VARCHAR(64)  NULL,
  UTS_AWARDUNIT        VARCHAR(255) NULL,
  UTS_ENABLE           INT          NULL,
  UTS_SCHOOLSYSTEM     VARCHAR(64)  NULL,
  PRIMARY KEY (UTS_ID),
  KEY IX_UTSTUDY_TEACHER (UTS_TEACHER)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- spreadsheet import (native SQL only)
-- NbcUcDataImport (entity exists, never queried by HQL): one row per uploaded file.
CREATE TABLE t_uc_data_import (
  UDI_ID         VARCHAR(64) NOT NULL,
  UDI_TIMESTAMP  VARCHAR(32) NULL,          -- millis as text
  UDI_OPERATOR   VARCHAR(64) NULL,
  UDI_TYPE       INT         NULL,
  UDI_CREATETIME DATETIME    NULL,          -- written as 'yyyy-mm-dd' text
  UDI_ENABLE     INT         NULL,
  PRIMARY KEY (UDI_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- No entity. Spreadsheet rows (importType 2). Header names of the sheet must be column names
-- of this table (UIXlsProcessor checks them). Lower case, all VARCHAR (values read as String).
CREATE TABLE t_uc_data_student_record (
  sr_id                        VARCHAR(64)  NOT NULL,
  op_id                        VARCHAR(64)  NULL,
  s_enable                     VARCHAR(8)   NOT NULL DEFAULT '1',  -- not in the INSERT; queries need 1
  e_edusys_level               VARCHAR(100) NULL,
  e_grade_gradenum             VARCHAR(32)  NULL,
  e_class_serial               VARCHAR(32)  NULL,
  s_beadroll_studentno         VARCHAR(64)  NULL,
  s_beadroll_state             VARCHAR(100) NULL,
  s_baseinfo_name              VARCHAR(100) NULL,
  s_baseinfo_phoneticize       VARCHAR(100) NULL,
  s_baseinfo_oldname           VARCHAR(100) NULL,
  s_baseinfo_cardsort          VARCHAR(100) NULL,
  s_baseinfo_cardid            VARCHAR(64)  NULL,
  s_baseinfo_sort              VARCHAR(100) NULL,
  s_baseinfo_sex               VARCHAR(32)  NULL,
  s_baseinfo_birthday          VARCHAR(32)  NULL,  -- 'yyyy.MM.dd'
  s_baseinfo_addresscode       VARCHAR(64)  NULL,
  s_baseinfo_nativecode        VARCHAR(100) NULL,
  s_baseinfo_nationcode        VARCHAR(100) NULL,
  s_baseinfo_colonycode        VARCHAR(100) NULL,
  s_baseinfo_healthcode        VARCHAR(100) NULL,
  s_baseinfo_address           VARCHAR(255) NULL,
  s_baseinfo_citizenkind       VARCHAR(100) NULL,
  s_baseinfo_inschoolstatus    VARCHAR(100) NULL,
  s_baseinfo_nation            VARCHAR(100) NULL,
  s_baseinfo_strongpoint       VARCHAR(255) NULL,
  s_baseinfo_telephone         VARCHAR(64)  NULL,
  s_baseinfo_linkaddress       VARCHAR(255) NULL,
  s_baseinfo_postalcode        VARCHAR(32)  NULL,
  s_baseinfo_email             VARCHAR(128) NULL,
  s_baseinfo_homeplacecode     VARCHAR(64)  NULL,
  s_baseinfo_citizenplacecode  VARCHAR(64)  NULL,
  s_baseinfo_citizenplace      VARCHAR(255) NULL,
  s_baseinfo_islocal           VARCHAR(16)  NULL,  -- '是' / other
  s_baseinfo_issingle          VARCHAR(16)  NULL,
  s_baseinfo_isstrongpoint     VARCHAR(16)  NULL,
  s_picture_picture            VARCHAR(500) NULL,
  s_familymemberinfo_name1     VARCHAR(100) NULL,
  s_familymemberinfo_unit1     VARCHAR(255) NULL,
  s_familymemberinfo_telephone1 VARCHAR(64) NULL,
  s_familymemberinfo_relation1 VARCHAR(100) NULL,
  s_familymemberinfo_name2     VARCHAR(100) NULL,
  s_familymemberinfo_unit2     VARCHAR(255) NULL,
  s_familymemberinfo_telephone2 VARCHAR(64) NULL,
  s_familymemberinfo_relation2 VARCHAR(100) NULL,
  s_familybaseinfo_address     VARCHAR(255) NULL,
  s_familybaseinfo_postalcode  VARCHAR(32)  NULL,
  s_familybaseinfo_telephone   VARCHAR(64)  NULL,
  s_familybaseinfo_linkname    VARCHAR(100) NULL,
  s_familybaseinfo_email       VARCHAR(128) NULL,
  PRIMARY KEY (sr_id),
  KEY ix_sr_op (op_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- No entity. Spreadsheet rows (importType 1).
CREATE TABLE t_uc_data_teacher_record (
  sr_id                       VARCHAR(64)  NOT NULL,
  op_id                       VARCHAR(64)  NULL,
  s_enable                    VARCHAR(8)   NOT NULL DEFAULT '1',
  t_baseinfo_employeeid       VARCHAR(64)  NULL,
  t_baseinfo_name             VARCHAR(100) NULL,
  t_baseinfo_phoneticize      VARCHAR(100) NULL,
  t_baseinfo_oldname          VARCHAR(100) NULL,
  t_baseinfo_cardsort         VARCHAR(100) NULL,
  t_baseinfo_cardid           VARCHAR(64)  NULL,
  t_baseinfo_birthday         VARCHAR(32)  NULL,  -- 'yyyy.MM.dd'
  t_baseinfo_sex              VARCHAR(32)  NULL,
  t_baseinfo_nationcode       VARCHAR(100) NULL,
  t_baseinfo_healthcode       VARCHAR(100) NULL,
  t_baseinfo_colonycode       VARCHAR(100) NULL,
  t_baseinfo_merrystatus      VARCHAR(100) NULL,
  t_baseinfo_nativecode       VARCHAR(100) NULL,
  t_baseinfo_hoemplacecode    VARCHAR(100) NULL,  -- sic: DataManageBizImpl reads this spelling
  t_baseinfo_parentage        VARCHAR(100) NULL,
  t_baseinfo_member           VARCHAR(100) NULL,
  t_baseinfo_address          VARCHAR(255) NULL,
  t_baseinfo_curaddresscode   VARCHAR(64)  NULL,
  t_baseinfo_curaddress       VARCHAR(255) NULL,
  t_baseinfo_citizenplacecode VARCHAR(64)  NULL,
  t_baseinfo_citizenplace     VARCHAR(255) NULL,
  t_baseinfo_citizenkind      VARCHAR(100) NULL,
  t_baseinfo_degree           VARCHAR(100) NULL,
  t_baseinfo_poststate        VARCHAR(100) NULL,
  t_baseinfo_weavekind        VARCHAR(100) NULL,
  t_baseinfo_linkaddress      VARCHAR(255) NULL,
  t_baseinfo_telephone        VARCHAR(64)  NULL,
  t_baseinfo_postalcode       VARCHAR(32)  NULL,
  t_baseinfo_email            VARCHAR(128) NULL,
  t_baseinfo_occupationcode   VARCHAR(100) NULL,
  t_baseinfo_sort             VARCHAR(100) NULL,
  t_baseinfo_levelcode        VARCHAR(255) NULL,
  t_picture_picture           VARCHAR(500) NULL,
  PRIMARY KEY (sr_id),
  KEY ix_tr_op (op_id),
  KEY ix_tr_eid (t_baseinfo_employeeid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- =====================================================================================
-- OPTIONAL: entities in model/ that no query, save or load reaches (see schema.md 1.2).
-- Names follow the same conventions; create and map them only if a feature starts to use them.
-- =====================================================================================
-- CREATE TABLE t_uc_operator (NUO_ID VARCHAR(64) NOT NULL, NUO_USERNAME VARCHAR(100), NUO_PASSWORD VARCHAR(128),
--   NUO_CREATETIME DATETIME, NUO_ENABLE INT, PRIMARY KEY (NUO_ID)) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- CREATE TABLE t_uc_operator_teacher (NUO_ID VARCHAR(64) NOT NULL, NUO_TEACHER VARCHAR(64), NUO_CREATETIME DATETIME,
--   NUO_ENABLE INT, NUO_STATUS INT, NUO_DEPARMENT VARCHAR(64), PRIMARY KEY (NUO_ID)) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- CREATE TABLE t_uc_application (UA_ID VARCHAR(64) NOT NULL, UA_NAME VARCHAR(100), UA_TYPE INT, UA_CREATETIME DATETIME,
--   UA_STATUS INT, UA_DESC VARCHAR(1000), UA_CALLBACKURL VARCHAR(500), UA_OPERATOR VARCHAR(64), UA_ENABLE INT,
--   UA_TYPECODE VARCHAR(64), PRIMARY KEY (UA_ID)) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- CREATE TABLE log_uc_class_user (UCU_ID VARCHAR(64) NOT NULL, UCU_USER VARCHAR(64), UCU_STUDENTNO VARCHAR(64),
--   UCU_EDUSYS VARCHAR(64), UCU_GRADE VARCHAR(32), UCU_CLASS VARCHAR(32), UCU_USERTYPECODE VARCHAR(64),
--   UCU_CREATETIME DATETIME, UCU_CREATEUSER INT, UCU_SORTCODE INT, UCU_DESC VARCHAR(1000),
--   UCU_STATESEMESTERCODE INT, UCU_SEMESTER VARCHAR(64), UCU_BEADROLL VARCHAR(64), PRIMARY KEY (UCU_ID))
--   ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- CREATE TABLE log_uc_user_info (UUI_ID VARCHAR(64) NOT NULL, UUI_TYPE INT, UUI_USERTYPE INT, UUI_USER VARCHAR(64),
--   UUI_INFOTYPE INT, UUI_OLDINFO TEXT, UUI_NEWINFO TEXT, UUI_CREATETIME DATETIME, UUI_OPERATOR VARCHAR(64),
--   UUI_OPERATORRTYPE INT, UUI_OPERATETYPENAME VARCHAR(100), PRIMARY KEY (UUI_ID)) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- CREATE TABLE t_uc_department_element_type (UDET_ID VARCHAR(64) NOT NULL, UDET_NAME VARCHAR(100),
--   UDET_CREATETIME DATETIME, UDET_ENABLE INT, PRIMARY KEY (UDET_ID)) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- CREATE TABLE t_uc_department_struct_type (UDST_ID VARCHAR(64) NOT NULL, UDST_ELEMENTTYPE VARCHAR(64),
--   UDST_NAME VARCHAR(100), UDST_CREATETIME DATETIME, UDST_ENABLE INT, PRIMARY KEY (UDST_ID))
--   ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- ALTER TABLE t_uc_department_struct ADD COLUMN UDS_STRUCTTYPE VARCHAR(64) NULL;  -- only if nbcUcDepartmentStructType is mapped
-- CREATE TABLE xls_temp (sr_id VARCHAR(64) NOT NULL, op_id VARCHAR(64), PRIMARY KEY (sr_id));  -- UIXlsProcessor default table

-- The CMIS source database (NOT the UC database, read/written by NbcUcDataManageDaoImpl through
-- its own ConnectionProvider "cprovider") has its eight tables in stubs/cmis-schema.sql.

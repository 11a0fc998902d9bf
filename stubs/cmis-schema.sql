-- =====================================================================================
-- cmis-schema.sql  --  stand-in for the CMIS (central school information system) database.
-- That database belongs to another program; the UC server reaches it only through
-- NbcUcDataManageDaoImpl and its own connection (the cprovider bean, ConnectionProvider,
-- data source cmisDataSource, URL from the setting uc.cmis.url in uc-jdbc.properties).
-- This file creates just the eight tables and the columns that DAO reads and writes.
-- Columns exactly as its SQL uses them; numeric ids because it seeds them with max()+1.
-- Loaded into the database `cmis` by .ci/db.sh.
-- =====================================================================================

SET NAMES utf8mb4;

CREATE TABLE e_edusys (
  levelid INT NOT NULL, levelcode VARCHAR(64), length INT, inschoolage INT, levelname VARCHAR(100),
  levelmanager VARCHAR(64), used VARCHAR(8), note VARCHAR(1000), PRIMARY KEY (levelid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE e_grade (
  gradeid INT NOT NULL, levelid VARCHAR(64), gradenum VARCHAR(32), gradename VARCHAR(100),
  grademanager VARCHAR(64), graduateyear DATE, used VARCHAR(8), PRIMARY KEY (gradeid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE e_class (
  classid INT NOT NULL, gradeid VARCHAR(64), serial INT, masterid VARCHAR(64), classname VARCHAR(100),
  honour VARCHAR(255), classkind VARCHAR(64), coursenote VARCHAR(1000), monitor VARCHAR(64), used VARCHAR(8),
  PRIMARY KEY (classid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE s_baseinfo (
  p_id INT NOT NULL, name VARCHAR(100), phoneticize VARCHAR(100), oldname VARCHAR(100), sort VARCHAR(64),
  cardsort VARCHAR(64), cardid VARCHAR(64), sex VARCHAR(64), birthday DATE, homeplacecode VARCHAR(64),
  nativecode VARCHAR(64), nationcode VARCHAR(64), faith VARCHAR(64), colonycode VARCHAR(64), healthcode VARCHAR(64),
  address VARCHAR(255), citizenplace VARCHAR(255), citizenkind VARCHAR(64), ldrkzk VARCHAR(8),
  inschoolstatus VARCHAR(64), nation VARCHAR(64), strongpoint VARCHAR(255), telephone VARCHAR(64),
  linkaddress VARCHAR(255), postalcode VARCHAR(32), email VARCHAR(128), score VARCHAR(32), homepage VARCHAR(255),
  note VARCHAR(1000), addresscode VARCHAR(64), citizenplacecode VARCHAR(64), islocal VARCHAR(8), issingle VARCHAR(8),
  isstrongpoint VARCHAR(8), PRIMARY KEY (p_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE s_familybaseinfo (
  p_id INT NOT NULL, address VARCHAR(255), postalcode VARCHAR(32), telephone VARCHAR(64), linkname VARCHAR(100),
  email VARCHAR(128), PRIMARY KEY (p_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE s_familymemberinfo (
  waterid INT NOT NULL, p_id INT, relationcode VARCHAR(64), name VARCHAR(100), degree VARCHAR(64), unit VARCHAR(255),
  occupation VARCHAR(100), techniquecode VARCHAR(64), occupationcode VARCHAR(64), politycode VARCHAR(64),
  telephone VARCHAR(64), marrystatus VARCHAR(64), addresscode VARCHAR(64), together VARCHAR(8), isguardian VARCHAR(8),
  e_mail VARCHAR(128), note VARCHAR(1000), PRIMARY KEY (waterid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE s_firstaid (
  p_id INT NOT NULL, bloodtype VARCHAR(32), allergichistory VARCHAR(1000), medicalrecord VARCHAR(1000),
  telephone VARCHAR(64), linkman VARCHAR(100), note VARCHAR(1000), KEY ix_firstaid_pid (p_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE s_beadroll (
  p_id INT NOT NULL, studentno VARCHAR(64), classid VARCHAR(64), gradeid VARCHAR(64), inschoolid VARCHAR(64),
  blishby VARCHAR(255), blishtestify VARCHAR(255), estadate DATE, juniorexamid VARCHAR(64), seniorexamid VARCHAR(64),
  graduateid VARCHAR(64), note VARCHAR(1000), state VARCHAR(64), PRIMARY KEY (p_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

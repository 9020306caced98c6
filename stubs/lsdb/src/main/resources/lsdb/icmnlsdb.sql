-- Stand-in library server database (H2 in DB2 mode), run by local.clb.lsdb.CreateDatabase: the catalog
-- tables the library server tools read and change, one seeded item type, and the stored procedures
-- as Java methods of local.clb.lsdb.Procedures.
DROP SCHEMA IF EXISTS ICMADMIN CASCADE;
CREATE SCHEMA ICMADMIN;
SET SCHEMA ICMADMIN;

-- Names of attributes (class 1), component types (5) and attribute groups (6); codes below 1000 are the system's.
CREATE TABLE ICMSTNLSKEYWORDS (
  KEYWORDCLASS SMALLINT NOT NULL,
  KEYWORDCODE INTEGER NOT NULL,
  LANGUAGECODE CHAR(3) NOT NULL,
  KEYWORDNAME VARCHAR(128) NOT NULL,
  PRIMARY KEY (KEYWORDCLASS, KEYWORDCODE, LANGUAGECODE));

-- Attributes of component types. ATTRFLAGS: 1 = not required, 2 = not unique; a negative SEQUENCENUM is pre-defined.
CREATE TABLE ICMSTCOMPATTRS (
  COMPONENTTYPEID INTEGER NOT NULL,
  ATTRIBUTEGROUP INTEGER NOT NULL,
  ATTRIBUTEID INTEGER NOT NULL,
  SEQUENCENUM SMALLINT NOT NULL,
  ATTRFLAGS INTEGER NOT NULL,
  PRIMARY KEY (COMPONENTTYPEID, ATTRIBUTEGROUP, ATTRIBUTEID));

-- Autolinking rules: items of the source item type are linked by the attribute's value of the target component type.
CREATE TABLE ICMSTITEMAUTOLINK (
  SOURCEITEMTYPEID INTEGER NOT NULL,
  TARGETCOMPTYPEID INTEGER NOT NULL,
  ATTRIBUTEGROUP INTEGER NOT NULL,
  ATTRIBUTEID INTEGER NOT NULL);

-- Foreign keys from a source attribute to a target attribute.
CREATE TABLE ICMSTCOMPATTRSFK (
  SOURCECOMPTYPEID INTEGER NOT NULL,
  SOURCEATTRGROUPID INTEGER NOT NULL,
  SOURCEATTRIBUTEID INTEGER NOT NULL,
  TARGETCOMPTYPEID INTEGER NOT NULL,
  TARGETATTRGROUPID INTEGER NOT NULL,
  TARGETATTRIBUTEID INTEGER NOT NULL);

-- Component views. ACCESSMODULESTATUS: -1 = to be rebuilt, 1 = built.
CREATE TABLE ICMSTCOMPVIEWDEFS (
  COMPONENTVIEWID INTEGER NOT NULL PRIMARY KEY,
  COMPONENTTYPEID INTEGER NOT NULL,
  ACCESSMODULESTATUS SMALLINT NOT NULL);

-- Item type Claim: component type 1001 with its table ICMUT01001001 (a column ATTRgggggaaaaa per attribute
-- aaaaa of group ggggg), and item type Policy (1009), whose items are autolinked to claims by PolicyNum.
INSERT INTO ICMSTNLSKEYWORDS VALUES
  (5, 1001, 'ENU', 'Claim'),
  (5, 1009, 'ENU', 'Policy'),
  (1, 500, 'ENU', 'ItemOwner'),
  (1, 1002, 'ENU', 'ClaimNum'),
  (1, 1003, 'ENU', 'Status'),
  (6, 1004, 'ENU', 'Address'),
  (1, 1005, 'ENU', 'Street'),
  (1, 1006, 'ENU', 'PolicyNum'),
  (1, 1007, 'ENU', 'Note'),
  (1, 1008, 'ENU', 'Region');

INSERT INTO ICMSTCOMPATTRS VALUES
  (1001, 0, 500, -1, 2),
  (1001, 0, 1002, 1, 0),
  (1001, 0, 1003, 2, 2),
  (1001, 1004, 1005, 3, 2),
  (1001, 0, 1006, 4, 2),
  (1001, 0, 1007, 5, 3);

INSERT INTO ICMSTITEMAUTOLINK VALUES (1009, 1001, 0, 1006);

INSERT INTO ICMSTCOMPVIEWDEFS VALUES (1001, 1001, -1), (1009, 1009, -1);

CREATE TABLE ICMUT01001001 (
  ITEMID CHAR(26) NOT NULL PRIMARY KEY,
  ATTR0000000500 VARCHAR(32) NOT NULL,
  ATTR0000001002 VARCHAR(16) NOT NULL UNIQUE,
  ATTR0000001003 VARCHAR(16) NOT NULL,
  ATTR0100401005 VARCHAR(64) NOT NULL,
  ATTR0000001006 VARCHAR(16) NOT NULL,
  ATTR0000001007 VARCHAR(254));

INSERT INTO ICMUT01001001 VALUES
  ('A1001001A26L00001', 'ICMADMIN', 'C-0001', 'OPEN', '1 Main Street', 'P-77', NULL),
  ('A1001001A26L00002', 'ICMADMIN', 'C-0002', 'CLOSED', '9 Elm Road', 'P-78', 'paid');

-- The stored procedures the tools call.
CREATE ALIAS ICMLOGON FOR 'local.clb.lsdb.Procedures.icmLogon';
CREATE ALIAS ICMGENACCESSMODULE FOR 'local.clb.lsdb.Procedures.icmGenAccessModule';
CREATE ALIAS ICMLOGOFF FOR 'local.clb.lsdb.Procedures.icmLogoff';
CREATE ALIAS ADMIN_CMD FOR 'local.clb.lsdb.Procedures.adminCmd';

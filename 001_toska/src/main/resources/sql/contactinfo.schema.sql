-- Dealers (model.Bayi) read by dao.jdbc.common.ContactInfoJDBCDAO. PARENT_BAYI_KODU is the code of
-- the parent dealer; IS_COST_CENTER and IS_GLOBAL (1 or 0) mark cost centers and global dealers.
CREATE TABLE BAYI (
    UNIQUE_ID              NUMBER(10)    NOT NULL PRIMARY KEY,
    ID                     NUMBER(10),
    BAYI_KODU              VARCHAR2(30)  NOT NULL UNIQUE,
    BAYI_ADI               VARCHAR2(200),
    BAYI_TIPI              VARCHAR2(50),
    BAYI_TIPI_ID           NUMBER(5),
    IP                     VARCHAR2(50),
    STATU                  NUMBER(2),
    SY_AD_SOYAD            VARCHAR2(100),
    SY_EMAIL               VARCHAR2(100),
    KAPAK_KODU             VARCHAR2(30),
    PARENT_BAYI_KODU       VARCHAR2(30),
    MAGAZA_MUDURU_AD_SOYAD VARCHAR2(100),
    MAGAZA_MUDURU_EMAIL    VARCHAR2(100),
    IS_COST_CENTER         NUMBER(1)     DEFAULT 0 NOT NULL,
    IS_GLOBAL              NUMBER(1)     DEFAULT 0 NOT NULL
);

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
-- The contact of a dealer's user (ejb.dai.post.ContactInfoBean): LDAP_NAME the user's directory
-- name, BAYI_KODU the dealer the user works for. ALTERNATIVE_SALE_CHANNEL: the dealers that sell a
-- tariff class besides the usual channels.
CREATE TABLE IF NOT EXISTS CONTACT_INFO (
    LDAP_NAME       VARCHAR2(50)  NOT NULL PRIMARY KEY,
    KONTAK_AD_SOYAD VARCHAR2(100),
    KONTAK_TIPI     NUMBER(3),
    KONTAK_STATU    NUMBER(2),
    KONTAK_EMAIL    VARCHAR2(100),
    KONTAK_TEL      VARCHAR2(20),
    BAYI_KODU       VARCHAR2(30)
);
CREATE TABLE IF NOT EXISTS ALTERNATIVE_SALE_CHANNEL (TARIFF_CLASS_CODE VARCHAR2(20) NOT NULL, BAYI_KODU VARCHAR2(30) NOT NULL,
    PRIMARY KEY (TARIFF_CLASS_CODE, BAYI_KODU));

-- FCT (Tip II) numbers of FCTOperationsBean (QDB). STATUS A active, D deactivated.
-- A corporate's customers (CUST_ID, s_cust_id) hold service numbers; a service number is put on
-- individual GSM numbers, one FCT_MSISDN row each, under the corporate's reference number (REF_NO).
CREATE TABLE IF NOT EXISTS FCT_CORPORATE (
    CORP_ID      NUMBER(12)   NOT NULL PRIMARY KEY,
    CORP_REF_NUM VARCHAR2(20) NOT NULL,
    SHORT_NUM    VARCHAR2(10),
    STATUS       VARCHAR2(1)  NOT NULL
);
CREATE TABLE IF NOT EXISTS FCT_SERVICE_NUM (
    CUST_ID     NUMBER(12)   NOT NULL,
    SERVICE_NUM VARCHAR2(20) NOT NULL,
    CORP_ID     NUMBER(12)   NOT NULL,
    STATUS      VARCHAR2(1)  NOT NULL,
    PRIMARY KEY (CUST_ID, SERVICE_NUM)
);
CREATE TABLE IF NOT EXISTS FCT_MSISDN (
    FCT_MSISDN_ID     NUMBER(12)   NOT NULL PRIMARY KEY,
    REF_NO            VARCHAR2(20) NOT NULL,
    CUST_ID           NUMBER(12)   NOT NULL,
    SERVICE_NUM       VARCHAR2(20),
    MSISDN            VARCHAR2(20),
    STATUS            VARCHAR2(1)  NOT NULL,
    ACTIVATION_DATE   TIMESTAMP,
    DEACTIVATION_DATE TIMESTAMP,
    ACT_USER          VARCHAR2(30),
    DEACT_USER        VARCHAR2(30),
    CHANNEL           VARCHAR2(20),
    DESCRIPTION       VARCHAR2(200)
);

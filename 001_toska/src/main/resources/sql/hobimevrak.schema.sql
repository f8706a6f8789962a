-- Dealer (TAM) subscription documents tracked by the document service (HobimEvrakBean, QDB):
-- DOCUMENT_STATUS 0 unsent, 1 sent, 2 complete, 3 incomplete; DOCUMENT_LIST the document types
-- "3#7#"; the operations and whether their documents show in the processes; the courier's
-- tracking of document and bag barcodes. Waiting requests are HOBIM_RECORD's (hobim.schema.sql).
CREATE TABLE IF NOT EXISTS TAM_OPERATION (
    OPERATION_CODE     NUMBER(5)     NOT NULL PRIMARY KEY,
    DESCRIPTION        VARCHAR2(100),
    PROCESS_VISIBILITY NUMBER(1)     DEFAULT 1 NOT NULL
);
CREATE TABLE IF NOT EXISTS TAM_DOCUMENT (
    ID                      NUMBER(12)   NOT NULL PRIMARY KEY,
    CUSTOMER_ID             NUMBER(12)   NOT NULL,
    PRODUCT_ID              NUMBER(12),
    MSISDN                  VARCHAR2(20),
    DOCUMENT_TYPE           NUMBER(5),
    BARCODE                 VARCHAR2(30) NOT NULL,
    OPERATION_CODE          NUMBER(5),
    DOCUMENT_STATUS         NUMBER(2)    NOT NULL,
    SERVICE_TYPE            NUMBER(5),
    DOCUMENT_LIST           VARCHAR2(200),
    SUB_DEALER_CODE         VARCHAR2(30),
    RESPONSIBLE_DEALER_TYPE NUMBER(5),
    REF_MSISDN              VARCHAR2(20),
    VARIANT_CODE            VARCHAR2(30),
    VARIANT_DESC            VARCHAR2(100),
    KEY_OPR                 NUMBER(12),
    TAMDOC_DATE             TIMESTAMP,
    DEFAULT_DATE            TIMESTAMP,
    CREATE_DATE             TIMESTAMP,
    CREATE_USER             VARCHAR2(30),
    DESCRIPTION             VARCHAR2(300)
);
CREATE SEQUENCE IF NOT EXISTS TAM_DOCUMENT_SEQ START WITH 100000;
CREATE TABLE IF NOT EXISTS DOCUMENT_TRACKING (
    ID             NUMBER(12)    NOT NULL PRIMARY KEY,
    BARCODE        VARCHAR2(30)  NOT NULL,
    COMPANY        VARCHAR2(50),
    BAG_BARCODE    VARCHAR2(30),
    BAG_TYPE       NUMBER(3),
    STATUS_CODE    NUMBER(3),
    STATUS_DESC    VARCHAR2(100),
    STATUS_DATE    TIMESTAMP,
    STATUS4_DATE   TIMESTAMP,
    STATUS5_DATE   TIMESTAMP,
    USER_NAME      VARCHAR2(50),
    USER_SURNAME   VARCHAR2(50),
    EXCEPTION_TEXT VARCHAR2(300)
);

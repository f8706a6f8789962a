-- Document requests of lines for the document print and post service, read and written by
-- HobimRecordOperationsBean (QDB). STATUS W waiting, then the service's codes (S sent, C cancelled...).
-- PERIOD1..6 are the invoice periods asked for; the DATE, CHAR and NUMBER columns carry the values a
-- document type needs.
CREATE TABLE IF NOT EXISTS HOBIM_RECORD (
    SEQ_NO             NUMBER(12)    NOT NULL PRIMARY KEY,
    MSISDN             VARCHAR2(20)  NOT NULL,
    DOC_TYPE           NUMBER(5)     NOT NULL,
    POST_TYPE          VARCHAR2(10),
    PERIOD1 DATE, PERIOD2 DATE, PERIOD3 DATE, PERIOD4 DATE, PERIOD5 DATE, PERIOD6 DATE,
    DATE1 DATE, DATE2 DATE, DATE3 DATE, DATE4 DATE,
    CHAR1 VARCHAR2(200), CHAR2 VARCHAR2(200), CHAR3 VARCHAR2(200), CHAR4 VARCHAR2(200),
    NUMBER1 NUMBER(10), NUMBER2 NUMBER(10), NUMBER3 NUMBER(10), NUMBER4 NUMBER(10),
    CHANNEL            NUMBER(5),
    FEES               NUMBER(10),
    REASON_CODE        NUMBER(5),
    AMOUNT             NUMBER(14,2),
    ADDRESS            VARCHAR2(600),
    NCST               NUMBER(12),
    EMAIL_FLAG         NUMBER(1),
    EMAIL              VARCHAR2(100),
    EFATURA_SUBSCRIBER VARCHAR2(1),
    STATUS             VARCHAR2(10)  NOT NULL,
    ENT_USER           VARCHAR2(30),
    ENT_DATE           TIMESTAMP,
    MOD_USER           VARCHAR2(30),
    MOD_DATE           TIMESTAMP
);
CREATE SEQUENCE IF NOT EXISTS HOBIM_RECORD_SEQ START WITH 1000;

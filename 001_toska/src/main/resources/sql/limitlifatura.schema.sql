-- Limited invoices (LimitliFaturaBean, BSCS): the lines' relations to limit contracts (CSID, under a
-- large account LA_CODE), the periods over the limit, and the accounts' invoice cover summaries.
CREATE TABLE IF NOT EXISTS LIMIT_INV_RELATION (
    CSID          VARCHAR2(20)  NOT NULL,
    MSISDN        VARCHAR2(20)  NOT NULL,
    ACCOUNT_ID    NUMBER(12),
    LA_CODE       VARCHAR2(20),
    INVOICE_LIMIT NUMBER(14,2),
    START_DATE    DATE          NOT NULL,
    END_DATE      DATE,
    PRIMARY KEY (CSID, MSISDN, START_DATE)
);
CREATE TABLE IF NOT EXISTS LIMIT_EXCEED (
    ID             NUMBER(12)    NOT NULL PRIMARY KEY,
    CSID           VARCHAR2(20)  NOT NULL,
    MSISDN         VARCHAR2(20)  NOT NULL,
    LA_CODE        VARCHAR2(20),
    PERIOD_DATE    DATE          NOT NULL,
    INVOICE_LIMIT  NUMBER(14,2),
    INVOICE_AMOUNT NUMBER(14,2),
    EXCEED_AMOUNT  NUMBER(14,2)
);
CREATE TABLE IF NOT EXISTS LIMIT_CSI_KAPAK (
    ACCOUNT_ID     NUMBER(12)    NOT NULL,
    PERIOD_DATE    DATE          NOT NULL,
    CSID           VARCHAR2(20),
    LINE_COUNT     NUMBER(6),
    LIMIT_AMOUNT   NUMBER(14,2),
    INVOICE_AMOUNT NUMBER(14,2),
    PRIMARY KEY (ACCOUNT_ID, PERIOD_DATE)
);

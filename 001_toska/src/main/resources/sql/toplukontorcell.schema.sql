-- Bulk credit (toplu kontor) accounts on BSCS read by TopluKontorCellCustomerSearchBean: a BA
-- collection master (its virtual number SANAL_MSISDN, AUTO_PAYMENT_AGENT set when paid by
-- standing order, valid until EXPIRE_DATE) and the member numbers with their credit limits.
CREATE TABLE IF NOT EXISTS TKC_BA_COLLECT_MASTER (
    COLLECT_ID         NUMBER(10)    NOT NULL PRIMARY KEY,
    CUSTOMER_ID        NUMBER(10)    NOT NULL,
    CUST_NAME          VARCHAR2(100),
    SANAL_MSISDN       VARCHAR2(15)  NOT NULL,
    AUTO_PAYMENT_AGENT VARCHAR2(50),
    ACCOUNT_ID         NUMBER(10),
    CO_ID              NUMBER(10),
    ACTIVATED_DATE     DATE,
    EXPIRE_DATE        DATE
);
CREATE TABLE IF NOT EXISTS TKC_BA_COLLECT_DET_LIMIT (
    COLLECT_DET_ID NUMBER(10) NOT NULL PRIMARY KEY,
    COLLECT_ID     NUMBER(10) NOT NULL,
    ACCOUNT_ID     NUMBER(10),
    CUST_ID        NUMBER(10),
    TELE_NUMB      NUMBER(15) NOT NULL,
    CHARGE_LIMIT   NUMBER(10)
);

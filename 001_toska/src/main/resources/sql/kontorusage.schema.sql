-- Prepaid credit (kontor) usage history (KontorUsageHistoryOperationsBean, PREP): the movements of a
-- line's credit by the transaction and request they were reported in (AMOUNT > 0 a load, < 0 a
-- spending of USAGE_TYPE), and the lines subscribed to the usage extract service.
CREATE TABLE IF NOT EXISTS KONTOR_USAGE (
    ID         NUMBER(15)    NOT NULL PRIMARY KEY,
    TRANS_ID   VARCHAR2(30)  NOT NULL,
    REQ_ID     VARCHAR2(30)  NOT NULL,
    MSISDN     VARCHAR2(20)  NOT NULL,
    USAGE_DATE TIMESTAMP     NOT NULL,
    USAGE_TYPE VARCHAR2(20)  NOT NULL,
    AMOUNT     NUMBER(12,2)  NOT NULL
);
CREATE TABLE IF NOT EXISTS KONTOR_USAGE_SUBSCRIBER (
    MSISDN     VARCHAR2(20)  NOT NULL PRIMARY KEY,
    ADD_DATE   TIMESTAMP
);

-- Red list and negative balance periods of prepaid lines (RedListOperationsBean). PREP: PREP_RED_LIST, a
-- line's periods on the red (RED_LIST_STATUS 1) or white (2) list by identity number, open while
-- END_RED_LIST_DATE is null, with PREP_RED_LIST_STATUS naming the statuses; PREP_NEGATIVE_BALANCE, the
-- periods the line's balance stayed negative (BALANCE_STATUS 1 negative, 2 sent to collection), open
-- while END_BALANCE_DATE is null. BSCS: BSCS_RED_LIST, the identity's red (LIST_TYPE R) and white (W)
-- list entries in billing, open while EXIT_DATE is null.
CREATE TABLE IF NOT EXISTS PREP_RED_LIST_STATUS (STATUS NUMBER(2) NOT NULL PRIMARY KEY, DESCRIPTION VARCHAR2(100));
CREATE TABLE IF NOT EXISTS PREP_RED_LIST (
    ID                  NUMBER(12)   NOT NULL PRIMARY KEY,
    MSISDN              VARCHAR2(20) NOT NULL,
    IDENTITY_NO         NUMBER(15),
    RED_LIST_STATUS     NUMBER(2)    NOT NULL,
    BEGIN_RED_LIST_DATE DATE         NOT NULL,
    END_RED_LIST_DATE   DATE,
    START_USER          VARCHAR2(30),
    STOP_USER           VARCHAR2(30),
    NPRD                VARCHAR2(20)
);
CREATE TABLE IF NOT EXISTS PREP_NEGATIVE_BALANCE (
    ID                 NUMBER(12)   NOT NULL PRIMARY KEY,
    MSISDN             VARCHAR2(20) NOT NULL,
    BALANCE_STATUS     VARCHAR2(2)  NOT NULL,
    BEGIN_BALANCE_DATE DATE         NOT NULL,
    END_BALANCE_DATE   DATE,
    START_USER         VARCHAR2(30),
    STOP_USER          VARCHAR2(30)
);
CREATE TABLE IF NOT EXISTS BSCS_RED_LIST (
    ID          NUMBER(12)   NOT NULL PRIMARY KEY,
    IDENTITY_NO NUMBER(15)   NOT NULL,
    MSISDN      VARCHAR2(20),
    LIST_TYPE   VARCHAR2(1)  NOT NULL,
    ENTRY_DATE  DATE         NOT NULL,
    EXIT_DATE   DATE,
    ENTRY_USER  VARCHAR2(30),
    EXIT_USER   VARCHAR2(30)
);

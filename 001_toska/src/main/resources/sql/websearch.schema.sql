-- Entries of the web channel's searches (WebServiceSearchInWebOperationsBean, QDB): an entry of a
-- SEARCH_TYPE answers RESULT_TEXT to the searches matching every criterion it names (NULL: any value).
CREATE TABLE IF NOT EXISTS WEB_SEARCH_ENTRY (
    ID               NUMBER(10)    NOT NULL PRIMARY KEY,
    SEARCH_TYPE      VARCHAR2(30)  NOT NULL,
    MSISDN           VARCHAR2(20),
    SERVICE_CLASS    NUMBER(10),
    SUBSERVICE_CLASS NUMBER(10),
    SEARCH_KEY       VARCHAR2(50),
    CALLER           NUMBER(10),
    CATEGORY         NUMBER(10),
    REASON           VARCHAR2(50),
    CHANNEL          VARCHAR2(30),
    ORIGO            VARCHAR2(30),
    SERVICE_CODE     NUMBER(10),
    ERP_CODE         VARCHAR2(30),
    RESULT_TEXT      VARCHAR2(500)  NOT NULL
);

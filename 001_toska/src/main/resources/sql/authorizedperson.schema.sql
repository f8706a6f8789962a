-- Authorized persons of corporate (head) customers, read and written by
-- AuthorizedPersonOperationsBean (QDB). An AUTH_PERSON_RELATION row ties a person to a head
-- customer (STATUS 1 active, 0 passive); WORKER_TYPE is AuthorizedPersonContract's worker type.
CREATE SEQUENCE IF NOT EXISTS AUTH_PERSON_SEQ START WITH 1000;
CREATE TABLE IF NOT EXISTS AUTH_PERSON (
    ID                  NUMBER(10)    NOT NULL PRIMARY KEY,
    NAME                VARCHAR2(100),
    SECOND_NAME         VARCHAR2(100),
    LAST_NAME           VARCHAR2(100),
    BIRTH_DATE          DATE,
    FATHER_NAME         VARCHAR2(100),
    MOTHER_NAME         VARCHAR2(100),
    GENDER              NUMBER(1),
    CITIZEN_NUMBER      VARCHAR2(20),
    ID_TYPE             NUMBER(3),
    ID_NO               VARCHAR2(30),
    EMAIL               VARCHAR2(100),
    PHONE               VARCHAR2(20),
    CONTRACT_START_DATE DATE,
    CONTRACT_END_DATE   DATE,
    WORKER              VARCHAR2(100),
    WORKER_CODE         VARCHAR2(30),
    WORKER_TYPE         NUMBER(2),
    TBO                 VARCHAR2(30),
    TAM                 VARCHAR2(30),
    CREATED_BY          VARCHAR2(50),
    CREATE_DATE         DATE,
    MODIFIED_BY         VARCHAR2(50),
    MODIFY_DATE         DATE
);
CREATE TABLE IF NOT EXISTS AUTH_PERSON_RELATION (
    PARENT_ID   NUMBER(10)   NOT NULL,
    PERSON_ID   NUMBER(10)   NOT NULL,
    STATUS      NUMBER(2)    NOT NULL,
    CREATED_BY  VARCHAR2(50),
    CREATE_DATE DATE,
    MODIFIED_BY VARCHAR2(50),
    MODIFY_DATE DATE,
    PRIMARY KEY (PARENT_ID, PERSON_ID)
);
-- Web passwords of the persons, per head customer (NCST).
CREATE TABLE IF NOT EXISTS AUTH_PERSON_PASSWORD (
    PKEY               NUMBER(10)   NOT NULL PRIMARY KEY,
    AUTH_PERS_ID       NUMBER(10)   NOT NULL,
    NCST               NUMBER(10)   NOT NULL,
    AUTH_STATUS        NUMBER(2),
    WEB_COUNTER        NUMBER(10),
    WEB_PASSWORD       VARCHAR2(50),
    WEB_PW_EXPIRY_DATE DATE
);
-- The lines (products) a person is authorized for; PRODUCT_TYPE is a Product type code.
CREATE TABLE IF NOT EXISTS AUTH_PERSON_PRODUCT (
    PERSON_ID    NUMBER(10)   NOT NULL,
    PRODUCT_ID   NUMBER(12)   NOT NULL,
    PRODUCT_TYPE NUMBER(5)    NOT NULL,
    MSISDN       VARCHAR2(15),
    STATUS       NUMBER(2),
    PRIMARY KEY (PERSON_ID, PRODUCT_ID)
);

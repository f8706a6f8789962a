-- Tax exemptions (TaxExemptionOperationsBean; the exemptions themselves are CAS data): the tax
-- types with their names and limits, and the customers' exemption documents.
CREATE TABLE IF NOT EXISTS TAX_TYPE (
    TAX_TYPE_ID    NUMBER(5)     NOT NULL PRIMARY KEY,
    DESCRIPTION    VARCHAR2(100) NOT NULL,
    DESCRIPTION_EN VARCHAR2(100),
    LIMIT_AMOUNT   NUMBER(14,2)
);
CREATE TABLE IF NOT EXISTS TAX_EXEMPT_DOCUMENT (
    CUSTOMER_ID      NUMBER(12)    NOT NULL PRIMARY KEY,
    DOCUMENT_ID      NUMBER(10),
    DOCUMENT_TYPE    VARCHAR2(20),
    DESCRIPTION      VARCHAR2(200),
    CONTRACT_ID      NUMBER(12),
    COUNTRY_CODE     VARCHAR2(5),
    DOCUMENT_NO      VARCHAR2(50),
    DOCUMENT_DATE    DATE,
    ENTRY_DATE       DATE,
    DUE_DATE         DATE,
    TAX_EXEMPT_LIMIT VARCHAR2(20),
    MOD_USER         VARCHAR2(50),
    MOD_DATE         DATE
);
-- The billing system's accounts, which CAS looks customers up in.
CREATE TABLE IF NOT EXISTS CUSTOMER_ALL (CUSTOMER_ID NUMBER(12) NOT NULL PRIMARY KEY);

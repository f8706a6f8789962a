-- Identities kept from becoming customers (RestrictedCustomerSearchBean, QDB): ID_TYPE 1 TC
-- identity number, 3 tax number; restricted from START_DATE while END_DATE is null or later.
CREATE TABLE IF NOT EXISTS RESTRICTED_CUSTOMER (
    ID          NUMBER(12)    NOT NULL PRIMARY KEY,
    ID_TYPE     NUMBER(3)     NOT NULL,
    ID_NO       VARCHAR2(20)  NOT NULL,
    REASON      VARCHAR2(200),
    START_DATE  DATE          NOT NULL,
    END_DATE    DATE
);

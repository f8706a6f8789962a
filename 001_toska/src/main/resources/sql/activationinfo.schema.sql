-- Orders of the order management system (ABI, BO database) read by GetActivationInfoBean.
-- ORDER_TYPE_ID: 1 new line, 20 port-in, 110/111 takeover, 114 give-back. FLOW_STATUS 6: completed.
-- GROUP_ID is the dealer's authority group; DEALER_ID and SUBDEALER_ID are dealer codes.
CREATE TABLE IF NOT EXISTS ABI_ORDER (
    ID            NUMBER(12)   NOT NULL PRIMARY KEY,
    ORDER_TYPE_ID NUMBER(5)    NOT NULL,
    MSISDN        VARCHAR2(20) NOT NULL,
    IDENTITY_NO   VARCHAR2(20),
    CUSTOMER_ID   NUMBER(12),
    DEALER_ID     VARCHAR2(30),
    SUBDEALER_ID  VARCHAR2(30),
    USER_ID       VARCHAR2(30),
    GROUP_ID      NUMBER(10),
    FLOW_STATUS   NUMBER(3),
    ORDER_DATE    TIMESTAMP
);
-- Order type descriptions per language (1 Turkish, 2 English).
CREATE TABLE IF NOT EXISTS ABI_ORDER_TYPE (
    ID          NUMBER(5)     NOT NULL,
    LANGUAGE    NUMBER(2)     NOT NULL,
    DESCRIPTION VARCHAR2(100),
    PRIMARY KEY (ID, LANGUAGE)
);

-- Device repository (ADCR) read by DevicePropertyOperationsBean: the properties of a terminal
-- model by its TAC (first eight IMEI digits; support flags 1 or 0), and the inquiries made.
CREATE TABLE IF NOT EXISTS DEVICE_PROPERTY (
    TAC              VARCHAR2(8)   NOT NULL PRIMARY KEY,
    BRAND            VARCHAR2(50)  NOT NULL,
    MODEL            VARCHAR2(100) NOT NULL,
    DEVICE_TYPE      VARCHAR2(30),
    OPERATING_SYSTEM VARCHAR2(50),
    GPRS_SUPPORT     NUMBER(1)     DEFAULT 0 NOT NULL,
    MMS_SUPPORT      NUMBER(1)     DEFAULT 0 NOT NULL,
    WAP_SUPPORT      NUMBER(1)     DEFAULT 0 NOT NULL,
    UMTS_SUPPORT     NUMBER(1)     DEFAULT 0 NOT NULL
);
CREATE TABLE IF NOT EXISTS DEVICE_INFO_REQUEST (
    TERMINAL_NO  VARCHAR2(20) NOT NULL,
    TAC          VARCHAR2(8)  NOT NULL,
    OP_TYPE      NUMBER(5),
    GSM_NO       NUMBER(10),
    REQUEST_SCR  NUMBER(5),
    REQUEST_MENU NUMBER(5),
    FOUND        NUMBER(1)    NOT NULL,
    REQUEST_DATE DATE         NOT NULL
);

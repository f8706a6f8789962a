-- Number portability movements of the porting system (SRFOperationsBean, QDB): the number of the
-- license type moved from DONOR_NETWORK_ID to NETWORK_ID as of ACTIVATED_DATE.
CREATE TABLE IF NOT EXISTS SRF_MIRROR_HISTORY (
    ID               NUMBER(12)    NOT NULL PRIMARY KEY,
    MSISDN           VARCHAR2(20)  NOT NULL,
    LICENSE_TYPE     NUMBER(3)     NOT NULL,
    DONOR_NETWORK_ID NUMBER(5),
    NETWORK_ID       NUMBER(5)     NOT NULL,
    ACTIVATED_DATE   TIMESTAMP     NOT NULL,
    ORIGIN_ID        NUMBER(12),
    ORIGIN_TYPE      NUMBER(3),
    PORT_ID          VARCHAR2(30),
    REFERENCE        VARCHAR2(50),
    REASON           VARCHAR2(100),
    ACTION           VARCHAR2(20),
    CRE_DATE         TIMESTAMP
);

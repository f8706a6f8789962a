-- Members of the communities charged in real time (RealTimeCommunityChargingOperationsBean, QDB): a line
-- in a group for a service type, STATUS 1 active, 0 terminated (END_DATE, TERMINATED_BY, REQUEST_SOURCE).
CREATE TABLE IF NOT EXISTS RTCC_GROUP_MEMBER (
    GROUP_ID       VARCHAR2(20)  NOT NULL,
    MSISDN         VARCHAR2(20)  NOT NULL,
    SERVICE_TYPE   NUMBER(3)     NOT NULL,
    STATUS         NUMBER(1)     NOT NULL,
    START_DATE     TIMESTAMP,
    END_DATE       TIMESTAMP,
    TERMINATED_BY  VARCHAR2(50),
    REQUEST_SOURCE VARCHAR2(50),
    PRIMARY KEY (GROUP_ID, MSISDN, SERVICE_TYPE)
);

-- Subscribers of the "who called" (Kim Aramis) service and their TTR (ring time) attribute
-- (KimAramisOperationsBean, QDB).
CREATE TABLE IF NOT EXISTS KIM_ARAMIS_SUBSCRIBER (
    SUBNUMBER   VARCHAR2(20) NOT NULL PRIMARY KEY,
    TTR         VARCHAR2(10),
    UPDATE_DATE TIMESTAMP
);

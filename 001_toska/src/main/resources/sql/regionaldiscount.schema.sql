-- Regional discount campaigns of community members (RegionalDiscountOperationsBean, QDB): a rate in
-- percent for the members of a community in a city between two dates; STATUS 1 in force, 0 stopped.
CREATE SEQUENCE IF NOT EXISTS LOCAL_DISCOUNT_SEQ START WITH 1000;
CREATE TABLE IF NOT EXISTS LOCAL_DISCOUNT (
    ID             NUMBER(10)    NOT NULL PRIMARY KEY,
    CAMPAIGN_NAME  VARCHAR2(100) NOT NULL,
    COMMUNITY_CODE VARCHAR2(20)  NOT NULL,
    CITY_CODE      VARCHAR2(10)  NOT NULL,
    DISCOUNT_RATE  NUMBER(5,2)   NOT NULL,
    START_DATE     DATE          NOT NULL,
    END_DATE       DATE          NOT NULL,
    STATUS         NUMBER(1)     NOT NULL,
    USER_NAME      VARCHAR2(50),
    UPDATE_DATE    TIMESTAMP
);

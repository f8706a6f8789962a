-- FreeMove subscriptions of the lines (service platform data, QDB), read by
-- WebServiceToskaCommonBean.getFreeMoveSubscriptionDetails: STATUS A active, C cancelled.
CREATE TABLE IF NOT EXISTS FREE_MOVE_SUBSCRIPTION (ID NUMBER(12) NOT NULL PRIMARY KEY, MSISDN VARCHAR2(15) NOT NULL,
    STATUS VARCHAR2(1) NOT NULL, START_DATE DATE, END_DATE DATE);

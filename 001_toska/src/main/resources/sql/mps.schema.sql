-- QDB: the lines of large accounts subscribed to MPS (mobile positioning) under a nick, written
-- by MpsOperationsBean and listed per large account by LaTreeQueryBean. LA_CODE is the custcode
-- of the large account's cover; STATUS A active, D deactivated.
CREATE TABLE IF NOT EXISTS MPS_SUBSCRIPTION (
    MSISDN            VARCHAR2(20)  NOT NULL PRIMARY KEY,
    LA_CODE           VARCHAR2(30)  NOT NULL,
    MPS_NICK          VARCHAR2(30),
    STATUS            VARCHAR2(1)   NOT NULL,
    CHANNEL_USER      VARCHAR2(30),
    ACTIVATION_DATE   DATE,
    DEACTIVATION_DATE DATE
);

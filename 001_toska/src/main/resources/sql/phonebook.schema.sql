-- Directory enquiries of PhoneBookServicesBean (QDB): the numbers listed (LISTED 1) in the phone book
-- with the name, city, category CODE and DESCRIPTION they are found by; WHITE_CODE 1 in the white
-- pages; SUBSCRIBER_TYPE B personal, K corporate. PHONE_BOOK_CHANNEL: results a page for a channel.
CREATE TABLE IF NOT EXISTS PHONE_BOOK (
    MSISDN          VARCHAR2(20)  NOT NULL PRIMARY KEY,
    NAME            VARCHAR2(100) NOT NULL,
    SURNAME         VARCHAR2(100),
    CITY            VARCHAR2(50),
    CODE            NUMBER(5),
    DESCRIPTION     VARCHAR2(200),
    SUBSCRIBER_TYPE VARCHAR2(1),
    WHITE_CODE      NUMBER(1)     DEFAULT 0 NOT NULL,
    LISTED          NUMBER(1)     DEFAULT 1 NOT NULL
);
CREATE TABLE IF NOT EXISTS PHONE_BOOK_CHANNEL (
    CHANNEL_ID NUMBER(5) NOT NULL PRIMARY KEY,
    PAGE_SIZE  NUMBER(3) NOT NULL
);

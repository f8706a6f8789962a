-- Code lists of the prepaid subscription screens read by dao.jdbc.common.PrepSubsComboJDBCDAO (PREP).
-- CATEGORY names the list: ACTIVATION_TYPE, CITY, COUNTRY, OCCUPATION, TRADE, EQUIPMENT, CAMPAIGN,
-- TBO; PARENT_CODE ties an item to the item above it (a TAM to its TBO, a TAN to its TAM).
CREATE TABLE PREP_SUBS_COMBO (
    CATEGORY    VARCHAR2(30)  NOT NULL,
    CODE        VARCHAR2(30)  NOT NULL,
    NAME        VARCHAR2(200),
    PARENT_CODE VARCHAR2(30),
    PRIMARY KEY (CATEGORY, CODE)
);

-- Special resources of the resource manager SrmManageResourcesBean (QDB), the table the SRM web
-- service keeps too: STATU 0 free, 1 reserved for the customer NCST, 2 active; REQUEST_NOTE is the
-- note of the last change, KULLANICI/SATIS_KANALI/ISLEM_TARIHI its maker.
CREATE TABLE IF NOT EXISTS SRM_NUMBER (
    RES_NO           VARCHAR2(20)   NOT NULL PRIMARY KEY,
    STATU            NUMBER(2)      DEFAULT 0 NOT NULL,
    REZERVASYON_TIPI NUMBER(5),
    NUMARA_SEGMENTI  NUMBER(5),
    NCST             NUMBER(12),
    NPRD             NUMBER(12),
    MSISDN           VARCHAR2(20),
    ISTEK_SAHIBI     VARCHAR2(50),
    SIRKET_ISMI      VARCHAR2(100),
    KULLANICI        VARCHAR2(50),
    ISLEM_TARIHI     TIMESTAMP,
    SATIS_KANALI     VARCHAR2(30),
    SATIS_YONETICISI VARCHAR2(50),
    SAME_COMP_FLAG   VARCHAR2(1),
    REASON           NUMBER(5)
);
ALTER TABLE SRM_NUMBER ADD COLUMN IF NOT EXISTS REQUEST_NOTE VARCHAR2(500);

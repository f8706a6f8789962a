-- Rows the web-service facades' own rules are seen on: an administrative block of a number.
MERGE INTO BLACKLIST_BLK_ADM (BLK_NUMBER, BLK_CODE, END_DATE) KEY (BLK_NUMBER, BLK_CODE) VALUES ('5324100003', 41, NULL);
-- Free numbers a line may change to.
MERGE INTO DIRECTORY_NUMBER (DN_ID, DN_NUM, DN_STATUS, HLCODE, DN_CATEGORY, DN_TYPE) KEY (DN_ID) VALUES
 (4100013, '5324100013', 'f', 1, 'STD', 'GSM'), (4100014, '5324100014', 'f', 1, 'GOLD', 'GSM');

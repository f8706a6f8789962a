-- The prepaid options (1 and 2 are the family and friends options with their FAF numbers), their actions,
-- errors and request reasons, and the options of a few lines 54229000xx.
MERGE INTO PREP_OPTION_DEFINITION (ID, DESCRIPTION, AMOUNT, NUMBER_OF_PARAMETER, ACTIVE) KEY (ID) VALUES
    (1, 'Aile', 5, 3, 1), (2, 'Arkadas', 4, 2, 1), (3, 'SMS Paketi', 3, 0, 1), (4, 'Internet Paketi', 10, 0, 1), (5, 'Gece Paketi', 2, 0, 0);
MERGE INTO PREP_OPTION_ACTION (ACTION_CODE, ACTION_NAME) KEY (ACTION_CODE) VALUES
    (1, 'Activation'), (2, 'Number change'), (3, 'Deactivation'), (4, 'Renewal'), (5, 'Option change');
MERGE INTO PREP_OPTION_ERROR (CODE, ERROR_DESC, SHORT_NAME) KEY (CODE) VALUES
    ('100070', 'Secilen opsiyon aktif degil.', 'OPTION_NOT_FOUND'), ('100071', 'Sabit hat opsiyon alamaz.', 'NOT_GSM'),
    ('100072', 'FAF numarasi sabit hat olamaz.', 'PSTN_FAF');
MERGE INTO PREP_OPTION_REASON (ID, DESCRIPTION) KEY (ID) VALUES (1, 'Customer request'), (2, 'Campaign');
MERGE INTO PREP_OPTION_CHANNEL (CHANNEL, NAME) KEY (CHANNEL) VALUES (10, 'TEA'), (11, 'SMS'), (12, 'SP'), (13, 'IVR'), (14, 'CSI'),
    (28, 'TEA correction');
MERGE INTO PREP_OPTION_SUBSCRIPTION (MSISDN, OPTION_ID, ACTION_CODE, CHANNEL, BEGIN_DATE, EXPIRY_DATE, ACTION_DATE, FAF1, FAF2)
    KEY (MSISDN, OPTION_ID, BEGIN_DATE) VALUES ('5422900051', 2, 1, 11, DATE '2024-01-01', DATE '2099-12-31', DATE '2024-01-01', '5321112233', '5324445566'),
    ('5422900052', 3, 1, 10, DATE '2023-01-01', DATE '2023-02-01', DATE '2023-01-01', NULL, NULL);
MERGE INTO PREP_OPTION_SMS (ID, MSISDN, SMS_TEXT, SMS_DATE, ACTION_DATE, TYPE_CODE, TYPE_DESC, OPTIONAL_MSISDNS) KEY (ID) VALUES
    (2901, '5422900051', 'Arkadas opsiyonunuz acildi.', DATE '2024-01-01', DATE '2024-01-01', 'ACT', 'Activation', '5321112233,5324445566');

-- Code list items of the postpaid subscription screens (SPComboBean; codes 29xx). Cost center TBO001 is the
-- main dealer of dealer.data.sql.
MERGE INTO SP_COMBO_CODE (CATEGORY, CODE, DESCRIPTION, PARENT_CODE, STATUS, SOURCE, CODE_TYPE) KEY (CATEGORY, CODE) VALUES
    ('TAM', 'TAM29A', 'Kadikoy', NULL, 'A', 'SP29', 'BAYI'), ('TAM', 'TAM29B', 'Bornova', NULL, 'P', 'SP29', 'BAYI'),
    ('TAM', 'TAM29C', 'Cankaya', NULL, 'A', 'WEB29', 'KIOSK'),
    ('DEALER', 'D29A1', 'Kadikoy Cep', 'TAM29A', 'A', NULL, NULL), ('DEALER', 'D29A2', 'Moda Cep', 'TAM29A', 'P', NULL, NULL),
    ('DEALER', 'D29C1', 'Cankaya Cep', 'TAM29C', 'A', NULL, NULL),
    ('SUB_DEALER', 'S29A11', 'Kadikoy Cep 1', 'D29A1', 'A', NULL, NULL), ('SUB_DEALER', 'S29A12', 'Kadikoy Cep 2', 'D29A1', 'A', NULL, NULL),
    ('SUB_DEALER', 'S29C11', 'Cankaya Cep 1', 'D29C1', 'A', NULL, NULL),
    ('COST_CENTER', 'TBO001', 'Marmara Iletisim', NULL, 'A', NULL, NULL), ('COST_CENTER', 'CC29B', 'Ege Merkez', NULL, 'A', NULL, NULL),
    ('EXTRA_CODE', 'X29', 'Ek kod 29', NULL, NULL, NULL, NULL),
    ('ACTIVATION_REASON', 'AR291', 'Yeni hat', NULL, NULL, NULL, NULL), ('ACTIVATION_REASON', 'AR292', 'Devir', NULL, NULL, NULL, NULL),
    ('APN', 'APN291', 'internet', NULL, NULL, NULL, NULL), ('APN', 'APN292', 'wap', NULL, NULL, NULL, NULL),
    ('CAMPAIGN', 'C29A', 'Yaz Kampanyasi', '290', NULL, NULL, NULL), ('CAMPAIGN', 'C29B', 'Kis Kampanyasi', '291', NULL, NULL, NULL),
    ('DATA_MODE', 'DM291', 'Paket', NULL, NULL, NULL, NULL), ('DATA_SERVICE', 'DS291', 'GPRS', NULL, NULL, NULL, NULL),
    ('DEVICE_TYPE', 'DT290', 'Secilmedi', NULL, NULL, NULL, NULL), ('DEVICE_TYPE', 'DT291', 'Modem', NULL, NULL, NULL, NULL),
    ('DEVICE_TYPE', 'DT292', 'Telefon', NULL, NULL, NULL, NULL),
    ('DOCUMENT_ID_TYPE', 'ID291', 'Nufus Cuzdani', NULL, NULL, NULL, NULL), ('DOCUMENT_ID_TYPE', 'ID292', 'Pasaport', NULL, NULL, NULL, NULL),
    ('NEW_SUBS_REJECT_REASON', 'NR291', 'Eksik belge', NULL, NULL, NULL, NULL),
    ('TARIFF_MODEL', '290', 'Avantaj 29', NULL, NULL, 'SPLIT29A', '1'), ('TARIFF_MODEL', '291', 'Kurumsal 29', NULL, NULL, 'SPLIT29B', '2'),
    ('PREP_CAMPAIGN', 'PC29A', 'Hazir Yaz', NULL, NULL, NULL, '10'), ('PREP_CAMPAIGN', 'PC29B', 'Hazir Kis', NULL, NULL, NULL, '10'),
    ('PREP_CAMPAIGN', 'PC29C', 'Genc', NULL, NULL, NULL, '11'),
    ('REASON', '2901', 'Tasinma', NULL, NULL, NULL, 'ADDRESS29'), ('REASON', '2902', 'Yanlis giris', NULL, NULL, NULL, 'ADDRESS29'),
    ('REASON', '2903', 'Musteri istegi', NULL, NULL, NULL, 'NAME29'),
    ('REASON_NEW', 'RN291', 'Musteri istegi', 'P29A', NULL, 'POST', 'GPRS29'), ('REASON_NEW', 'RN292', 'Ariza', 'P29B', NULL, 'POST', 'GPRS29'),
    ('REASON_NEW', 'RN293', 'Hazir istek', 'P29A', NULL, 'PREP', 'GPRS29');
MERGE INTO SP_TAM_IP (IP_ADDRESS, TAM_CODE) KEY (IP_ADDRESS) VALUES ('192.0.2.29', 'TAM29A');

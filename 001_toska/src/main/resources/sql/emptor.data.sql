-- Sales points of two cities and roaming partners of three countries (EmptorOperationsBean).
MERGE INTO TAM_CITY (CODE, NAME) KEY (CODE) VALUES ('34', 'ISTANBUL'), ('06', 'ANKARA');
MERGE INTO TAM_COUNTY (CODE, NAME, CITY_CODE) KEY (CODE) VALUES ('3401', 'KADIKOY', '34'), ('3402', 'BESIKTAS', '34'),
    ('0601', 'CANKAYA', '06');
MERGE INTO TAM_DISTRICT (CODE, NAME, COUNTY_CODE) KEY (CODE) VALUES ('340101', 'MODA', '3401'), ('340102', 'FENERBAHCE', '3401');
MERGE INTO TAM (CODE, NAME, TYPE, ADDRESS, PHONE, CITY_CODE, COUNTY_CODE, DISTRICT_CODE, LATITUDE, LONGITUDE, MERCHANT_CODE, STATUS) KEY (CODE) VALUES
    ('T100', 'Moda Iletisim', 'TAM', 'Moda Cad. 1', '2163000001', '34', '3401', '340101', '40.984', '29.026', NULL, 1),
    ('T101', 'Besiktas Iletisim', 'TAM', 'Barbaros Bulv. 5', '2123000002', '34', '3402', NULL, '41.043', '29.006', NULL, 1),
    ('T102', 'Kapali Bayi', 'TAM', 'Bahariye Cad. 9', NULL, '34', '3401', NULL, NULL, NULL, NULL, 0),
    ('E200', 'Kadikoy Extra', 'EXTRA', 'Rihtim Cad. 2', '2163000003', '34', '3401', '340102', '40.991', '29.023', NULL, 1),
    ('D300', 'Kadikoy Dijital', 'DIJITAL', 'Sogutlucesme Cad. 4', '2163000004', '34', '3401', NULL, '40.990', '29.030', NULL, 1),
    ('K400', 'Moda Odeme', 'KHM', 'Moda Cad. 20', NULL, '34', '3401', '340101', '40.983', '29.027', 'M1', 1),
    ('K401', 'Kizilay Odeme', 'KHM', 'Ataturk Bulv. 1', NULL, '06', '0601', NULL, '39.920', '32.854', 'M1', 1),
    ('K402', 'Besiktas Odeme', 'KHM', 'Carsi 3', NULL, '34', '3402', NULL, '41.042', '29.007', 'M2', 1);
MERGE INTO ROAMING_COUNTRY (CODE, NAME_TR, NAME_EN, CONTINENT_TR, CONTINENT_EN, INTERNATIONAL_ACCESS_CODE, POLICE, AMBULANCE, DIRECTORY_SERVICE) KEY (CODE) VALUES
    ('DE', 'Almanya', 'Germany', 'Avrupa', 'Europe', '00', '110', '112', '11833'),
    ('FR', 'Fransa', 'France', 'Avrupa', 'Europe', '00', '17', '15', '118712'),
    ('JP', 'Japonya', 'Japan', 'Asya', 'Asia', '010', '110', '119', '104');
MERGE INTO ROAMING_OPERATOR (ID, NAME, COUNTRY_CODE, WEB_ADDRESS, FREQUENCY, LOCAL_CALL, INTERNATIONAL_CALL, GSM, GPRS, USSD, CAMEL) KEY (ID) VALUES
    ('DE01', 'D1 Mobil', 'DE', 'www.d1.example', '900/1800', '0.50', '1.20', 1, 1, 1, 1),
    ('DE02', 'E-Netz', 'DE', 'www.enetz.example', '1800', '0.60', '1.40', 1, 0, 1, 0),
    ('FR01', 'Orange FR', 'FR', 'www.orange.example', '900/1800', '0.55', '1.30', 1, 1, 0, 1),
    ('JP01', 'Nippon 3G', 'JP', 'www.nippon.example', '2100', '0.90', '2.10', 0, 1, 0, 0);
MERGE INTO ROAMING_SHORT_CODE (OPERATOR_ID, SHORT_CODE, LONG_CODE, DESCRIPTION) KEY (OPERATOR_ID, SHORT_CODE) VALUES
    ('DE01', '2202', '+491712202', 'Customer service'), ('DE01', '333', '+49171333', 'Voice mail'),
    ('FR01', '740', '+33675740', 'Customer service');

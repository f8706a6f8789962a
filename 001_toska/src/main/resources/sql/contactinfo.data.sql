-- A global dealer and a second cost center with its sub dealer, beside the dealers of
-- common.data.sql; two dealer users' contacts and the dealers selling tariff class KURUMSAL.
MERGE INTO BAYI (UNIQUE_ID, ID, BAYI_KODU, BAYI_ADI, BAYI_TIPI, BAYI_TIPI_ID, IP, STATU, SY_AD_SOYAD, SY_EMAIL, PARENT_BAYI_KODU, IS_COST_CENTER, IS_GLOBAL) KEY (UNIQUE_ID) VALUES
 (2701, 2701, '9.2701', 'Ege Bölge Müdürlüğü', 'BOLGE', 1, '127.0.0.1', 1, 'Can Ege', 'can.ege@toska.local', NULL, 1, 0),
 (2702, 2702, '9.2701.5', 'Alsancak Bayi', 'BAYI', 2, '127.0.0.1', 1, 'Ece Tan', 'ece.tan@toska.local', '9.2701', 0, 0),
 (2703, 2703, '9.2703', 'Türkiye Geneli Zincir', 'BAYI', 2, '127.0.0.1', 1, NULL, NULL, NULL, 0, 1);
MERGE INTO CONTACT_INFO (LDAP_NAME, KONTAK_AD_SOYAD, KONTAK_TIPI, KONTAK_STATU, KONTAK_EMAIL, KONTAK_TEL, BAYI_KODU) KEY (LDAP_NAME) VALUES
 ('ecetan', 'Ece Tan', 1, 1, 'ece.tan@toska.local', '2325550270', '9.2701.5'),
 ('merkezops', 'Merkez Operasyon', 2, 1, 'ops@toska.local', '3125550218', NULL);
MERGE INTO ALTERNATIVE_SALE_CHANNEL (TARIFF_CLASS_CODE, BAYI_KODU) KEY (TARIFF_CLASS_CODE, BAYI_KODU) VALUES
 ('KURUMSAL', '9.2703'), ('KURUMSAL', '9.2701.5');

-- The choice lists of the pre port-in forms.
MERGE INTO COMMON_CODE (TYPE_NAME, CODE, NAME, DESCRIPTION) KEY (TYPE_NAME, CODE) VALUES
 ('PREPORTIN_TITLE', 1, 'GENEL_MUDUR', 'Genel Müdür'), ('PREPORTIN_TITLE', 2, 'MUDUR', 'Müdür'), ('PREPORTIN_TITLE', 3, 'UZMAN', 'Uzman'),
 ('PREPORTIN_SECTOR', 1, 'BILISIM', 'Bilişim'), ('PREPORTIN_SECTOR', 2, 'INSAAT', 'İnşaat'), ('PREPORTIN_SECTOR', 3, 'TEKSTIL', 'Tekstil'),
 ('PREPORTIN_AVG_BILL', 1, '0_50', '0-50 TL'), ('PREPORTIN_AVG_BILL', 2, '50_150', '50-150 TL'), ('PREPORTIN_AVG_BILL', 3, '150+', '150 TL üzeri'),
 ('PREPORTIN_AVG_COUNT', 1, '1_5', '1-5 hat'), ('PREPORTIN_AVG_COUNT', 2, '6_20', '6-20 hat'), ('PREPORTIN_AVG_COUNT', 3, '20+', '20 hattan fazla');

MERGE INTO PASSWORD_BY_MSISDN_INFO (PASSWORD_TYPE, PASSWORD_NAME, RETRY_COUNT_LIMIT, DAILY_PASSWORD_LIMIT, EXPIRY_PERIOD, MESSAGE_TEXT, ACTION_ID, IS_OTP) KEY (PASSWORD_TYPE) VALUES
 ('SUPER', 'Süper şifre', 3, 3, NULL, 'Süper şifreniz: {0}', 'SPW', 'N'),
 ('TELE', 'Tele şifre', 3, 5, NULL, 'Müşteri hizmetleri tele şifreniz: {0}', 'TPW', 'N'),
 ('OTP', 'Tek kullanımlık şifre', 3, 10, 5, 'Tek kullanımlık şifreniz: {0}. 5 dakika geçerlidir.', 'OTP', 'Y'),
 ('WEB', 'Online işlemler şifresi', 5, 2, 1440, 'Online işlemler şifreniz: {0}', 'WPW', 'N'),
 ('IVR', 'IVR doğrulama kodu', 3, 5, 60, 'Doğrulama kodunuz: {0}', 'IPW', 'Y');
MERGE INTO WEB3D_SECURE_STATUS (STATUS, DESCRIPTION) KEY (STATUS) VALUES
 (0, '3D doğrulama bekleniyor'), (1, '3D doğrulama başarılı'), (2, '3D doğrulama başarısız'),
 (3, 'Provizyon alındı'), (4, 'Provizyon alınamadı'), (5, 'İptal edildi');
-- A subscriber with an active line, and calls seen on unknown cells.
MERGE INTO CUSTOMER (ID, CUSTOMER_TYPE, STATUS, NAME, LAST_NAME, FATHER_NAME, MOTHER_NAME, BIRTH_PLACE, BIRTH_DATE, CITIZEN_NO) KEY (ID) VALUES
 (2700002, 101, 1, 'Deniz', 'Yıldız', 'Ali', 'Ayşe', 'İzmir', DATE '1990-04-12', '27000000026');
MERGE INTO PRODUCT (ID, CUSTOMER_ID, MSISDN, STATUS) KEY (ID) VALUES (2700031, 2700002, '5322700031', 1);
MERGE INTO UNKNOWN_CELL_USAGE (ID, MSISDN, CELL_ID, LAC, USAGE_DATE) KEY (ID) VALUES
 (27001, '5322700031', '41234', '3401', TIMESTAMP '2024-02-10 14:20:00'),
 (27002, '5322700031', '41299', '3401', TIMESTAMP '2024-02-12 09:05:00'),
 (27003, '5322700099', '41234', '3401', TIMESTAMP '2024-02-11 18:40:00');

MERGE INTO TK_CLONE_CODE (CODE_TYPE, CODE, DESCRIPTION) KEY (CODE_TYPE, CODE) VALUES
 ('DRM', 'Y', 'Yeni kayit'), ('DRM', 'I', 'TK''ya iletildi'), ('DRM', 'H', 'TK kaydi reddetti'), ('DRM', 'S', 'Silindi'),
 ('DRM', 'K', 'Kimlik bilgisi guncellendi'), ('DRM', 'WL', 'Beyaz liste onaylandi'), ('DRM', 'PC', 'Izinli IMEI-MSISDN listesi onaylandi'),
 ('DRM', 'BL', 'Kara liste onaylandi'), ('DRM', 'CDR', 'CDR dosyasi onaylandi'),
 ('UYRUK', 'TR', 'Turkiye Cumhuriyeti'), ('UYRUK', 'DE', 'Almanya'),
 ('RED_REASON', '1', 'Eksik evrak'), ('RED_REASON', '2', 'Gecersiz belge'),
 ('ERROR_CODE', '0', 'Islem basarili'), ('ERROR_CODE', '2', 'Gecersiz IMEI');
MERGE INTO TK_PAYMENT_REASON (PAYMENT_ID, REASON_ID, DESCRIPTION) KEY (PAYMENT_ID, REASON_ID) VALUES
 (1, 1, 'Kayit harci'), (1, 2, 'Harctan muaf (yurt disinda calisan)'), (2, 1, 'Kredi karti ile harc');
MERGE INTO TK_CUSTOM_OFFICE (CODE, NAME) KEY (CODE) VALUES
 (6001, 'Ankara Esenboga Gumruk Mudurlugu'), (34001, 'Istanbul Ataturk Havalimani Gumruk Mudurlugu');

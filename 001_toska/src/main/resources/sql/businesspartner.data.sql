MERGE INTO BUSINESS_PARTNER (PARTNER_CODE, SERVICE_NO, PARTNER_NAME, URL, COP_ID, COPDTL_ID, SERVICE_NAME, SERVICE_STATUS, SERVICE_PLATFORM)
    KEY (PARTNER_CODE, SERVICE_NO) VALUES
    ('BANKA1', '7001', 'Banka Bir', 'http://127.0.0.1:8088/partner/banka1', '11', '111', 'Fatura Odeme', 'A', 'WS'),
    ('BANKA1', '7002', 'Banka Bir', 'http://127.0.0.1:8088/partner/banka1', '11', '112', 'TL Yukleme', 'A', 'WS'),
    ('MEDYA', '8001', 'Medya Ortak', 'http://127.0.0.1:8088/partner/medya', '12', '121', 'Icerik', 'P', 'SMS');

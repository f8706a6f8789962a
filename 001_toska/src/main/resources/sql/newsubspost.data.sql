MERGE INTO SP_COMBO_CODE (CATEGORY, CODE, DESCRIPTION, STATUS) KEY (CATEGORY, CODE) VALUES
    ('SALES_REP', 'SR100', 'Kurumsal satis temsilcisi', 'A'), ('SALES_REP', 'SR900', 'Ayrilan temsilci', 'P'),
    ('TAX_EXEMPT_REASON', '1', 'Diplomatik muafiyet', 'A'), ('TAX_EXEMPT_REASON', '2', 'Deprem bolgesi muafiyeti', 'A'),
    ('TAX_EXEMPT_REASON', '3', 'Kamu kurumu indirimi', 'A');
MERGE INTO NEW_SUBS_POST (RECORD_NO, STATUS, MSISDN, CUST_CODE, DEALER, ENT_USER, ENT_DATE) KEY (RECORD_NO) VALUES
    (900, 2, '5324440900', '1.44.900', 'D100', 'dealer1', TIMESTAMP '2024-01-10 10:00:00');

-- Help entries of the web channel: for every prepaid service class 10 line, and for one line only.
MERGE INTO WEB_SEARCH_ENTRY (ID, SEARCH_TYPE, MSISDN, SERVICE_CLASS, SUBSERVICE_CLASS, SEARCH_KEY, CALLER, CATEGORY, REASON, CHANNEL,
    ORIGO, SERVICE_CODE, ERP_CODE, RESULT_TEXT) KEY (ID) VALUES
 (1, 'TARIFF', NULL, 10, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'Hazır kart tarifeleri: /bireysel/hazirkart/tarifeler'),
 (2, 'TARIFF', '5363600004', 10, 2, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'Size özel paket: /kampanya/ozel'),
 (3, 'COMPLAINT', NULL, NULL, NULL, 'FATURA', NULL, 3, 'ITIRAZ', 'WEB', 'CRM', NULL, 'E100', 'Fatura itirazı: /destek/fatura-itiraz');

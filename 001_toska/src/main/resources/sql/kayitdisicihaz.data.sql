-- A black list (EIR) record of the phone line 5350000001 used before (WebServiceKayitDisiCihazBean).
MERGE INTO CLON_EIR (IMEI, LIST_TYPE, REASON, INSERT_DATE) KEY (IMEI, LIST_TYPE) VALUES
 ('356000000000037', 'BLACK', 'Calinti bildirimi', TIMESTAMP '2023-02-01 09:00:00');

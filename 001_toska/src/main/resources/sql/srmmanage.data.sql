-- Free special numbers (segment 1 gold, 2 silver), a 444 number, one reserved for customer 4400002,
-- and alphanumerics of the group message service (reservation types 4 and 5).
MERGE INTO SRM_NUMBER (RES_NO, STATU, REZERVASYON_TIPI, NUMARA_SEGMENTI, NCST, SIRKET_ISMI) KEY (RES_NO) VALUES
 ('5325550001', 0, 1, 1, NULL, NULL), ('5325550002', 0, 2, 2, NULL, NULL), ('5325550003', 1, 1, 1, 4400002, 'Gold Sigorta'),
 ('4445500', 0, 1, 1, NULL, NULL), ('ACMEGRUP', 1, 4, 0, 4400002, 'Acme'), ('ACMEDUYURU', 2, 5, 0, 4400002, 'Acme');

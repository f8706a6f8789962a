-- Prepaid subscription screen lists: two TBOs with their TAMs and TANs, activation types with reasons.
MERGE INTO PREP_SUBS_COMBO (CATEGORY, CODE, NAME, PARENT_CODE) KEY (CATEGORY, CODE) VALUES
    ('ACTIVATION_TYPE', 'N', 'Yeni hat', NULL), ('ACTIVATION_TYPE', 'T', 'Devir', NULL),
    ('ACTIVATION_REASON', '11', 'Yeni musteri', 'N'), ('ACTIVATION_REASON', '12', 'Ikinci hat', 'N'),
    ('ACTIVATION_REASON', '21', 'Aile ici devir', 'T'),
    ('CITY', '06', 'ANKARA', NULL), ('CITY', '34', 'ISTANBUL', NULL), ('COUNTRY', 'TR', 'Turkiye', NULL),
    ('OCCUPATION', '1', 'Ogrenci', NULL), ('TRADE', '1', 'Perakende', NULL), ('EQUIPMENT', '1', 'Akilli telefon', NULL),
    ('CAMPAIGN', 'C10', 'Hosgeldin paketi', NULL), ('ID_TYPE', '1', 'Nufus cuzdani', NULL), ('ID_TYPE', '2', 'Pasaport', NULL),
    ('TBO', 'TBO34', 'Istanbul TBO', NULL), ('TBO', 'TBO06', 'Ankara TBO', NULL),
    ('TAM', 'TAM3401', 'Kadikoy TAM', 'TBO34'), ('TAM', 'TAM3402', 'Besiktas TAM', 'TBO34'), ('TAM', 'TAM0601', 'Cankaya TAM', 'TBO06'),
    ('TAN', 'TAN340101', 'Moda bayi', 'TAM3401');

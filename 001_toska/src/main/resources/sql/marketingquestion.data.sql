-- Group SMS customers' questions (type 108 only): whether they have a vehicle, its brand, and a
-- popup definition.
MERGE INTO MARKETING_DATA_COLUMN (ID, COLUMN_NAME, CUSTOMER_TYPE, CUSTOMER_TYPE_USAGE, PRIORITY, COLUMN_CLASS, TITLE) KEY (ID) VALUES
 (26001, 'ARAC', 108, 1, 90, 2, 'Aracınız var mı'), (26002, 'ARAC_MARKA', 108, 1, 91, 1, 'Aracınızın markası'),
 (26003, 'ARAC_RENK', 108, 1, 92, 1, 'Aracınızın rengi');
MERGE INTO TMARPOP_DEF (POP_ID, CUSTOMER_TYPE, CUSTOMER_USAGE, MAIN_PROFILE, SUB_PROFILE, NUMBER_OF_QUESTIONS, EXPIRE_MONTHS, UPDATED_BY) KEY (POP_ID) VALUES
 (26, 108, 26303, 26103, 0, 2, 6, 'zeki');

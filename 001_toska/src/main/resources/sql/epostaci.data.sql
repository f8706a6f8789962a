MERGE INTO T_PARAM (PARAM_ID, PARAM_NAME, PARAM_VALUE, DESCRIPTION) KEY (PARAM_ID) VALUES
    (190901, 'EPOSTACI_OTAP_MESSAGE', 'E-postaci ayarlariniz {0} icin telefonunuza yuklenmistir.', 'E-postman phone settings SMS'),
    (190902, 'EPOSTACI_WAP_LINK', 'E-postaci uygulamasi: http://127.0.0.1:8088/epostaci/indir', 'E-postman download link SMS');
MERGE INTO CUSTOMER (ID, CUSTOMER_TYPE, NAME, LAST_NAME, CITIZEN_NO) KEY (ID) VALUES
    (1910001, 101, 'Elif', 'Ozdemir', '19100010016');
MERGE INTO PRODUCT (ID, CUSTOMER_ID, MSISDN, STATUS) KEY (ID) VALUES (1910001, 1910001, '5321910001', 1);

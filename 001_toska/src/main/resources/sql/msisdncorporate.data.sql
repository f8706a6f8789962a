-- Customer types as CUSTOMER.CUSTOMER_TYPE holds them, described for MsisdnCorporateBean.
MERGE INTO COMMON_CODE (TYPE_NAME, CODE, NAME, DESCRIPTION) KEY (TYPE_NAME, CODE) VALUES
 ('CUSTOMER_TYPES', 101, 'SAHIS', 'Şahıs'), ('CUSTOMER_TYPES', 102, 'SIRKET', 'Şirket'),
 ('CUSTOMER_TYPES', 105, 'YETKILI', 'Yetkili kişi'), ('CUSTOMER_TYPES', 115, 'KULLANICI', 'Hat kullanıcısı');

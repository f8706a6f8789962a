-- The DAI approval's request kinds (operation codes of DaiOnayPostBean), reasons by product (SOURCE),
-- reject reasons and TAMs of products.
MERGE INTO SP_COMBO_CODE (CATEGORY, CODE, DESCRIPTION) KEY (CATEGORY, CODE) VALUES
    ('DAI_OPERATION', '101', 'SIM replacement'), ('DAI_OPERATION', '102', 'SIM replacement (TAM form)'),
    ('DAI_OPERATION', '103', 'Deactivation'), ('DAI_OPERATION', '104', 'Deactivation cancel'),
    ('DAI_OPERATION', '105', 'Corporate deactivation'), ('DAI_OPERATION', '106', 'Device replacement'),
    ('DAI_OPERATION', '107', 'Device campaign'), ('DAI_OPERATION', '108', 'Data subscription'),
    ('DAI_OPERATION', '109', 'Fax subscription'), ('DAI_OPERATION', '110', 'HSD data subscription'),
    ('DAI_OPERATION', '111', 'Address change'), ('DAI_OPERATION', '112', 'Barring on'),
    ('DAI_OPERATION', '113', 'Barring off'), ('DAI_OPERATION', '114', 'Itemized bill'),
    ('DAI_OPERATION', '115', 'MSISDN replacement'), ('DAI_OPERATION', '116', 'International on/off'),
    ('DAI_OPERATION', '117', 'Roaming on/off'), ('DAI_OPERATION', '118', 'Name change'),
    ('DAI_OPERATION', '119', 'Company name change'), ('DAI_OPERATION', '120', 'Corporate authorization'),
    ('DAI_OPERATION', '121', 'CLIR on/off'), ('DAI_OPERATION', '122', 'Directory assistance'),
    ('DAI_OPERATION', '123', 'Family and friends'), ('DAI_OPERATION', '124', 'Tariff change'),
    ('DAI_OPERATION', '125', 'VAS services'), ('DAI_OPERATION', '126', 'Invoice copy'),
    ('DAI_OPERATION', '127', 'Best friend number change'), ('DAI_OPERATION', '128', 'Bill cycle change'),
    ('DAI_OPERATION', '129', 'Call forwarding'), ('DAI_OPERATION', '130', 'Super password'),
    ('DAI_OPERATION', '131', 'Document back office'), ('DAI_OPERATION', '132', 'Kampuscell'),
    ('DAI_OPERATION', '133', 'Erroneous entry'),
    ('DAI_REJECT_REASON', 'RJ1', 'Missing document'), ('DAI_REJECT_REASON', 'RJ2', 'Signature mismatch');
MERGE INTO SP_COMBO_CODE (CATEGORY, CODE, DESCRIPTION, STATUS, SOURCE) KEY (CATEGORY, CODE) VALUES
    ('DAI_REASON', 'R281', 'Lost or stolen', NULL, 'GSM'), ('DAI_REASON', 'R282', 'Faulty card', NULL, 'GSM'),
    ('DAI_REASON', 'R283', 'Number move', NULL, 'FAX'),
    ('TAM', 'TAM28A', 'Izmir', 'A', 'GSM'), ('TAM', 'TAM28B', 'Bursa', 'A', 'DATA');
-- Requests of 5322800001 and 5322800002 entered by dealer28 and other28; 2804 is approved already.
MERGE INTO DAI_POST_REQUEST (ID, OPERATION_CODE, GSM_NO, STATUS, COMMENTS, SERVICE_STATUS, RECEIVER_MSISDN, SPARAM_1,
    ENT_USER, ENT_DATE) KEY (ID) VALUES
    (2801, '101', '5322800001', 0, 'Lost SIM', NULL, NULL, 'old 8990280000', 'dealer28', TIMESTAMP '2024-05-02 10:00:00'),
    (2802, '117', '5322800001', 0, NULL, 'ON', NULL, NULL, 'dealer28', TIMESTAMP '2024-05-02 11:00:00'),
    (2803, '117', '5322800002', 0, NULL, 'OFF', NULL, NULL, 'other28', TIMESTAMP '2024-05-03 09:00:00'),
    (2804, '117', '5322800001', 1, NULL, 'OFF', NULL, NULL, 'dealer28', TIMESTAMP '2024-04-01 09:00:00'),
    (2805, '115', '5322800002', 0, NULL, NULL, '5322800099', NULL, 'other28', TIMESTAMP '2024-05-04 09:00:00'),
    (2806, '108', '5322800002', 0, NULL, NULL, NULL, NULL, 'other28', TIMESTAMP '2024-05-04 10:00:00');
MERGE INTO DAI_TAM_DOC (FORM_NO, PARENT_TX_CODE, DOC_IDS, OPERATOR) KEY (FORM_NO) VALUES ('F2801', 'TX28', '3#7#', 'dealer28');

-- Group 10 (call center) menus; item 930 is shown to every group, 940 is hidden.
MERGE INTO MENU_ITEM (ITEM_ID, MENU_TITLE, MENU_URL, POSITION, ROLES, STATUS, SECURE, GROUP_ID, CHANNEL_ID) KEY (ITEM_ID) VALUES
    (910, 'Customer', NULL, '1', 'CC', 1, 0, 10, 1),
    (911, 'Search', '/customer/search', '1.1', 'CC,BO', 1, 0, 10, 1),
    (912, 'Address', '/customer/address', '1.2', 'CC', 1, 1, 10, 1),
    (920, 'Invoices', '/invoice', '2', 'CC', 1, 0, 10, 1),
    (930, 'Help', '/help', '3', NULL, 1, 0, NULL, NULL),
    (940, 'Old reports', '/reports', '4', 'CC', 0, 0, 10, 1);
MERGE INTO MMENU_ITEM (ITEM_ID, PARENT_ID, LEAF, MENU_TITLE, MENU_URL, SORT_ORDER, STATUS, GROUP_ID, CHANNEL_ID) KEY (ITEM_ID) VALUES
    (810, 0, 1, 'Lines', NULL, 1, 1, 10, 5),
    (811, 810, 1, 'Tariffs', NULL, 1, 1, 10, 5),
    (812, 811, 0, 'Change tariff', '/m/tariff', 1, 1, 10, 5),
    (813, 810, 0, 'Balance', '/m/balance', 2, 1, NULL, 5),
    (820, 0, 0, 'Campaigns', '/m/campaigns', 2, 1, 20, 5);

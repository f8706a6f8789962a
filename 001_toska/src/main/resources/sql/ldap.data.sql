MERGE INTO ERP_EMPLOYEE (USER_ID, ERP_ID, FIRST_NAME, LAST_NAME, DEPARTMENT, TITLE, EMAIL, MANAGER_ID) KEY (USER_ID) VALUES
    ('ayse', 'E10452', 'Ayse', 'Kaya', 'Customer Care', 'Team Leader', 'ayse.kaya@example.com', 'E10001');

-- The named queries of the screens WebServiceScreenCallBean runs (SCREEN_<screen number>).
MERGE INTO Q_QUERY (QUERY_NAME, TARGET, SQL_TEXT) KEY (QUERY_NAME, TARGET) VALUES ('SCREEN_101', 'QDB', 'SELECT WG_ID, NAME FROM Q_WORKGROUP ORDER BY WG_ID');

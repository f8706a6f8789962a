-- Dealer user U625 logs in from two registered addresses; U626 from none.
MERGE INTO USER_IP (USER_ID, IP_ID, IP_ADDRESS, LOGIN_TYPE, USER_TYPE, STATUS) KEY (USER_ID, IP_ID) VALUES
 ('U625', 1, '10.62.5.1', 'NORMAL', 'DEALER', 1), ('U625', 2, '10.62.5.2', 'NORMAL', 'DEALER', 1),
 ('U625', 3, '10.62.5.3', 'NORMAL', 'DEALER', 0);

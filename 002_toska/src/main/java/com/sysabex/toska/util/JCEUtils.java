/*
 * Generates symmetric keys and encrypts or decrypts text with them, passing keys and cipher text
 * around as hex strings so they can be kept as text or typed on a command line. The hex methods
 * wrap the byte methods: generateSecretKeyInHex feeds generateSecretKey into asHex, encryptAsHex
 * does the same for encrypt, and the String decrypt decodes its hex before calling the byte
 * decrypt. main exposes keygen, encrypt and decrypt as console commands over these same methods.
 */
package com.sysabex.toska.util;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * Java Crypto Extension Utils.
 * <p>
 * Wrapper for Java JCE API.
 * The class provides some methods to handle key generation, encryption and decryption easily
 * <p>
 * 
 */
public class JCEUtils {
    /**
     * Algorithm names for KeyGenerator and SecretKeySpec; the algorithm argument builds the key
     * while the cipher suite picks the cipher, so both must name the same algorithm.
     */
    public static final String AES = "AES";
    public static final String DES = "DES";

    /**
     * Key sizes in bits for generateSecretKey; 56 goes with DES, 128 and 256 with AES, and a size
     * the algorithm does not accept makes KeyGenerator.init throw.
     */
    public static final int KEY_56_BIT = 56;
    public static final int KEY_128_BIT = 128;
    public static final int KEY_256_BIT = 256;

    /**
     * Transformation strings in algorithm/mode/padding form for Cipher.getInstance; with PKCS5
     * padding the cipher text is rounded up to whole blocks, so with AES's 16-byte blocks a 5-byte
     * plain text gives 16 bytes and a 16-byte one gives 32.
     */
    public static final String AES_WITH_ECB_PKCS5PADDING = "AES/ECB/PKCS5PADDING";
    public static final String DES_WITH_ECB_PKCS5PADDING = "DES/ECB/PKCS5PADDING";

    public static byte[] generateSecretKey(String algorithm, int size) throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm);
        keyGenerator.init(size);
        SecretKey secretKey = keyGenerator.generateKey();
        byte[] bytes = secretKey.getEncoded();
        return bytes;
    }

    public static String generateSecretKeyInHex(String algorithm, int size) throws Exception {
        byte[] bytes = generateSecretKey(algorithm, size);
        return asHex(bytes);
    }

    /**
     * Each byte becomes two lowercase hex digits, so a 16-byte key turns into a 32-character
     * string.
     */
    public static String asHex(byte[] bytes) {
        return new String(Hex.encodeHex(bytes));
    }

    /**
     * The hex key is decoded back to bytes and the plain text is encoded as UTF-8 before
     * encryption, so decryption must use the same key and read the result as UTF-8; a key string
     * of odd length or with non-hex characters fails in decodeHex.
     */
    public static byte[] encrypt(String plainText, String encryptionKeyInHex, String algorithm, String cipherSuite)
            throws Exception {
        Cipher cipher = Cipher.getInstance(cipherSuite);
        SecretKeySpec secretKeySpec = new SecretKeySpec(Hex.decodeHex(encryptionKeyInHex.toCharArray()), algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        return cipher.doFinal(plainText.getBytes("UTF-8"));
    }

    public static String encryptAsHex(String plainText, String encryptionKeyInHex, String algorithm, String cipherSuite)
            throws Exception {
        byte[] bytes = encrypt(plainText, encryptionKeyInHex, algorithm, cipherSuite);
        return asHex(bytes);
    }

    /**
     * Mirrors encrypt with the same hex key decoding and cipher suite; any failure from decodeHex,
     * Cipher.init or doFinal is thrown as a checked exception.
     */
    public static String decrypt(byte[] cipherText, String encryptionKeyInHex, String algorithm, String cipherSuite)
            throws Exception {
        Cipher cipher = Cipher.getInstance(cipherSuite);
        SecretKeySpec key = new SecretKeySpec(Hex.decodeHex(encryptionKeyInHex.toCharArray()), algorithm);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(cipherText), "UTF-8");
    }

    /**
     * Unlike the byte version, this overload declares no checked exception: bad hex, a wrong key
     * or a cipher failure all come back wrapped in a RuntimeException.
     */
    public static String decrypt(String cipherTextInHex, String encryptionKeyInHex, String algorithm, String cipherSuite) {
        try {
            byte[] cipherText = Hex.decodeHex(cipherTextInHex.toCharArray());
            String plainText = decrypt(cipherText, encryptionKeyInHex, algorithm, cipherSuite);
            return plainText;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        String keygenCommand = "keygen";
        String encryptCommand = "encrypt";
        String decryptCommand = "decrypt";

        // without a command the usage is printed
        String command = args.length > 0 ? args[0] : null;
        // Argument counts include the command itself, so keygen needs three arguments and encrypt
        // and decrypt need five; a wrong count prints only that command's usage and returns.
        if (keygenCommand.equals(command)) {
            if (args.length != 3) {
                System.out.println("Usage:");
                System.out.println("keygen [algorithm as " + DES + "," + AES + "] [keysize as " + KEY_56_BIT + ","
                        + KEY_128_BIT + "," + KEY_256_BIT + "]");
                return;
            }
            String algorithm = args[1];
            // A non-numeric size makes parseInt throw NumberFormatException, which ends main with
            // that exception.
            int size = Integer.parseInt(args[2]);
            String secretKeyInHex = generateSecretKeyInHex(algorithm, size);
            System.out.println("generated " + size + "bit " + algorithm + " key in hex: ");
            System.out.println(secretKeyInHex);
        } else if (encryptCommand.equals(command)) {
            if (args.length != 5) {
                System.out.println("Usage:");
                System.out
                        .println("encrypt [plainText] [keyInHex] [algorithm as " + DES + "," + AES + "] [cipherSuite as "
                                + AES_WITH_ECB_PKCS5PADDING + "]");
                return;
            }
            String plainText = args[1];
            String encryptionKeyInHex = args[2];
            String algorithm = args[3];
            String cipherSuite = args[4];
            String cipherText = encryptAsHex(plainText, encryptionKeyInHex, algorithm, cipherSuite);
            System.out.println("cipherText:");
            System.out.println(cipherText);
        } else if (decryptCommand.equals(command)) {
            if (args.length != 5) {
                System.out.println("Usage:");
                System.out
                        .println("decrypt [cipherTextInHex] [keyInHex] [algorithm as " + DES + "," + AES
                                + "] [cipherSuite as " + AES_WITH_ECB_PKCS5PADDING + "]");
                return;
            }
            String cipherTextInHex = args[1];
            String encryptionKeyInHex = args[2];
            String algorithm = args[3];
            String cipherSuite = args[4];

            String decryptedText = decrypt(cipherTextInHex, encryptionKeyInHex, algorithm, cipherSuite);
            System.out.println("decrypted text:");
            System.out.println(decryptedText);
        } else {
            System.out.println("Usage:");
            System.out.println("keygen [algorithm as " + DES + "," + AES + "] [keysize as " + KEY_56_BIT + ","
                    + KEY_128_BIT + "," + KEY_256_BIT + "]");
            System.out.println("encrypt [plainText] [keyInHex] [algorithm as " + DES + "," + AES + "] [cipherSuite as "
                    + AES_WITH_ECB_PKCS5PADDING + "]");
            System.out.println("decrypt [cipherTextInHex] [keyInHex] [algorithm as " + DES + "," + AES + "] [cipherSuite as "
                    + AES_WITH_ECB_PKCS5PADDING + "]");
        }
    }

}

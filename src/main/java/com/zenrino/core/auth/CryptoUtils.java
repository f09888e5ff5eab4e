package com.zenrino.core.auth;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.zenrino.utils.LoggerD;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * Keeps the touch id credentials encrypted with an RSA key pair in the Android key store. The
 * public key encrypts without user authentication; the private key decrypts only through a cipher
 * unlocked by a fingerprint (getCryptoObject). Every failure gives null.
 */
public class CryptoUtils {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "touch_id_credentials_key";
    private static final String TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    /**
     * Encrypts the text with the public key (created on first use); Base64 without line breaks.
     */
    public static String encode(String input) {
        try {
            KeyStore keyStore = loadKeyStore();
            if (keyStore == null || !ensureKey(keyStore)) {
                return null;
            }
            PublicKey key = keyStore.getCertificate(KEY_ALIAS).getPublicKey();
            // The key store's public key carries its restrictions; an unrestricted copy encrypts.
            PublicKey unrestricted = KeyFactory.getInstance(key.getAlgorithm())
                    .generatePublic(new X509EncodedKeySpec(key.getEncoded()));
            OAEPParameterSpec spec = new OAEPParameterSpec("SHA-256", "MGF1",
                    MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, unrestricted, spec);
            byte[] bytes = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            if (LoggerD.isLoggableE()) {
                LoggerD.e("CryptoUtils.encode failed: " + e);
            }
            return null;
        }
    }

    /**
     * Decrypts what encode produced with a cipher unlocked by the fingerprint. When
     * deleteKeyOnError is set, a failure also drops the key pair so the next encode makes a new one.
     */
    public static String decode(String encoded, Cipher cipher, boolean deleteKeyOnError) {
        try {
            byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            if (LoggerD.isLoggableE()) {
                LoggerD.e("CryptoUtils.decode failed: " + e);
            }
            if (deleteKeyOnError) {
                deleteKey();
            }
            return null;
        }
    }

    /**
     * Crypto object for the fingerprint dialog: a cipher set to decrypt with the private key, or
     * null when there is no key (nothing was encoded yet) or the key was invalidated by a change of
     * the enrolled fingerprints (the key is then dropped).
     */
    public static FingerprintManager.CryptoObject getCryptoObject() {
        try {
            KeyStore keyStore = loadKeyStore();
            if (keyStore == null || !keyStore.containsAlias(KEY_ALIAS)) {
                return null;
            }
            PrivateKey key = (PrivateKey) keyStore.getKey(KEY_ALIAS, null);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new FingerprintManager.CryptoObject(cipher);
        } catch (KeyPermanentlyInvalidatedException e) {
            deleteKey();
            return null;
        } catch (Exception e) {
            if (LoggerD.isLoggableE()) {
                LoggerD.e("CryptoUtils.getCryptoObject failed: " + e);
            }
            return null;
        }
    }

    private static KeyStore loadKeyStore() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            return keyStore;
        } catch (Exception e) {
            if (LoggerD.isLoggableE()) {
                LoggerD.e("CryptoUtils: no key store: " + e);
            }
            return null;
        }
    }

    private static boolean ensureKey(KeyStore keyStore) throws Exception {
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return true;
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE);
        generator.initialize(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setUserAuthenticationRequired(true)
                .build());
        generator.generateKeyPair();
        return true;
    }

    private static void deleteKey() {
        try {
            KeyStore keyStore = loadKeyStore();
            if (keyStore != null) {
                keyStore.deleteEntry(KEY_ALIAS);
            }
        } catch (Exception e) {
            if (LoggerD.isLoggableE()) {
                LoggerD.e("CryptoUtils: key not deleted: " + e);
            }
        }
    }
}

// Stand-in for: the device's Android key store (a device part Robolectric, the host, lacks).
package stubs.device;

import android.security.keystore.KeyGenParameterSpec;

import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * The device's Android key store ("AndroidKeyStore" provider), which Robolectric lacks: key pairs made through
 * KeyPairGenerator with a KeyGenParameterSpec are kept under their alias (real RSA keys); the private key never leaves
 * the store (no encoding) and only the store's cipher uses it, with the key store's OAEP defaults (SHA-256, MGF1 SHA-1).
 */
public final class DeviceKeyStore extends Provider {
    private static final Map<String, KeyPair> ENTRIES = new ConcurrentHashMap<>();

    public static void install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.insertProviderAt(new DeviceKeyStore(), 1);
    }

    DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "the device key store on the host");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
        put("Cipher.RSA/ECB/OAEPWithSHA-256AndMGF1Padding", StoreCipher.class.getName());
        put("Cipher.RSA/ECB/OAEPWithSHA-256AndMGF1Padding SupportedKeyClasses", StoreKey.class.getName());
    }

    /** A private key held in the store: usable only through the store's cipher. */
    static final class StoreKey implements PrivateKey {
        final PrivateKey key;
        StoreKey(PrivateKey key) { this.key = key; }
        @Override public String getAlgorithm() { return "RSA"; }
        @Override public String getFormat() { return null; }
        @Override public byte[] getEncoded() { return null; }
    }

    static final class StoreCertificate extends Certificate {
        private final PublicKey key;
        StoreCertificate(PublicKey key) { super("X.509"); this.key = key; }
        @Override public PublicKey getPublicKey() { return key; }
        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey k) { }
        @Override public void verify(PublicKey k, String p) { }
        @Override public String toString() { return "key store certificate"; }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias; // null: a plain key pair, not kept in the store
        private int size = 2048;
        @Override public void initialize(int keysize, SecureRandom random) { size = keysize; alias = null; }
        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            size = ((KeyGenParameterSpec) params).getKeySize() > 0 ? ((KeyGenParameterSpec) params).getKeySize() : 2048;
        }
        @Override public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                rsa.initialize(size);
                KeyPair pair = rsa.generateKeyPair();
                if (alias == null) return pair;
                KeyPair stored = new KeyPair(pair.getPublic(), new StoreKey(pair.getPrivate()));
                ENTRIES.put(alias, stored);
                return stored;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            KeyPair e = ENTRIES.get(alias);
            return e == null ? null : e.getPrivate();
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            return c == null ? null : new Certificate[] {c};
        }
        @Override public Certificate engineGetCertificate(String alias) {
            KeyPair e = ENTRIES.get(alias);
            return e == null ? null : new StoreCertificate(e.getPublic());
        }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String a, Certificate c) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { ENTRIES.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(ENTRIES.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return ENTRIES.containsKey(alias); }
        @Override public int engineSize() { return ENTRIES.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return ENTRIES.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(java.io.OutputStream out, char[] password) { throw new UnsupportedOperationException(); }
        @Override public void engineLoad(java.io.InputStream in, char[] password) { }
    }

    /** The store's RSA/OAEP cipher for its own private keys. */
    public static final class StoreCipher extends CipherSpi {
        private Cipher cipher;
        private void init(int mode, Key key, AlgorithmParameterSpec spec) throws java.security.GeneralSecurityException {
            if (!(key instanceof StoreKey)) throw new java.security.InvalidKeyException("not a key of this store");
            cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", "SunJCE");
            cipher.init(mode, ((StoreKey) key).key, spec != null ? spec
                    : new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
        }
        @Override protected void engineSetMode(String mode) { }
        @Override protected void engineSetPadding(String padding) { }
        @Override protected int engineGetBlockSize() { return 0; }
        @Override protected int engineGetOutputSize(int inputLen) { return cipher.getOutputSize(inputLen); }
        @Override protected byte[] engineGetIV() { return null; }
        @Override protected AlgorithmParameters engineGetParameters() { return cipher == null ? null : cipher.getParameters(); }
        @Override protected void engineInit(int mode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            try { init(mode, key, null); } catch (java.security.InvalidKeyException e) { throw e; } catch (Exception e) { throw new java.security.InvalidKeyException(e); }
        }
        @Override protected void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws java.security.InvalidKeyException {
            try { init(mode, key, params); } catch (java.security.InvalidKeyException e) { throw e; } catch (Exception e) { throw new java.security.InvalidKeyException(e); }
        }
        @Override protected void engineInit(int mode, Key key, AlgorithmParameters params, SecureRandom random) throws java.security.InvalidKeyException {
            engineInit(mode, key, random);
        }
        @Override protected byte[] engineUpdate(byte[] in, int off, int len) { return cipher.update(in, off, len); }
        @Override protected int engineUpdate(byte[] in, int off, int len, byte[] out, int outOff) throws javax.crypto.ShortBufferException {
            return cipher.update(in, off, len, out, outOff);
        }
        @Override protected byte[] engineDoFinal(byte[] in, int off, int len) throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return cipher.doFinal(in, off, len);
        }
        @Override protected int engineDoFinal(byte[] in, int off, int len, byte[] out, int outOff)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return cipher.doFinal(in, off, len, out, outOff);
        }
    }
}

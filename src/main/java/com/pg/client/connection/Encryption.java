/*
 * Wraps DES block ciphers from Bouncy Castle. An instance takes the first 8 bytes of a key and
 * builds one encrypting and one decrypting BufferedBlockCipher. encrypt pads its input with zero
 * bytes up to a whole block, and decrypt returns whole blocks without stripping that padding. The
 * static encryptString and decryptString pair builds a new cipher per call from a fixed built-in
 * key, pads with spaces and trims the decrypted text. The instance methods are synchronized
 * because both ciphers are shared and reset on each call.
 */
package com.pg.client.connection;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.params.KeyParameter;

public class Encryption {
	 public static final String version="1.0";
	 
	 BufferedBlockCipher encryptor=null;
	 
	 BufferedBlockCipher decryptor=null;
	 
	 int encBlockLength=0;
	 int decBlockLength=0;
	 
	 public Encryption(byte[] key){
		 byte[] privKey = new byte[8];
		 // The key must hold at least 8 bytes or arraycopy throws; any bytes past the eighth are
		 // ignored.
		 System.arraycopy(key, 0,privKey, 0, 8);
		 DESEngine engine=new DESEngine();
		 engine.init(true, new KeyParameter(privKey));
		 DESEngine decryptEngine=new DESEngine();
		 decryptEngine.init(false, new KeyParameter(privKey));
		 encryptor=new BufferedBlockCipher(engine);
		 decryptor=new BufferedBlockCipher(decryptEngine);
		 encBlockLength=this.encryptor.getBlockSize();	
		 decBlockLength=this.decryptor.getBlockSize();	
	 }
	 
	 public synchronized byte[] encrypt(byte[] bytesToEncrypt){
		// Resetting first clears any buffered bytes left by a previous call, including one that
		// threw.
		encryptor.reset();
		byte[] inByte = bytesToEncrypt;
		int inLength = inByte.length;
		int blockSize= encBlockLength;
		// pad with zero bytes up to a whole block
		if (inLength % blockSize != 0) {
			// Rounds up to the next block, e.g. 13 bytes with 8-byte blocks gives 13 + 8 - 5 = 16,
			// the last 3 bytes left as zero.
			int paddedLength = inLength + blockSize - inLength % blockSize;
			inByte = new byte[paddedLength];
			System.arraycopy(bytesToEncrypt, 0, inByte, 0, bytesToEncrypt.length);
		}
		int outLength=encryptor.getOutputSize(inByte.length);
		byte[] outByte = new byte[outLength];
		try{
		    encryptor.processBytes(inByte, 0,inByte.length, outByte, 0);
		}catch(RuntimeException e){
			PGConnector.appendToDelegateLog("Exception IN ENCRYPTION ",e);
			PGConnector.appendToDelegateLog("Exception IN ENCRYPTION "+e,PGConnector.ERROR_LOG_LEVEL);
			throw e;
		}
		return outByte;
	 }
	 
	 public synchronized byte[] decrypt(byte[] bytesToDecrypt){
		decryptor.reset();
		// The output is sized for whole blocks, so any zero padding added by encrypt stays at the
		// end of the result.
		byte[] outByte = new byte[decryptor.getOutputSize(bytesToDecrypt.length)];
		decryptor.processBytes(bytesToDecrypt, 0,bytesToDecrypt.length, outByte, 0);
		return outByte;
	 }
	 
	 /**
	  * Being static and synchronized, it locks on the class, although each call builds its own
	  * cipher.
	  */
	 public synchronized static byte[] encryptString(byte[] bytesToEncrypt){
		byte[] inByte;
		byte key[] = new byte[8];
		key[0] = 0x00;
		key[1] = 0x00;
		key[2] = 0x00;
		key[3] = 0x00;
		key[4] = 0x00;
		key[5] = 0x00;
		key[6] = 0x00;
		key[7] = 0x00;
		DESEngine engine=new DESEngine();				
		engine.init(true, new KeyParameter(key));
		inByte = bytesToEncrypt;
		BufferedBlockCipher cipher = new BufferedBlockCipher(engine);
		int inLength =inByte.length;
		int blockSize= cipher.getBlockSize();
		// pad with spaces up to a whole block
		if (inLength % blockSize != 0) {
			int paddedLength = inLength + blockSize - inLength % blockSize;
			inByte = new byte[paddedLength];
			System.arraycopy(bytesToEncrypt, 0, inByte, 0, bytesToEncrypt.length);
			// Pads with spaces, e.g. 10 bytes become 16 with 6 trailing spaces, which
			// decryptString later trims off.
			for (int i = bytesToEncrypt.length; i < paddedLength; i++) inByte[i]=' ';
		}
		int outLength= cipher.getOutputSize(inByte.length);
		byte[] outByte = new byte[outLength];
		try{
		    cipher.processBytes(inByte, 0,inByte.length, outByte, 0);
		}catch(RuntimeException e){
			PGConnector.appendToDelegateLog("ERROR IN ENCRYPTION ",e);
			PGConnector.appendToDelegateLog("ERROR IN ENCRYPTION "+e,PGConnector.ERROR_LOG_LEVEL);
			throw e;
		}
		return outByte;
	 }
	 
	 public static String decryptString(byte[] bytesToDecrypt){
		byte key[] = new byte[8];
		key[0] = 0x00;
		key[1] = 0x00;
		key[2] = 0x00;
		key[3] = 0x00;
		key[4] = 0x00;
		key[5] = 0x00;
		key[6] = 0x00;
		key[7] = 0x00;
		DESEngine engine=new DESEngine();				
		engine.init(false, new KeyParameter(key));		
		BufferedBlockCipher cipher = new BufferedBlockCipher(engine);
		byte[] outByte = new byte[cipher.getOutputSize(bytesToDecrypt.length)];
		cipher.processBytes(bytesToDecrypt, 0,bytesToDecrypt.length, outByte, 0);
		// trim also removes any leading or trailing whitespace of the original text; the bytes are
		// decoded with the platform default charset.
		return new String(outByte).trim();
	 }
}

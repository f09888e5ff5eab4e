/*
 * Generates an RSA key pair with Chinese-remainder private parameters, using the strength, public
 * exponent, random source and certainty passed to init, which must be called first. It draws two
 * primes of about half the strength each and retries until their product has exactly the requested
 * bit length. It then orders the primes so that p is the larger and derives d, dP, dQ and qInv
 * from them.
 */
package com.pg.client.connection;

import java.math.BigInteger;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;

/**
 * an RSA key pair generator.
 */
public class RSAKeyPairGenerator
    implements AsymmetricCipherKeyPairGenerator
{
    private static BigInteger   ONE = BigInteger.valueOf(1);
    private RSAKeyGenerationParameters      param;

    public void init(
        KeyGenerationParameters param)
    {
        this.param = (RSAKeyGenerationParameters)param;
    }

    public AsymmetricCipherKeyPair generateKeyPair()
    {
        int             pBitLength;
        int             qBitLength;
        BigInteger      p;
        BigInteger      q;
        BigInteger      n;
        BigInteger      pSubOne;
        BigInteger      qSubOne;
        BigInteger      e;
        BigInteger      d;
        BigInteger      dP;
        BigInteger      dQ;
        BigInteger      qInv;

        // p takes the extra bit when the strength is odd: strength 1024 gives 512 and 512 bits,
        // strength 1025 gives 513 and 512.
        pBitLength = (param.getStrength() + 1) / 2;
        qBitLength = param.getStrength() - pBitLength;
        e = param.getPublicExponent();

        //
        // p must be prime, p mod e != 1 and (p - 1) relatively prime to e
        //
        do
        {
            // This constructor returns a number of exactly pBitLength bits that is probably prime
            // at certainty 1, so the loop tests it again at the configured certainty.
            p = new BigInteger(pBitLength, 1, param.getRandom());
        }
        while (p.mod(e).equals(ONE)
            || (!p.isProbablePrime(param.getCertainty()))
            || !e.gcd(p.subtract(ONE)).equals(ONE));

        while (true)
        {
            q = new BigInteger(qBitLength, 1, param.getRandom());

            if (q.equals(p)
                || q.mod(e).equals(ONE)
                || (!q.isProbablePrime(param.getCertainty()))
                || !e.gcd(q.subtract(ONE)).equals(ONE))
            {
                continue;
            }

            n = p.multiply(q);

            // A product of two k-bit numbers has 2k-1 or 2k bits, so two 512-bit primes can give a
            // 1023-bit modulus, and that result is rejected.
            if (n.bitLength() == param.getStrength())
            {
                break;
            }

            // modulus too short: keep the larger prime and pick a new q
            p = p.max(q);
        }

        //
        // p is the larger prime, q the smaller one
        //
        if (p.compareTo(q) < 0)
        {
            BigInteger larger = q;
            q = p;
            p = larger;
        }

        pSubOne = p.subtract(ONE);
        qSubOne = q.subtract(ONE);
        BigInteger phi = pSubOne.multiply(qSubOne);

        // Both primes were drawn with p-1 and q-1 coprime to e, so e is coprime to phi and has an
        // inverse modulo phi.
        d = e.modInverse(phi);

        // dP and dQ reduce d so that the private operation can work modulo each prime separately;
        // qInv is taken modulo the larger prime because of the swap above.
        dP = d.remainder(pSubOne);
        dQ = d.remainder(qSubOne);
        qInv = q.modInverse(p);

        return new AsymmetricCipherKeyPair(
                    new RSAKeyParameters(false, n, e),
                    new RSAPrivateCrtKeyParameters(n, e, d, p, q, dP, dQ, qInv));

    }
}

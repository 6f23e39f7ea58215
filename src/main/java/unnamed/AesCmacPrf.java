/*
 * Computes AES-CMAC tags, cut to at most 16 bytes, for use as a pseudorandom function. The
 * constructor fixes the key and derives two subkeys once. compute then chains the message through
 * single-block AES, masking the last block with the subkey that fits its length.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacPrf implements Prf {
    public final SecretKey key;
    public byte[] subKey1;
    public byte[] subKey2;

    /**
     * Both subkeys come from encrypting an all-zero 16-byte block: subKey1 is EcUtil.dbl of that
     * result, and subKey2 is dbl applied again to subKey1.
     */
    public AesCmacPrf(byte[] keyBytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        KeyValidator.validateAesKeySize(keyBytes.length);
        SecretKey secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        this.key = secretKeySpec;
        Cipher cipher = ProviderRegistry.cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(1, secretKeySpec);
        byte[] firstSubKey = EcUtil.dbl(cipher.doFinal(new byte[16]));
        this.subKey1 = firstSubKey;
        this.subKey2 = EcUtil.dbl(firstSubKey);
    }

    @Override
    public final byte[] compute(byte[] input, int outputLength) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] lastBlock;
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }
        Cipher cipher = ProviderRegistry.cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(1, this.key);
        // An empty input still counts as one block. Example: 20 bytes give ceil(1.25) = 2 blocks;
        // 32 bytes give exactly 2 and take the full-block branch below.
        int blockCount = Math.max(1, (int) Math.ceil(input.length / 16.0d));
        if (blockCount << 4 == input.length) {
            lastBlock = EcUtil.xorAt(input, (blockCount - 1) << 4, this.subKey1, 0, 16);
        } else {
            byte[] tail = Arrays.copyOfRange(input, (blockCount - 1) << 4, input.length);
            if (tail.length >= 16) {
                throw new IllegalArgumentException("x must be smaller than a block.");
            }
            // A partial or empty last block is padded with 0x80 and then zeros, then masked with
            // subKey2. For example, a 4-byte tail gets 0x80 at index 4.
            byte[] padded = Arrays.copyOf(tail, 16);
            padded[tail.length] = Byte.MIN_VALUE;
            lastBlock = EcUtil.xor(padded, this.subKey2);
        }
        byte[] state = new byte[16];
        // Each block except the last is xored into the running state and encrypted, starting from
        // a zero state.
        for (int i = 0; i < blockCount - 1; i++) {
            state = cipher.doFinal(EcUtil.xorAt(state, 0, input, i << 4, 16));
        }
        return Arrays.copyOf(cipher.doFinal(EcUtil.xor(lastBlock, state)), outputLength);
    }
}

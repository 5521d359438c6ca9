/*
 * Value object pairing a key array with three integers, compared and hashed by content.
 */
package app.media.extractor;

import hashing.HashCodes;

import java.util.Arrays;

public final class SampleCryptoInfo {
    /**
     * The array is stored as passed, so a caller changing it later also changes equality and hash.
     */
    public final byte[] key;
    public final int clearBlocks;
    public final int mode;
    public final int encryptedBlocks;

    public SampleCryptoInfo(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
        this.mode = mode;
        this.key = key;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class rather than a subclass, and compares key contents with
        // Arrays.equals, so separate arrays holding equal bytes still match.
        if (obj != null && SampleCryptoInfo.class == obj.getClass()) {
            SampleCryptoInfo other = (SampleCryptoInfo) obj;
            return this.mode == other.mode && this.encryptedBlocks == other.encryptedBlocks && this.clearBlocks == other.clearBlocks && Arrays.equals(this.key, other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the key's hash with mode times 31, then folds in encryptedBlocks and clearBlocks
        // with the same multiply-by-31 step.
        int hashCode = HashCodes.hashArray(this.key, this.mode * 31, 31);
        return ((hashCode + this.encryptedBlocks) * 31) + this.clearBlocks;
    }
}

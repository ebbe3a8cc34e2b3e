/*
 * Holds an immutable description of one stored media stream and exposes it through the MediaSpan
 * accessors. Equality, hashing and text output are defined over the same values. The five
 * constructor values are the only varying state: the key and IV arrays are set to null, and every
 * check hook is empty. equals reads another MediaSpan only through its accessors and calls that
 * span's check hooks in a fixed order, so any MediaSpan implementation can be compared against
 * this one.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Arrays;

public final class EntityData extends MediaSpan {
    public final FormatStreamModel formatStream;
    public final boolean audioOnly;
    public final long bytesTransferred;
    public final long streamStatusTimestamp;
    /**
     * The constructor sets this and discoKeyIv to null, and hashCode and toString use null for
     * both instead of reading the fields.
     */
    private final byte[] wrappedKey;
    private final byte[] discoKeyIv;
    public final boolean entityBased;

    /**
     * formatStream must be non-null, since equals, hashCode and toString all call methods on it
     * without a check.
     */
    public EntityData(FormatStreamModel formatStream, boolean audioOnly, long bytesTransferred, long streamStatusTimestamp, boolean entityBased) {
        this.formatStream = formatStream;
        this.audioOnly = audioOnly;
        this.bytesTransferred = bytesTransferred;
        this.streamStatusTimestamp = streamStatusTimestamp;
        this.wrappedKey = null;
        this.discoKeyIv = null;
        this.entityBased = entityBased;
    }

    @Override
    public final long getLength() {
        return this.bytesTransferred;
    }

    /**
     * Returns streamStatusTimestamp, and equals compares that value against the other span's
     * getPosition.
     */
    @Override
    public final long getPosition() {
        return this.streamStatusTimestamp;
    }

    @Override
    public final FormatStreamModel getStreamModel() {
        return this.formatStream;
    }

    /**
     * Returns audioOnly, and equals compares that value against the other span's isLive, so
     * changing one side alone breaks equality.
     */
    @Override
    public final boolean isLive() {
        return this.audioOnly;
    }

    /**
     * Returns entityBased, the value equals matches against the other span's isComplete.
     */
    @Override
    public final boolean isComplete() {
        return this.entityBased;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            if (obj instanceof MediaSpan) {
                MediaSpan offlineStream = (MediaSpan) obj;
                // Compares the first three values through the other span's accessors; any mismatch
                // falls through to the false result.
                if (this.formatStream.equals(offlineStream.getStreamModel()) && this.audioOnly == offlineStream.isLive() && this.bytesTransferred == offlineStream.getLength()) {
                    // The hooks are called on the other span between comparisons, in the same
                    // order the fields appear in toString; on an EntityData they do nothing.
                    offlineStream.checkStreamStatus();
                    if (this.streamStatusTimestamp == offlineStream.getPosition()) {
                        offlineStream.checkOfflineStorageFormat();
                        boolean isEntityData = offlineStream instanceof EntityData;
                        if (isEntityData) {
                            byte[] otherWrappedKey = ((EntityData) offlineStream).wrappedKey;
                        } else {
                            offlineStream.checkWrappedKey();
                        }
                        if (isEntityData) {
                            byte[] otherDiscoKeyIv = ((EntityData) offlineStream).discoKeyIv;
                        } else {
                            offlineStream.checkDiscoKeyIv();
                        }
                        offlineStream.checkDiscoKey();
                        offlineStream.checkDiscoNonce();
                        offlineStream.checkStreamEncryptionKeyType();
                        offlineStream.checkStorageId();
                        offlineStream.checkStreamExpired();
                        if (this.entityBased == offlineStream.isComplete()) {
                            offlineStream.checkYtbUri();
                            // Reached only when all five compared values match, so equal is still
                            // true here.
                            return equal;
                        }
                    }
                }
            }
            // Any mismatch, or an argument that is not a MediaSpan (null included, since
            // instanceof is false for null), ends here.
            equal = false;
        }
        return equal;
    }

    /**
     * This class holds none of the values these hooks refer to, so each hook returns without
     * effect.
     */
    @Override
    public final void checkDiscoKey() {
    }

    @Override
    public final void checkDiscoNonce() {
    }

    @Override
    public final void checkOfflineStorageFormat() {
    }

    @Override
    public final void checkStorageId() {
    }

    @Override
    public final void checkYtbUri() {
    }

    @Override
    public final void checkDiscoKeyIv() {
    }

    @Override
    public final void checkStreamStatus() {
    }

    @Override
    public final void checkWrappedKey() {
    }

    @Override
    public final void checkStreamExpired() {
    }

    @Override
    public final void checkStreamEncryptionKeyType() {
    }

    @Override
    public final int hashCode() {
        int hashCode = this.formatStream.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hashCode2 = this.audioOnly ? 1231 : 1237;
        long j = this.bytesTransferred;
        // Folds the 64-bit length into 32 bits the same way Long.hashCode does.
        int i = (int) (j ^ (j >>> 32));
        long j2 = this.streamStatusTimestamp;
        // Mixes the five compared values with multiply-and-xor steps, using fixed terms for the
        // fields this class does not hold, so EntityData instances that are equal under equals get
        // the same hash.
        return (((((((((((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ i) * (-721379959)) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ 1) * 1000003) ^ Arrays.hashCode((byte[]) null)) * 1000003) ^ Arrays.hashCode((byte[]) null)) * (-429739981)) ^ 0x4d5) * 1000003) ^ (this.entityBased ? 1231 : 1237)) * 1000003;
    }

    @Override
    public final String toString() {
        String obj = this.formatStream.toString();
        String arrays = Arrays.toString((byte[]) null);
        String arrays2 = Arrays.toString((byte[]) null);
        boolean z = this.audioOnly;
        // Prints under the OfflineStream label, with a constant zero, false or null for each field
        // the class does not hold; Arrays.toString on null yields the text null.
        return "OfflineStream{formatStream=" + obj + ", audioOnly=" + z + ", bytesTransferred=" + this.bytesTransferred + ", streamStatus=" + 0 + ", streamStatusTimestamp=" + this.streamStatusTimestamp + ", offlineStorageFormat=" + 0 + ", wrappedKey=" + arrays + ", discoKeyIv=" + arrays2 + ", discoKey=" + ((Object) null) + ", discoNonce=" + ((Object) null) + ", streamEncryptionKeyType=" + 0 + ", storageId=" + ((Object) null) + ", streamExpired=" + false + ", entityBased=" + this.entityBased + ", ytbUri=" + ((Object) null) + "}";
    }
}

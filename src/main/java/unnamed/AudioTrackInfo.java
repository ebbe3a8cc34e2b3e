/*
 * Holds an audio track's id, display name and two flags as an immutable value. Equality and
 * hashing go field by field, while ordering uses the display name alone.
 */
package unnamed;

import j$.util.Objects;

public final class AudioTrackInfo extends ValueBase implements Comparable {
    public final String displayName;
    public final boolean isAutoDubbed;
    public final boolean isDefault;
    public final String id;

    public AudioTrackInfo(String id, String displayName, boolean isAutoDubbed, boolean isDefault) {
        this.id = id;
        this.displayName = displayName;
        this.isAutoDubbed = isAutoDubbed;
        this.isDefault = isDefault;
    }

    @Override
    public final String toString() {
        // values and names are matched by index, so both must list the fields in the same order.
        // The output is the fixed prefix followed by pairs such as id=a, displayName=b,
        // isAutoDubbed=false, isDefault=true, then a closing bracket.
        Object[] values = {this.id, this.displayName, Boolean.valueOf(this.isAutoDubbed), Boolean.valueOf(this.isDefault)};
        String[] names = "id;displayName;isAutoDubbed;isDefault".split(";");
        StringBuilder builder = new StringBuilder("aiyw[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AudioTrackInfo)) {
            return false;
        }
        AudioTrackInfo audioTrackInfo = (AudioTrackInfo) obj;
        if (this.isAutoDubbed == audioTrackInfo.isAutoDubbed && this.isDefault == audioTrackInfo.isDefault && Objects.equals(this.id, audioTrackInfo.id) && Objects.equals(this.displayName, audioTrackInfo.displayName)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.id;
        int hashCode = Objects.hashCode(str);
        // Folds the fields with multiplier 31 in the order isAutoDubbed, isDefault, id,
        // displayName, using 1231 for true and 1237 for false. With both flags false and both
        // strings null: ((1237*31+1237)*31+0)*31+0 = 38040224.
        return ((((((this.isAutoDubbed ? 1231 : 1237) * 31) + (this.isDefault ? 1231 : 1237)) * 31) + hashCode) * 31) + Objects.hashCode(this.displayName);
    }

    public final int compareTo(Object obj) {
        AudioTrackInfo audioTrackInfo = (AudioTrackInfo) obj;
        // A null argument sorts this track after it. Two tracks with the same display name compare
        // as 0 even when equals is false, and a null displayName on either side throws
        // NullPointerException.
        if (audioTrackInfo == null) {
            return 1;
        }
        return this.displayName.compareTo(audioTrackInfo.displayName);
    }
}

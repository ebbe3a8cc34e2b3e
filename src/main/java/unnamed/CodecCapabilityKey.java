/*
 * Immutable value describing one codec capability: codec type, DRM, HDR and hardware support, a
 * software height limit and an optional frame-rate cap. It compares field by field, hashes
 * consistently with that comparison and prints every field by name.
 */
package unnamed;

import j$.util.Objects;

final class CodecCapabilityKey extends ValueBase {
    public final CodecType codec;
    public final boolean drmSupported;
    public final boolean hdrSupported;
    public final boolean isHardware;
    public final int maxSoftwareHeight;
    public final Integer maxFramerate;

    public CodecCapabilityKey(CodecType codec, boolean drmSupported, boolean hdrSupported, boolean isHardware, int maxSoftwareHeight, Integer maxFramerate) {
        this.codec = codec;
        this.drmSupported = drmSupported;
        this.hdrSupported = hdrSupported;
        this.isHardware = isHardware;
        this.maxSoftwareHeight = maxSoftwareHeight;
        this.maxFramerate = maxFramerate;
    }

    /**
     * Equal only to another CodecCapabilityKey whose six fields all match; codec and maxFramerate
     * are compared null-safely, so two null frame rates count as equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof CodecCapabilityKey)) return false;
        CodecCapabilityKey object2 = (CodecCapabilityKey) object;

        return this.drmSupported == object2.drmSupported
                && this.hdrSupported == object2.hdrSupported
                && this.isHardware == object2.isHardware
                && this.maxSoftwareHeight == object2.maxSoftwareHeight
                && Objects.equals(this.codec, object2.codec)
                && Objects.equals(this.maxFramerate, object2.maxFramerate);
    }

    /**
     * Folds the fields in the order drm, hdr, hardware, height, codec, frame rate using the
     * multiplier 31. Booleans map to 1231 for true and 1237 for false, the same values
     * Boolean.hashCode gives, so keys that are equal always hash alike.
     */
    @Override
    public final int hashCode() {
        boolean b = this.isHardware;
        int b2 = Objects.hashCode(this.codec);

        int b3 = true != b ? 1237 : 1231;
        int b4 = true != this.hdrSupported ? 1237 : 1231;

        return (((((
                (true == this.drmSupported ? 1231 : 1237) * 31 + b4)
                * 31 + b3)
                * 31 + maxSoftwareHeight)
                * 31 + b2)
                * 31 + Objects.hashCode(maxFramerate));
    }

    @Override
    public final String toString() {
        // The names and the values array are paired by index, so both must list the fields in the
        // same order; output looks like aozx[codec=..., drmSupported=true, ...,
        // maxFramerate=null].
        String[] split = "codec;drmSupported;hdrSupported;isHardware;maxSoftwareHeight;maxFramerate".split(";");
        Object[] array = {
                this.codec,
                Boolean.valueOf(this.drmSupported),
                Boolean.valueOf(this.hdrSupported),
                Boolean.valueOf(this.isHardware),
                this.maxSoftwareHeight,
                this.maxFramerate,
        };

        StringBuilder res = new StringBuilder("aozx[");

        int n1 = 0;
        while (true) {
            int length = split.length;
            if (n1 >= length) {
                break;
            }
            res.append(split[n1]);
            res.append('=');
            res.append(array[n1]);
            // The separator goes between entries only, never after the last one.
            if (n1 != length - 1) {
                res.append(", ");
            }
            n1++;
        }

        return res.append(']').toString();
    }
}

/*
 * Collects codec capability fields and builds a CodecCapabilityKey once codec and four
 * flag-tracked fields are present; otherwise it reports which ones are missing.
 */
package unnamed;

final class CodecInfoBuilderImpl extends CodecCapabilityHolder {
    public CodecType codec;
    public boolean drmSupported;
    public boolean hdrSupported;
    public Integer maxHardwareHeight;
    public int maxSoftwareHeight;
    public boolean isHardware;
    // Bits 1, 2, 4 and 8 mark drmSupported, hdrSupported, isHardware and maxSoftwareHeight as set.
    public byte presentFlags;

    @Override
    public final CodecCapabilityKey getCapabilities() {
        // 15 means all four bits are set, and a field assigned without ORing in its bit still
        // counts as missing. maxHardwareHeight has no bit and may stay null.
        if (presentFlags == 15) {
            CodecType codecProto = this.codec;
            if (codecProto != null) {
                return new CodecCapabilityKey(codecProto, this.drmSupported, this.hdrSupported, isHardware, maxSoftwareHeight, maxHardwareHeight);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (this.codec == null) {
            sb.append(" codec");
        }
        if ((this.presentFlags & 1) == 0) {
            sb.append(" drmSupported");
        }
        if ((this.presentFlags & 2) == 0) {
            sb.append(" hdrSupported");
        }
        if ((this.presentFlags & 4) == 0) {
            sb.append(" isHardware");
        }
        if ((this.presentFlags & 8) == 0) {
            sb.append(" maxSoftwareHeight");
        }
        // For example, codec null with presentFlags 5 gives "Missing required properties: codec
        // hdrSupported maxSoftwareHeight".
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public CodecInfoBuilderImpl() {
    }
}

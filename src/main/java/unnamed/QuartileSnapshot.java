/*
 * Immutable value object that holds nine measured doubles, two rectangles, an optional state
 * integer and a bucket list, and exposes them through the FrameSpec2 accessors. The accessor names
 * do not line up with the field names, so each getter returns a specific field, for example
 * getStartX returns exposure and getEndX returns maxScreenShare. equals compares field by field
 * against another FrameSpec2 through those same getters, and hashCode folds the same fields into
 * an int with a fixed multiplier. toString prints every field under its own field name.
 */
package unnamed;

import android.graphics.Rect;
import com.google.common.collect.ImmutableList;

/**
 * Only the constructor assigns state, so an instance never changes once built.
 */
final class QuartileSnapshot extends FrameSpec2 {
    private final double exposure;
    private final double maxExposure;
    private final double minExposure;
    private final double volume;
    private final double maxVolume;
    private final double minVolume;
    private final double screenShare;
    private final double maxScreenShare;
    private final double minScreenShare;
    private final Rect position;
    private final Rect containerPosition;
    /**
     * May be null; equals and hashCode both handle the null case.
     */
    private final Integer instantaneousState;
    /**
     * Must be non-null for hashCode and toString, which call methods on it directly.
     */
    private final ImmutableList mtosBuckets;

    /**
     * Stores every argument as given; nothing is validated, clamped or copied.
     */
    public QuartileSnapshot(double exposure, double maxExposure, double minExposure, double volume, double maxVolume, double minVolume,
            double screenShare, double maxScreenShare, double minScreenShare, Rect position, Rect containerPosition, Integer instantaneousState, ImmutableList mtosBuckets) {
        this.exposure = exposure;
        this.maxExposure = maxExposure;
        this.minExposure = minExposure;
        this.volume = volume;
        this.maxVolume = maxVolume;
        this.minVolume = minVolume;
        this.screenShare = screenShare;
        this.maxScreenShare = maxScreenShare;
        this.minScreenShare = minScreenShare;
        this.position = position;
        this.containerPosition = containerPosition;
        this.instantaneousState = instantaneousState;
        this.mtosBuckets = mtosBuckets;
    }

    /**
     * Each getter below returns one fixed field, and equals relies on exactly this pairing:
     * exposure, maxExposure, maxScreenShare, maxVolume and minExposure come back through
     * getStartX, getStartY, getEndX, getPercentVisible and getMinVisibleFraction.
     */
    @Override
    public final double getStartX() {
        return this.exposure;
    }

    @Override
    public final double getStartY() {
        return this.maxExposure;
    }

    @Override
    public final double getEndX() {
        return this.maxScreenShare;
    }

    @Override
    public final double getPercentVisible() {
        return this.maxVolume;
    }

    @Override
    public final double getMinVisibleFraction() {
        return this.minExposure;
    }

    /**
     * Equality holds against any FrameSpec2, not just this class, as long as each getter returns
     * the matching field value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null or non-FrameSpec2 argument fails this test and falls through to false.
        if (obj instanceof FrameSpec2) {
            FrameSpec2 frameSpec2 = (FrameSpec2) obj;
            // Comparing raw bits means NaN equals NaN, while 0.0 and -0.0 count as different,
            // unlike a plain == check.
            if (Double.doubleToLongBits(this.exposure) == Double.doubleToLongBits(frameSpec2.getStartX()) && Double.doubleToLongBits(this.maxExposure) == Double.doubleToLongBits(frameSpec2.getStartY()) && Double.doubleToLongBits(this.minExposure) == Double.doubleToLongBits(frameSpec2.getMinVisibleFraction()) && Double.doubleToLongBits(this.volume) == Double.doubleToLongBits(frameSpec2.getEndArea()) && Double.doubleToLongBits(this.maxVolume) == Double.doubleToLongBits(frameSpec2.getPercentVisible()) && Double.doubleToLongBits(this.minVolume) == Double.doubleToLongBits(frameSpec2.getEndY()) && Double.doubleToLongBits(this.screenShare) == Double.doubleToLongBits(frameSpec2.getStartArea()) && Double.doubleToLongBits(this.maxScreenShare) == Double.doubleToLongBits(frameSpec2.getEndX()) && Double.doubleToLongBits(this.minScreenShare) == Double.doubleToLongBits(frameSpec2.getMaxVisibleFraction())) {
                Rect rect = this.position;
                // Two null rectangles match; a null on only one side does not.
                if (rect == null ? frameSpec2.getClipRect() == null : rect.equals(frameSpec2.getClipRect())) {
                    Rect containerRect = this.containerPosition;
                    if (containerRect == null ? frameSpec2.getWindowRect() == null : containerRect.equals(frameSpec2.getWindowRect())) {
                        Integer num = this.instantaneousState;
                        if (num == null ? frameSpec2.getIndex() == null : num.equals(frameSpec2.getIndex())) {
                            // The bucket lists are compared through BucketUtil.equalBuckets rather
                            // than List.equals.
                            if (BucketUtil.equalBuckets(this.mtosBuckets, frameSpec2.getBuckets())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * volume, minVolume, screenShare and minScreenShare come back through getEndArea, getEndY,
     * getStartArea and getMaxVisibleFraction.
     */
    @Override
    public final double getEndArea() {
        return this.volume;
    }

    @Override
    public final double getEndY() {
        return this.minVolume;
    }

    @Override
    public final double getStartArea() {
        return this.screenShare;
    }

    @Override
    public final double getMaxVisibleFraction() {
        return this.minScreenShare;
    }

    /**
     * Each double goes to its 64-bit pattern, folded to 32 bits. Each value is XOR-ed into a
     * running value and multiplied by 1000003, in field declaration order.
     */
    @Override
    public final int hashCode() {
        long exposureBits = Double.doubleToLongBits(this.exposure);
        // XOR-ing the high half into the low half keeps both halves in the int cast below. For
        // example, 1.0 has bits 0x3FF0000000000000, which fold to 0x3FF00000.
        long exposureHash = (exposureBits >>> 32) ^ exposureBits;
        long maxExposureBits = Double.doubleToLongBits(this.maxExposure);
        long maxExposureHash = (maxExposureBits >>> 32) ^ maxExposureBits;
        long minExposureBits = Double.doubleToLongBits(this.minExposure);
        long minExposureHash = (minExposureBits >>> 32) ^ minExposureBits;
        long volumeBits = Double.doubleToLongBits(this.volume);
        long volumeHash = (volumeBits >>> 32) ^ volumeBits;
        long maxVolumeBits = Double.doubleToLongBits(this.maxVolume);
        long maxVolumeHash = (maxVolumeBits >>> 32) ^ maxVolumeBits;
        long minVolumeBits = Double.doubleToLongBits(this.minVolume);
        long minVolumeHash = (minVolumeBits >>> 32) ^ minVolumeBits;
        long screenShareBits = Double.doubleToLongBits(this.screenShare);
        long screenShareHash = (screenShareBits >>> 32) ^ screenShareBits;
        long maxScreenShareBits = Double.doubleToLongBits(this.maxScreenShare);
        long maxScreenShareHash = (maxScreenShareBits >>> 32) ^ maxScreenShareBits;
        long minScreenShareBits = Double.doubleToLongBits(this.minScreenShare);
        long minScreenShareHash = (minScreenShareBits >>> 32) ^ minScreenShareBits;
        Rect rect = this.position;
        // A null rectangle contributes 0, matching the null case in equals.
        int positionHash = rect == null ? 0 : rect.hashCode();
        int exposureCode = (int) exposureHash;
        int maxExposureCode = (int) maxExposureHash;
        int minExposureCode = (int) minExposureHash;
        int volumeCode = (int) volumeHash;
        int maxVolumeCode = (int) maxVolumeHash;
        int minVolumeCode = (int) minVolumeHash;
        int screenShareCode = (int) screenShareHash;
        int maxScreenShareCode = (int) maxScreenShareHash;
        int minScreenShareCode = (int) minScreenShareHash;
        Rect containerRect = this.containerPosition;
        int containerHash = containerRect == null ? 0 : containerRect.hashCode();
        Integer num = this.instantaneousState;
        // The seed is the first code XOR-ed with 1000003. Each later field is XOR-ed in after a
        // multiply by 1000003, and the bucket list's hashCode is XOR-ed in last without a final
        // multiply.
        return ((((((((((((((((((((((((exposureCode ^ 1000003) * 1000003) ^ maxExposureCode) * 1000003) ^ minExposureCode) * 1000003) ^ volumeCode) * 1000003) ^ maxVolumeCode) * 1000003) ^ minVolumeCode) * 1000003) ^ screenShareCode) * 1000003) ^ maxScreenShareCode) * 1000003) ^ minScreenShareCode) * 1000003) ^ positionHash) * 1000003) ^ containerHash) * 1000003) ^ (num != null ? num.hashCode() : 0)) * 1000003) ^ this.mtosBuckets.hashCode();
    }

    @Override
    public final Rect getWindowRect() {
        return this.containerPosition;
    }

    @Override
    public final Rect getClipRect() {
        return this.position;
    }

    @Override
    public final ImmutableList getBuckets() {
        return this.mtosBuckets;
    }

    @Override
    public final Integer getIndex() {
        return this.instantaneousState;
    }

    /**
     * The labels use the field names, not the FrameSpec2 getter names, so printed output reads
     * differently from accessor calls.
     */
    @Override
    public final String toString() {
        ImmutableList buckets = this.mtosBuckets;
        Rect rect = this.containerPosition;
        String positionText = String.valueOf(this.position);
        String containerText = String.valueOf(rect);
        String bucketsText = buckets.toString();
        // The capacity is only a size hint: a fixed 454 plus the lengths of the three
        // variable-length texts. The builder grows if the numbers print longer.
        StringBuilder sb = new StringBuilder(positionText.length() + 454 + containerText.length() + bucketsText.length());
        sb.append("QuartileSnapshot{exposure=");
        sb.append(this.exposure);
        sb.append(", maxExposure=");
        sb.append(this.maxExposure);
        sb.append(", minExposure=");
        sb.append(this.minExposure);
        sb.append(", volume=");
        sb.append(this.volume);
        sb.append(", maxVolume=");
        sb.append(this.maxVolume);
        sb.append(", minVolume=");
        sb.append(this.minVolume);
        sb.append(", screenShare=");
        sb.append(this.screenShare);
        sb.append(", maxScreenShare=");
        sb.append(this.maxScreenShare);
        sb.append(", minScreenShare=");
        sb.append(this.minScreenShare);
        sb.append(", position=");
        sb.append(positionText);
        sb.append(", containerPosition=");
        sb.append(containerText);
        sb.append(", instantaneousState=");
        sb.append(this.instantaneousState);
        sb.append(", mtosBuckets=");
        sb.append(bucketsText);
        sb.append("}");
        return sb.toString();
    }
}

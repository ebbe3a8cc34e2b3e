package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The builder behind FrameSpec2.newBuilder(): its fields carry the values of the FrameSpec2 getters
 * of the same names, and build() makes the QuartileSnapshot, the one FrameSpec2 subclass, through
 * QuartileSnapshot's getter pairing. presentFlags holds one bit per double field (0x1ff for all
 * nine). The rectangles and index of a snapshot are not set here and stay null.
 */
final class FrameBuilder5 extends FrameSpecFactory {
    public double startX;
    public double startY;
    public double endX;
    public double percentVisible;
    public double minVisibleFraction;
    public double maxVisibleFraction;
    public double endY;
    public double startArea;
    public double endArea;
    public short presentFlags;
    public ImmutableList buckets;

    public FrameBuilder5() {}

    /**
     * Throws IllegalStateException when a double field or the bucket list is unset.
     */
    @Override
    public final FrameSpec2 build() {
        if (this.presentFlags != 0x1ff || this.buckets == null) {
            throw new IllegalStateException();
        }
        return new QuartileSnapshot(this.startX, this.startY, this.minVisibleFraction, this.endArea, this.percentVisible,
                this.endY, this.startArea, this.endX, this.maxVisibleFraction, null, null, null, this.buckets);
    }
}

/*
 * Immutable pair of a playback descriptor and an int index, both fixed by the constructor.
 */
package unnamed;

public final class DescriptorIndexPair {
    public final MdxPlaybackDescriptor descriptor;
    public final int index;

    public DescriptorIndexPair(MdxPlaybackDescriptor mdxPlaybackDescriptor, int i) {
        this.descriptor = mdxPlaybackDescriptor;
        this.index = i;
    }
}

/*
 * Abstract supplier of an MdxPlaybackDescriptor; both constructors do nothing, and the int
 * argument is ignored.
 */
package unnamed;

public abstract class MdxPlaybackSource {
    public MdxPlaybackSource() {
    }

    public abstract MdxPlaybackDescriptor getDescriptor();

    public MdxPlaybackSource(int i) {
    }
}

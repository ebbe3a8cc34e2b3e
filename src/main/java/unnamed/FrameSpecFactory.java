/*
 * Abstract builder whose build method produces a FrameSpec2; FrameSpec2.newBuilder returns one.
 */
package unnamed;

abstract class FrameSpecFactory {
    public abstract FrameSpec2 build();

    public FrameSpecFactory() {}
}

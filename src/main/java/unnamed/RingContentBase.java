package unnamed;

/**
 * Base of the ring contents (AccountDisplayInfo): the ring's drawable provider and its content
 * description, a builder copy, and the hooks AccountDisplayInfo implements.
 */
public abstract class RingContentBase {
    public RingContentBase() {
    }

    public abstract RingContentBuilderBase toBuilder();

    public abstract ScalableRingDrawableProvider getScalableRingDrawableProvider();

    public abstract String getContentDescription();

    public abstract void onAttach();

    public abstract void onDetach();

    public abstract void onRelease();
}

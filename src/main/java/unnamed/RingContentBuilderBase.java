package unnamed;

/**
 * Base for builders of ring contents (RingContentBuilder). Both constructors do nothing.
 */
public abstract class RingContentBuilderBase {
    public RingContentBuilderBase() {
    }

    public RingContentBuilderBase(int i) {
    }
}

package unnamed;

/**
 * A stream that hides its source from its subscribers (implemented by bvtc).
 */
public interface WrappedFlowable extends bygr {
}

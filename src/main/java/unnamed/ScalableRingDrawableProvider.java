package unnamed;

/**
 * Provider of the ring drawable that a ring content (AccountDisplayInfo) holds. No caller in the
 * tree shows a member of it, so it declares none.
 */
public interface ScalableRingDrawableProvider {
}

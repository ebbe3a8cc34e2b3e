package unnamed;

/**
 * Source of the ad state AdLayoutTrigger asks before scheduling a layout: whether ads are active.
 */
public interface AdStateSource {
  boolean isActive();
}

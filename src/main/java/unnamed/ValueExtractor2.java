/*
 * Maps each settings value to its enabled field; SeekStateController merges these into
 * seekEnabled.
 */
package unnamed;

public final class ValueExtractor2 implements Scheduler3 {
  @Override
  public final Object apply(Object flags) {
    SeekSettings f = (SeekSettings) flags;
    return f.enabled;
  }
}

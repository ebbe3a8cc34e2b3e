/*
 * Extracts the computed anchor state, positionOutput, from a ScrollSnapshot.
 */
package unnamed;

public final class ScrollPositionMapper implements Scheduler3 {
  @Override
  public final Object apply(Object obj) {
    return ((ScrollSnapshot) obj).positionOutput;
  }
}

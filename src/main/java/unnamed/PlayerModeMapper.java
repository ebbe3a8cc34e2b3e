/*
 * Maps an ObjectPair to its second element, cast to PlayerMode.
 */
package unnamed;

public final class PlayerModeMapper implements Scheduler3 {
  @Override
  public final Object apply(Object object) {
    ObjectPair pair = (ObjectPair) object;
    return (PlayerMode) pair.second;
  }
}

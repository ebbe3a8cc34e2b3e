package unnamed;

/**
 * A panel gesture event, mapped by SnapResultMapper to its stream of release types.
 */
public interface GestureEvent {
  Observable2 releaseTypes();
}

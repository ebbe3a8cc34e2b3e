package unnamed;

/**
 * Holds the timestamp read before a traced task is wrapped; its value is set nowhere, so it reads 0.
 */
public final class BottomMap {
  public static long TIMESTAMP;

  private BottomMap() {}
}

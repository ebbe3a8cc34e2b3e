package unnamed;

/** A moment of the process's life, read from both system clocks at once. */
public final class StartTimestamp {
  public final long elapsedRealtime;
  public final long uptimeMillis;

  public StartTimestamp(long elapsedRealtime, long uptimeMillis) {
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }
}

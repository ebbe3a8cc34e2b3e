package unnamed;

/**
 * A mutable boolean flag that starts out false.
 */
public final class FlagHolder {
  public boolean enabled;

  public FlagHolder() {
    enabled = false;
  }
}

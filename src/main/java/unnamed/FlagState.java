package unnamed;

public final class FlagState {

  public boolean isVisible;

  public boolean isEnabled;

  public FlagState() {
  }

  /**
   * The int argument is ignored; both constructors leave both flags false.
   */
  public FlagState(int unused) {
  }
}

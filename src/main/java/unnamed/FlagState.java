package unnamed;

public final class FlagState {

  /** Another name of Flags.state, the shared flag load state the generated flag reads touch. */
  public static final FlagLoadState DEFAULT = Flags.state;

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

package unnamed;

/**
 * Another name under which readers reach the shared flag load state (the same object as
 * Flags.state), read as FlagInitializer.instance or FlagInitializer.state.
 */
public interface FlagInitializer {
  FlagLoadState instance = Flags.state;

  FlagLoadState state = Flags.state;
}

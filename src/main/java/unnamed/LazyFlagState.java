package unnamed;

/**
 * The shared flag load state as PollHandler reaches it; the same object as Flags.state.
 */
public interface LazyFlagState {
  FlagLoadState state = Flags.state;
}

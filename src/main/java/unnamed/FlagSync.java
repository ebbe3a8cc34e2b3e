package unnamed;

/**
 * Another name of Flags for the readers that check the flag load state: the same shared state.
 */
interface FlagSync {
  FlagLoadState state = Flags.state;
}

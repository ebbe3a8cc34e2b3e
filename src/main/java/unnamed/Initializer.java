package unnamed;

/**
 * Reading DEFAULT_HOLDER triggers static initialization of ThreadStateSlot.
 */
public final class Initializer {
  // Reads the default holder's two fields; the values are not used.
  public static final void initialize() {
    ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
    ThreadStateSlot first = holder.first;
    ThreadStateSlot second = holder.second;
  }
}

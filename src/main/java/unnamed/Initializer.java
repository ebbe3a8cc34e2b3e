package unnamed;

/**
 * Reading DEFAULT_HOLDER triggers static initialization of HolderDefaults.
 */
public final class Initializer {
  // Reads the default holder's two fields; the values are not used.
  public static final void initialize() {
    ThreadStateHolder holder = HolderDefaults.DEFAULT_HOLDER;
    HolderDefaults first = holder.first;
    HolderDefaults second = holder.second;
  }
}

package unnamed;

/** Provides updates for component-references. */
public interface ReferenceSource {
  /** Starts listening for updates. */
  void subscribe();

  /** Stops listening for updates. */
  void unsubscribe();

  /** The id currently being referred to, or null if there is none. */
  String getRefId();
}

package unnamed;

/**
 * Search settings injected into the search service and fragment. persistent decides whether the
 * injected prefetch config is used; its source appears nowhere, so it reads false by default.
 */
public final class SearchSettings {
  public boolean persistent;

  public SearchSettings() {
  }
}

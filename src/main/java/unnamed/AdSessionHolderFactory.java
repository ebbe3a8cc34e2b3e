/*
 * Builds an AdSessionHolder on each get(): the AdSession comes from the app component's
 * scrollHolder delegate and the SessionFlags from a SessionStoreFactory. Both provider casts must
 * hold or get() throws ClassCastException.
 */
package unnamed;

public final class AdSessionHolderFactory implements Provider2 {
  private final InjectProvider adSessionProvider;
  private final InjectProvider sessionStoreProvider;

  public AdSessionHolderFactory(InjectProvider adSessionProvider, InjectProvider sessionStoreProvider) {
    this.adSessionProvider = adSessionProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public Object get() {
    AppComponent appComponent =
        (AppComponent) ((ComponentHolder3) ((AtapProvider) adSessionProvider).componentProvider.get()).component;
    InjectProvider sessionDelegate = ((DelegatingProvider) appComponent.scrollHolder).delegate;
    // Throws IllegalStateException before anything is built if the scrollHolder delegate is unset.
    if (sessionDelegate == null) {
      throw new IllegalStateException();
    }
    AdSession session = (AdSession) sessionDelegate.get();
    // Null check of the provided session.
    session.getClass();
    SessionFlags sessionStore = ((SessionStoreFactory) sessionStoreProvider).get();
    return new AdSessionHolder(session, sessionStore);
  }
}

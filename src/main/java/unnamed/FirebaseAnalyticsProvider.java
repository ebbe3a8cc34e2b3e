/*
 * Returns the FirebaseAnalytics instance for the context reached through the injected bufy
 * provider's a.a field.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider implements Provider2 {

  /** The application context. */
  private final InjectProvider contextProvider;

  public FirebaseAnalyticsProvider(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(
        ((bufy) contextProvider).a.a);
    // getClass throws NullPointerException if getInstance returned null, so get never returns
    // null.
    firebaseAnalytics.getClass();
    return firebaseAnalytics;
  }
}

package unnamed;

import android.content.Context;

/**
 * Builds a new feedback API client on the application context each time get is called.
 */
public final class FeedbackApiClientFactory implements Provider2 {

  public final InjectProvider contextProvider;

  public FeedbackApiClientFactory(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) contextProvider).a.a;
    ClientKey key = FeedbackApi.CLIENT_KEY;
    return new FeedbackApiClient(context);
  }
}

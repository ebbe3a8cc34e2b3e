/*
 * Builds a new BundleParser on every get, together with a new FeedbackApiClient made from a second
 * context.
 */
package unnamed;

import android.content.Context;

public final class BundleParser_Factory implements Provider2 {

  private final InjectProvider contextProvider;
  private final InjectProvider helperContextProvider;

  public BundleParser_Factory(InjectProvider contextProvider, InjectProvider helperContextProvider) {
    this.contextProvider = contextProvider;
    this.helperContextProvider = helperContextProvider;
  }

  @Override
  public final Object get() {
    // The context is read through the bufy provider's a.a chain, so contextProvider must be that
    // type.
    Context context = ((bufy) contextProvider).a.a;
    // helperContextProvider must be a FeedbackApiClientFactory, and only its contextProvider is
    // used here.
    FeedbackApiClientFactory factory = (FeedbackApiClientFactory) helperContextProvider;
    Context helperContext = ((bufy) factory.contextProvider).a.a;
    ClientKey key = FeedbackApi.CLIENT_KEY;
    FeedbackApiClient helper = new FeedbackApiClient(helperContext);
    return new BundleParser(context, helper);
  }
}

package unnamed;

import android.content.Context;

public final class ContextConfigProvider implements Provider2 {
  public final InjectProvider context;
  public final InjectProvider configProvider;

  public ContextConfigProvider(InjectProvider context, InjectProvider configProvider) {
    this.context = context;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // context must be a bufy; configProvider is passed through without ever being
    // called.
    Context appContext = ((bufy) this.context).a.a;
    return new ContextConfig(appContext, configProvider);
  }
}

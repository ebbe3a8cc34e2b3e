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
    // context must be an ApplicationModule; configProvider is passed through without ever being
    // called.
    Context appContext = ((ApplicationModule) this.context).module.context;
    return new ContextConfig(appContext, configProvider);
  }
}

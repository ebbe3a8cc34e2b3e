package unnamed;

import android.os.Handler;

public final class MainHandlerProvider implements ProviderFactory {
  public final ProviderSource delegate;

  public MainHandlerProvider(ProviderSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    ProviderSource source = delegate;
    // delegate must be an InstanceProvider of an OptionalValue; a null handler throws
    // NullPointerException.
    OptionalValue optional = (OptionalValue) ((InstanceProvider) source).instance;
    Handler handler = HandlerHolder.createHandler(optional);
    handler.getClass();
    return handler;
  }
}

/*
 * Supplies a Handler made by HandlerHolder.createHandler from the Optional held by the delegate,
 * which must be an InstanceProvider.
 */
package unnamed;

import com.google.common.base.Optional;

import android.os.Handler;

public final class ConfiguredHandlerProvider implements Provider2 {
  public final InjectProvider delegate;

  public ConfiguredHandlerProvider(InjectProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    InjectProvider source = delegate;
    Optional optional = (Optional) ((InstanceProvider) source).instance;
    Handler handler = HandlerHolder.createHandler(optional);
    // Fails with NullPointerException if createHandler returned null.
    handler.getClass();
    return handler;
  }
}

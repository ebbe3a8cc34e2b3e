/*
 * Creates a new android.os.Handler on each call, bound to the main Looper of the injected Context.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class MainHandlerProvider implements Provider2 {

  private final InjectProvider contextSource;

  public MainHandlerProvider(InjectProvider context) {
    this.contextSource = context;
  }


  @Override
  public Object get() {
    Context context = ((bufy) contextSource).a.a;
    return new Handler(context.getMainLooper());
  }
}

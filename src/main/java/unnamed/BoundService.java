package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Written from its one caller (BoundServiceProvider): holds the store, context and executor it is built with.
 */
public final class BoundService {
  public final EntityStore3 store;
  public final Context context;
  public final Executor executor;

  public BoundService(EntityStore3 store, Context context, Executor executor) {
    this.store = store;
    this.context = context;
    this.executor = executor;
  }
}

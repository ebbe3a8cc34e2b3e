package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class BoundServiceProvider implements Provider2 {
  private final InjectProvider bpqProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider executorProvider;

  public BoundServiceProvider(InjectProvider bpqProvider, InjectProvider contextProvider, InjectProvider executorProvider) {
    this.bpqProvider = bpqProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // contextProvider must be a bufy and bpqProvider an OptionalHolder2, or these casts
    // throw. Only the executor goes through get(), and each call builds a new BoundService.
    Context context = ((bufy) this.contextProvider).a.a;
    EntityStore3 storeValue = (EntityStore3) ((OptionalHolder2) this.bpqProvider).value;
    return new BoundService(storeValue, context, (Executor) this.executorProvider.get());
  }
}

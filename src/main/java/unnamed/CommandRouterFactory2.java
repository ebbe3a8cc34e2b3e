/*
 * Builds a new DefaultCommandRouter on each get call. It pairs an ExecutorCommandDispatcher, over
 * an executor read through the CommandRouterFactory provider, with a single MappedCommandResolver
 * over the injected map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;

/** Factory that builds a {@link DefaultCommandRouter}.  */
public final class CommandRouterFactory2 implements Provider2 {

  public final InjectProvider executorProvider;
  public final InjectProvider mapProvider;

  public CommandRouterFactory2(InjectProvider executorProvider, InjectProvider mapProvider) {
    this.executorProvider = executorProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public final Object get() {
    Executor executor = (Executor) ((CommandRouterFactory) executorProvider).executorProvider.get();
    ExecutorCommandDispatcher router = new ExecutorCommandDispatcher(executor);
    Map map = (Map) ((OptionalHolder2) mapProvider).value;
    ArrayList arrayList = new ArrayList();
    // A null map in the OptionalHolder2 makes requireNonNull throw NullPointerException here,
    // before any router is built.
    arrayList.add(new MappedCommandResolver(Objects.requireNonNull(map)));
    return new DefaultCommandRouter(router, ImmutableList.copyOf(arrayList));
  }
}

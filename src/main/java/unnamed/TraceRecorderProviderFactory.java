/*
 * Builds a TraceRecorderProvider on each get() call from a late-bound TraceRecorder and a new
 * coroutine scope over an injected dispatcher.
 */
package unnamed;

import java.util.Objects;

public final class TraceRecorderProviderFactory implements Provider2 {
   private final InjectProvider dependencyProvider;
   private final InjectProvider dispatcherProvider;

   public TraceRecorderProviderFactory(InjectProvider dependencyProvider, InjectProvider dispatcherProvider) {
      super();
      this.dependencyProvider = dependencyProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final Object get() {
      InjectProvider delegate = ((DelegatingProvider) this.dependencyProvider).delegate;
      // The delegate must be bound before get() runs; otherwise get() throws
      // IllegalStateException.
      if (delegate == null) {
         throw new IllegalStateException();
      }
      TraceRecorder recorder = (TraceRecorder) delegate.get();
      Dispatcher executor = (Dispatcher) ((DispatcherHolder) ((DispatcherSource) this.dispatcherProvider).source).executorProvider.get();
      Objects.requireNonNull(executor);
      // A fresh scope is created on every call, combining the wrapped dispatcher with an
      // EmptyContext.
      CoroutineScope scope = CoroutineScopes.create(new DispatcherWrapper(executor).plus(new EmptyContext(null)));
      Objects.requireNonNull(recorder);
      return new TraceRecorderProvider(recorder, scope);
   }
}

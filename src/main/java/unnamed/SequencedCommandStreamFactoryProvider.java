/*
 * Creates a SequencedCommandStreamFactory from the injected sink and a lazily wrapped dispatcher
 * source.
 */
package unnamed;

import dagger.Lazy;

public final class SequencedCommandStreamFactoryProvider implements Provider2 {

  private final InjectProvider sinkProvider;
  private final InjectProvider dispatcherSource;

  public SequencedCommandStreamFactoryProvider(
      InjectProvider sinkProvider, InjectProvider dispatcherSource) {
    this.sinkProvider = sinkProvider;
    this.dispatcherSource = dispatcherSource;
  }

  @Override
  public final Object get() {
    ElementsEventSink sink = ((PressFeedbackProvider) sinkProvider).get();
    InjectProvider source = dispatcherSource;
    // The source is wrapped rather than queried here, so get() never obtains the dispatcher
    // itself.
    Lazy dispatcherProvider = ScopedProvider.lazy(source);
    return new SequencedCommandStreamFactory(sink, dispatcherProvider);
  }
}

/*
 * Builds a TraceContext2 that holds a new TraceMetadata under TraceMetadata.KEY. It reads the
 * fields of a TimerAggregatorFactory instead of calling its get(). A fresh context and fresh
 * metadata are made on each call.
 */
package unnamed;

import androidx.collection.ArrayMap;

public final class TraceContextProvider implements Provider2 {
  private final InjectProvider factory;

  public TraceContextProvider(InjectProvider factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    // factory must be a TimerAggregatorFactory and its module an AppComponents2, or these casts
    // throw ClassCastException.
    TimerAggregatorFactory aggregatorFactory = (TimerAggregatorFactory) this.factory;
    InjectProvider context = aggregatorFactory.context;
    InjectProvider provider = ((AppComponents2) aggregatorFactory.module).provider;
    InjectProvider dynamicProvider = aggregatorFactory.dynamicProvider;
    TraceMetadata metadata = new TraceMetadata();
    // The mutable context starts from null and an empty ArrayMap, so the built context holds only
    // the metadata entry.
    MutableTraceContext builder = new MutableTraceContext(null, new ArrayMap());
    builder.put(TraceMetadata.KEY, metadata);
    TraceContext2 traceContext = builder.build();
    // getClass() throws NullPointerException if build() returned null.
    traceContext.getClass();
    return traceContext;
  }
}

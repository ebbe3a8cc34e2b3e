/*
 * A request function that captures the data-source collaborators once and, for each string passed
 * to apply, returns a new DataSourceBuilderTask. The task does the actual building later, in
 * createDataSource. The argument becomes the task's fallbackTag, while the constructor's string
 * becomes its tag.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestDataFactory implements RequestFunction {
  public final Context context;
  public final String requestTag;
  public final CronetEngineFactory config;
  public final Executor executor;
  public final PlayerConfigHandler repository;
  public final TransportConfig store;
  public final PipelineHolder pipeline;
  public final AnnotationHolder options;
  public final TimeSource clock;
  public final PlayerContext auth;
  public final ByteReader registry;
  public final StartupConstants sink;
  public final LoadingConfigSource cache;
  public final TimingHeaderWriter sender;
  public final OptionalSettings limit;

  /**
   * The plain str parameter is the request tag. Every argument is stored unchanged.
   */
  public RequestDataFactory(Context context, String str, CronetEngineFactory cronetEngineFactory, Executor executor, PlayerConfigHandler playerConfigHandler, TransportConfig transportConfig, PipelineHolder pipelineHolder, AnnotationHolder annotationHolder, TimeSource clock3, PlayerContext playerContext, ByteReader byteReader, StartupConstants startupConstants, LoadingConfigSource configCache, TimingHeaderWriter timingHeaderWriter, OptionalSettings optionalSettings) {
    this.context = context;
    this.requestTag = str;
    this.config = cronetEngineFactory;
    this.executor = executor;
    this.repository = playerConfigHandler;
    this.store = transportConfig;
    this.pipeline = pipelineHolder;
    this.options = annotationHolder;
    this.clock = clock3;
    this.auth = playerContext;
    this.registry = byteReader;
    this.sink = startupConstants;
    this.cache = configCache;
    this.sender = timingHeaderWriter;
    this.limit = optionalSettings;
  }

  /**
   * No data source is created here. Each call only captures the stored values plus the argument,
   * so repeated calls with the same string give separate but equivalent tasks.
   */
  @Override
  public final Object apply(Object obj) {
    String str = (String) obj;
    String str2 = this.requestTag;
    CronetEngineFactory cronetEngineFactory = this.config;
    Executor executor = this.executor;
    PlayerConfigHandler playerConfigHandler = this.repository;
    TransportConfig transportConfig = this.store;
    PipelineHolder pipelineHolder = this.pipeline;
    AnnotationHolder annotationHolder = this.options;
    PlayerContext playerContext = this.auth;
    ByteReader byteReader = this.registry;
    StartupConstants startupConstants = this.sink;
    TimingHeaderWriter timingHeaderWriter = this.sender;
    LoadingConfigSource configCache = this.cache;
    OptionalSettings optionalSettings = this.limit;
    // The argument is passed in the fallbackTag slot, after the LoadingConfigSource. This string
    // is later the key for the SessionCache lookup.
    DataSourceBuilderTask dataSourceBuilderTask = new DataSourceBuilderTask(str2, cronetEngineFactory, executor, playerConfigHandler, transportConfig, pipelineHolder, annotationHolder, playerContext, byteReader, startupConstants, configCache, str, timingHeaderWriter, optionalSettings);
    return dataSourceBuilderTask;
  }
}

/*
 * Extends Lazy with a compute() that builds a feedback reporter. compute() first pushes the
 * config's environment values into the client's options, then builds those options and pairs them
 * with the client's api.
 */
package com.google.android.libraries.youtube.common.feedback;

import com.google.android.libraries.youtube.common.util.Lazy;

import java.util.concurrent.Executor;

import unnamed.BaseFeedbackClient;
import unnamed.ConfigurableFeedbackClient;
import unnamed.FeedbackClient;
import unnamed.FeedbackClientReporter;
import unnamed.FeedbackConfig;
import unnamed.FeedbackConfigSource;
import unnamed.FeedbackEnvironment;

public class FeedbackReporter$1 extends Lazy {
  public FeedbackReporter$1(Executor executor, String name,
        FeedbackClient source, FeedbackConfigSource config) {
    super(executor, name);
    this.source = source;
    this.config = config;
  }
  private final FeedbackClient source;
  private final FeedbackConfigSource config;

  @Override
  public final Object compute() {
    // config must be a FeedbackConfig, or the cast fails with ClassCastException.
    FeedbackEnvironment environment = ((FeedbackConfig) config).environment;
    ((ConfigurableFeedbackClient) source).options.apply(environment.getValues());
    // The environment values are applied first, so the options built here include them. source
    // must be both a ConfigurableFeedbackClient and a BaseFeedbackClient, or a cast fails.
    BaseFeedbackClient client = (BaseFeedbackClient) source;
    return new FeedbackClientReporter(client.api, client.options.build());
  }


}

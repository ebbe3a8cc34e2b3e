/*
 * Extends Lazy with a compute() that builds a LegacyFeedbackReporter for the Context supplied by
 * the factory's context source provider.
 */
package com.google.android.libraries.youtube.common.feedback;

import android.content.Context;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.ContextSource;
import unnamed.FeedbackCallback;
import unnamed.FeedbackFactory;
import unnamed.LegacyFeedbackOptions;
import unnamed.LegacyFeedbackReporter;

public class FeedbackReporter$2 extends Lazy {
  public FeedbackReporter$2(FeedbackFactory factory, String name,
        FeedbackCallback callback) {
    super(name);
    this.factory = factory;
    this.callback = callback;
  }
  private final FeedbackFactory factory;
  private final FeedbackCallback callback;

  @Override
  public final Object compute() {
    // The provider's result is cast to ContextSource, and the Context is fetched on each compute()
    // call.
    Context context = ((ContextSource) factory.contextSourceProvider.get()).getContext();
    new LegacyFeedbackOptions();
    return new LegacyFeedbackReporter(context);
  }


}

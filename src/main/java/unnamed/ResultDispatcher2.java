/*
 * Stream consumer used by ItemProcessingTask: each element is cast to TemplateResult, so other
 * types throw ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

/** Dispatches each result to the pipeline's result handler. */
public final class ResultDispatcher2 implements Consumer {

  public final TemplatePipeline pipeline;

  public ResultDispatcher2(TemplatePipeline pipeline) {
    this.pipeline = pipeline;
  }

  @Override
  public final void accept(Object input) {
    TemplatePipeline pipeline = this.pipeline;
    pipeline.resultHandler.dispatch(pipeline.clientKey, (TemplateResult) input);
  }
}

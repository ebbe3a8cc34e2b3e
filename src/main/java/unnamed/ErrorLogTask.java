/*
 * Runnable queued by SamplingClientErrorLogger.captureClientErrorLoggable. It converts the
 * loggable into a client error, wraps that in a new client event log request, and passes the
 * request with the captured event context to the log sink.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public final class ErrorLogTask implements Runnable {
   public final SamplingClientErrorLogger logger;
   public final ClientErrorLoggable loggable;
   public final InteractionEventContext eventContext;

   public ErrorLogTask(SamplingClientErrorLogger logger, ClientErrorLoggable loggable, InteractionEventContext eventContext) {
      this.logger = logger;
      this.loggable = loggable;
      this.eventContext = eventContext;
   }

   @Override
   public final void run() {
      LogEventRequestBuilder request = (LogEventRequestBuilder)ClientEventLogRequest.defaultInstance.createBuilder();
      ClientErrorLoggable loggable = this.loggable;
      SamplingClientErrorLogger logger = this.logger;
      // The logger's sample rate is read when the task runs, not when the error was captured, so a
      // config update in between changes the value used.
      GeneratedMessageLite.Builder errorBuilder = loggable.toClientError(logger.sampleRate, logger.context);
      // copyOnWrite must run before instance is mutated, so the shared default instance is never
      // written.
      request.copyOnWrite();
      ClientEventLogRequest instance = (ClientEventLogRequest)request.instance;
      ClientErrorOuterClass$ClientError error = (ClientErrorOuterClass$ClientError)errorBuilder.build();
      error.getClass();
      instance.payload = error;
      // Records which payload variant is set; it has to accompany the payload assignment above.
      instance.payloadCase = 163;
      // The logger's configProvider is resolved here as the log sink; an unset delegate throws
      // IllegalStateException on the executor and nothing is logged.
      InjectProvider sinkDelegate = ((DelegatingProvider)logger.configProvider).delegate;
      if (sinkDelegate == null) {
         throw new IllegalStateException();
      }
      InteractionEventContext eventContext = this.eventContext;
      ((LogSink2)sinkDelegate.get()).log(request, eventContext);
   }
}

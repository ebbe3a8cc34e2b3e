/*
 * Runnable queued by captureClientErrorLoggablePseudonymous. Its steps match ErrorLogTask's: it
 * converts the loggable, using the logger's current sample rate, into a client error inside a new
 * log request. The event context it is given carries the pseudonymous identity.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public final class PseudonymousErrorLogTask implements Runnable {
   public final SamplingClientErrorLogger logger;
   public final ClientErrorLoggable loggable;
   public final InteractionEventContext eventContext;

   public PseudonymousErrorLogTask(SamplingClientErrorLogger logger, ClientErrorLoggable loggable, InteractionEventContext eventContext) {
      this.logger = logger;
      this.loggable = loggable;
      this.eventContext = eventContext;
   }

   @Override
   public final void run() {
      LogEventRequestBuilder request = (LogEventRequestBuilder)ClientEventLogRequest.defaultInstance.createBuilder();
      ClientErrorLoggable loggable = this.loggable;
      SamplingClientErrorLogger logger = this.logger;
      // The sample rate is read at run time, so a config update after capture is reflected here.
      MessageBuilder errorBuilder = loggable.toClientError(logger.sampleRate, logger.context);
      request.copyOnWrite();
      ClientEventLogRequest instance = (ClientEventLogRequest)request.instance;
      ClientErrorOuterClass$ClientError error = (ClientErrorOuterClass$ClientError)errorBuilder.build();
      error.getClass();
      instance.payload = error;
      instance.payloadCase = 163;
      // The sink delegate must be bound by the time the task runs; otherwise IllegalStateException
      // is thrown on the executor and nothing is logged.
      InjectProvider sinkDelegate = ((DelegatingProvider)logger.configProvider).delegate;
      if (sinkDelegate == null) {
         throw new IllegalStateException();
      }
      InteractionEventContext eventContext = this.eventContext;
      ((LogSink2)sinkDelegate.get()).log(request, eventContext);
   }
}

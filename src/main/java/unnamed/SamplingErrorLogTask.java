/*
 * Runnable queued by SamplingClientErrorLogger.captureClientError. When the error's log message
 * records no sample rate, it stamps the logger's current rate into it. It then wraps the error in
 * a new client event log request and passes the request, with the captured event context, to the
 * sink resolved from the logger's configProvider.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;
import com.google.protobuf.GeneratedMessageLite;

public final class SamplingErrorLogTask implements Runnable {
   public final SamplingClientErrorLogger logger;
   public final ClientErrorOuterClass$ClientError error;
   public final InteractionEventContext eventContext;

   public SamplingErrorLogTask(SamplingClientErrorLogger logger, ClientErrorOuterClass$ClientError error, InteractionEventContext eventContext) {
      this.logger = logger;
      this.error = error;
      this.eventContext = eventContext;
   }

   @Override
   public final void run() {
      ClientErrorOuterClass$ClientError error = this.error;
      ClientErrorOuterClass$LogMessage message = error.e;
      // A missing message is read as the default instance, whose bit 16 is clear, so the error
      // then gets a stamped message.
      if (message == null) {
         message = ClientErrorOuterClass$LogMessage.getDefaultInstance();
      }

      SamplingClientErrorLogger logger = this.logger;
      // stamp the current sample rate unless the message already carries one
      if ((message.b & 16) == 0) {
         // Protobuf messages are immutable, so the stamp goes onto builder copies: a copy of the
         // message gets bit 16 of b and the rate in f, then a copy of the error takes that message
         // in e with bit 4 of b set.
         ClientErrorBuilder errorBuilder = (ClientErrorBuilder)error.toBuilder();
         GeneratedMessageLite storedMessage = error.e;
         if (storedMessage == null) {
            storedMessage = ClientErrorOuterClass$LogMessage.getDefaultInstance();
         }

         LogMessageBuilder messageBuilder = (LogMessageBuilder)storedMessage.toBuilder();
         // The rate is read now, at run time; for example if a config set it to 100 after the
         // error was captured, 100 is stamped.
         int sampleRate = logger.sampleRate;
         // Each copyOnWrite precedes the writes to its builder's instance, so those writes never
         // touch a shared message.
         messageBuilder.copyOnWrite();
         ClientErrorOuterClass$LogMessage messageInstance = (ClientErrorOuterClass$LogMessage)messageBuilder.instance;
         messageInstance.b |= 16;
         messageInstance.f = sampleRate;
         errorBuilder.copyOnWrite();
         ClientErrorOuterClass$ClientError errorInstance = (ClientErrorOuterClass$ClientError)errorBuilder.instance;
         ClientErrorOuterClass$LogMessage stampedMessage = (ClientErrorOuterClass$LogMessage)messageBuilder.build();
         stampedMessage.getClass();
         errorInstance.e = stampedMessage;
         errorInstance.b |= 4;
         // From here on the local error is the stamped copy, while this.error keeps the original.
         error = (ClientErrorOuterClass$ClientError)errorBuilder.build();
      }

      LogEventRequestBuilder request = (LogEventRequestBuilder)ClientEventLogRequest.defaultInstance.createBuilder();
      request.copyOnWrite();
      ClientEventLogRequest instance = (ClientEventLogRequest)request.instance;
      error.getClass();
      instance.payload = error;
      instance.payloadCase = 163;
      // As in the other log tasks, an unbound sink delegate throws IllegalStateException on the
      // executor and nothing is logged.
      InjectProvider sinkDelegate = ((DelegatingProvider)logger.configProvider).delegate;
      if (sinkDelegate == null) {
         throw new IllegalStateException();
      }
      InteractionEventContext eventContext = this.eventContext;
      ((LogSink2)sinkDelegate.get()).log(request, eventContext);
   }
}

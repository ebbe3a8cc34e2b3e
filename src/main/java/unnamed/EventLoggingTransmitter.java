/*
 * Sends SystemHealthMetric messages as SYSTEM_HEALTH_CAPTURED log events through an EventLogClient
 * taken from the injected provider. applyConfig must switch the enabled flag on first; until then
 * send and sendCritical throw IllegalStateException. Each send wraps the metric in a
 * SystemHealthEvent. The client's useDispatcher flag then picks between the dispatcher and a
 * LogEvent that is logged directly. sendCritical builds the event the same way, uses logCritical
 * on the direct path, and catches and logs any exception instead of passing it on.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import javax.inject.Provider;

public final class EventLoggingTransmitter implements EventTransmitter {
   /**
    * Starts false and only applyConfig changes it; a later config whose transmitter section is
    * disabled turns it off again.
    */
   private boolean configured;
   private final Provider transmitterProvider;

   public EventLoggingTransmitter(Provider transmitterProvider) {
      this.transmitterProvider = transmitterProvider;
      this.configured = false;
   }

   @Override
   public final void applyConfig(SystemHealthConfig config) {
      // Bit 16 marks the transmitter section as present. A null config, or one without that bit,
      // leaves the current flag untouched. A set bit with a null section falls back to the default
      // instance's enabled value.
      if (config != null && (config.fieldBits & 16) != 0) {
         TransmitterConfig transmitterConfig = config.transmitterConfig;
         if (transmitterConfig == null) {
            transmitterConfig = TransmitterConfig.defaultInstance;
         }

         this.configured = transmitterConfig.enabled;
      }

   }

   @Override
   public final boolean isConfigured() {
      return this.configured;
   }

   @Override
   public final void send(SystemHealthMetric metric) {
      if (this.configured) {
         // The client is fetched again on each send, and the provider must be a
         // MetricsLoggerProvider for the cast to succeed.
         EventLogClient client = ((MetricsLoggerProvider) this.transmitterProvider).component.eventLogClient();
         SystemHealthEventBuilder eventBuilder = (SystemHealthEventBuilder) SystemHealthEvent.defaultInstance.createBuilder();
         // copyOnWrite is called before the builder's instance is written, so the shared default
         // instance is never changed.
         eventBuilder.copyOnWrite();
         SystemHealthEvent event = (SystemHealthEvent) eventBuilder.instance;
         // getClass() throws NullPointerException for a null metric before anything is logged.
         metric.getClass();
         event.metric = metric;
         // Bit 1 records that the metric field is set on the event.
         event.fieldBits |= 1;
         if (client.useDispatcher) {
            LogRequest request = client.createRequest(eventBuilder, LogEventType.SYSTEM_HEALTH_CAPTURED);
            EventDispatcher dispatcher = request.request.dispatcher;
            request.timestamp = dispatcher.getTimeoutMs();
            dispatcher.addEvent(request);
         } else {
            LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
            logEventBuilder.copyOnWrite();
            LogEvent logEvent = (LogEvent) logEventBuilder.instance;
            logEvent.payload = (SystemHealthEvent) eventBuilder.build();
            // Payload case 3 tells the LogEvent that its payload field holds the
            // SystemHealthEvent.
            logEvent.payloadCase = 3;
            client.log((LogEvent) logEventBuilder.build());
         }

      } else {
         // Sending before a config has enabled transmission is an error, not a silent drop.
         throw new IllegalStateException();
      }
   }

   @Override
   public final void sendCritical(SystemHealthMetric metric) {
      if (this.configured) {
         try {
            EventLogClient client = ((MetricsLoggerProvider) this.transmitterProvider).component.eventLogClient();
            SystemHealthEventBuilder eventBuilder = (SystemHealthEventBuilder) SystemHealthEvent.defaultInstance.createBuilder();
            eventBuilder.copyOnWrite();
            SystemHealthEvent event = (SystemHealthEvent) eventBuilder.instance;
            metric.getClass();
            event.metric = metric;
            event.fieldBits |= 1;
            if (client.useDispatcher) {
               LogRequest request = client.createRequest(eventBuilder, LogEventType.SYSTEM_HEALTH_CAPTURED);
               EventDispatcher dispatcher = request.request.dispatcher;
               request.timestamp = dispatcher.getTimeoutMs();
               dispatcher.removeEvent(request);
            } else {
               LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
               logEventBuilder.copyOnWrite();
               LogEvent logEvent = (LogEvent) logEventBuilder.instance;
               logEvent.payload = (SystemHealthEvent) eventBuilder.build();
               logEvent.payloadCase = 3;
               client.logCritical((LogEvent) logEventBuilder.build());
            }
         } catch (Exception e) {
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "UncaughtException error occurred in critical transmission path.", "com/google/android/libraries/youtube/systemhealth/transmitters/EventLoggingTransmitter", "sendCritical", 'F', "EventLoggingTransmitter.java", e);
         }

      } else {
         throw new IllegalStateException();
      }
   }
}

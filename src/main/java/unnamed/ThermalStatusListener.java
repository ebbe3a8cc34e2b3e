/*
 * Reacts to thermal status changes by capturing a new DeviceThermalState. When a previous state
 * exists, it logs a ThermalStateChange metric with both states and the time between them. All work
 * runs under the monitor's lock and only while the monitor is listening, and the captured state
 * and time become the baseline for the next callback. The MetricAnnotator adds metadata to the
 * metric, and the metric is sent as a SYSTEM_HEALTH_CAPTURED event through the EventLogClient, via
 * its dispatcher or as a direct LogEvent.
 */
package unnamed;

import android.os.PowerManager;

import javax.inject.Provider;

public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
   public final ThermalMonitor monitor;

   public ThermalStatusListener(ThermalMonitor monitor) {
      this.monitor = monitor;
   }

   /**
    * The status argument is not used; buildStatus asks the PowerManager for the current status
    * itself.
    */
   public final void onThermalStatusChanged(int status) {
      ThermalMonitor monitor = this.monitor;
      // Holding the lock keeps lastStatus and lastStatusTime consistent when callbacks overlap,
      // and it also serializes the logging work.
      synchronized (monitor.lock) {
         if (monitor.listening) {
            long now = monitor.clock.now();
            // Trigger 2 is passed when there is no baseline yet and 3 otherwise; buildStatus
            // stores these as 1 and 2.
            int trigger = monitor.lastStatus == null ? 2 : 3;
            DeviceThermalState current = monitor.buildStatus(monitor.context, trigger);
            DeviceThermalState previous = monitor.lastStatus;
            // Reports the change from the previously captured state, if there is one.
            if (previous != null) {
               SystemHealthMetricBuilder metricBuilder = (SystemHealthMetricBuilder) SystemHealthMetric.defaultInstance.createBuilder();
               ThermalStateChangeBuilder changeBuilder = (ThermalStateChangeBuilder) ThermalStateChange.defaultInstance.createBuilder();
               changeBuilder.copyOnWrite();
               ThermalStateChange change = (ThermalStateChange) changeBuilder.instance;
               change.previous = previous;
               change.fieldBits |= 2;
               changeBuilder.copyOnWrite();
               change = (ThermalStateChange) changeBuilder.instance;
               change.current = current;
               change.fieldBits |= 4;
               // Time spent in the previous state: a state captured at 10000 ms and a callback at
               // 13500 ms give durationMs 3500.
               long duration = now - monitor.lastStatusTime;
               changeBuilder.copyOnWrite();
               change = (ThermalStateChange) changeBuilder.instance;
               change.fieldBits |= 1;
               change.durationMs = duration;
               ThermalStateChange builtChange = (ThermalStateChange) changeBuilder.build();
               metricBuilder.copyOnWrite();
               SystemHealthMetric metric = (SystemHealthMetric) metricBuilder.instance;
               metric.thermalStateChange = builtChange;
               // Bit 0x200000 marks the thermal state change field on the metric.
               metric.fieldBits |= 0x200000;
               Provider eventLoggerProvider = monitor.eventLoggerProvider;
               InjectProvider annotatorDelegate = ((DelegatingProvider) eventLoggerProvider).delegate;
               if (annotatorDelegate == null) {
                  throw new IllegalStateException();
               }

               MetricAnnotator annotator = (MetricAnnotator) annotatorDelegate.get();
               MetricMetadata metadata = ((SystemHealthMetric) metricBuilder.instance).metadata;
               // The existing metadata, or the default when there is none, is copied into a
               // builder for the annotator to fill, then written back with bit 2.
               MetricMetadataBuilder metadataBuilder = (MetricMetadataBuilder) (metadata == null ? MetricMetadata.defaultInstance : metadata).toBuilder();
               annotator.annotateMetadata(metadataBuilder);
               metricBuilder.copyOnWrite();
               metric = (SystemHealthMetric) metricBuilder.instance;
               metric.metadata = (MetricMetadata) metadataBuilder.build();
               metric.fieldBits |= 2;
               // The delegate is looked up again for the second annotation step. Either lookup
               // throws IllegalStateException if the delegate is unset, and the exception leaves
               // the callback before the baseline is updated.
               InjectProvider secondAnnotatorDelegate = ((DelegatingProvider) eventLoggerProvider).delegate;
               if (secondAnnotatorDelegate == null) {
                  throw new IllegalStateException();
               }

               ((MetricAnnotator) secondAnnotatorDelegate.get()).annotate(metricBuilder);
               SystemHealthEventBuilder eventBuilder = (SystemHealthEventBuilder) SystemHealthEvent.defaultInstance.createBuilder();
               eventBuilder.copyOnWrite();
               SystemHealthEvent event = (SystemHealthEvent) eventBuilder.instance;
               event.metric = (SystemHealthMetric) metricBuilder.build();
               event.fieldBits |= 1;
               InjectProvider clientDelegate = ((DelegatingProvider) monitor.transmitterProvider).delegate;
               if (clientDelegate == null) {
                  throw new IllegalStateException();
               }

               // useDispatcher chooses between queuing a LogRequest on the dispatcher and logging
               // a LogEvent at once.
               EventLogClient client = (EventLogClient) clientDelegate.get();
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
                  logEvent.payloadCase = 3;
                  client.log((LogEvent) logEventBuilder.build());
               }
            }

            // Reached only when every step above succeeded; an exception keeps the earlier state
            // and time as the baseline.
            monitor.lastStatus = current;
            monitor.lastStatusTime = now;
         }
      }
   }
}

/*
 * Filters log events for the dispatcher. A null event stays null, and an event whose log source
 * has a configured action is replaced by dispatchLog's result. Any other event passes through
 * unchanged. When logEnabled is set, such an event also causes a third-party log-monitoring event,
 * holding its log source and channel value, to be sent through the event logger.
 */
package unnamed;

public final class LoggingEventTransformer implements qar {
   public final ClearcutEventDispatcher owner;
   public final boolean logEnabled;

   public LoggingEventTransformer(ClearcutEventDispatcher owner, boolean logEnabled) {
      this.owner = owner;
      this.logEnabled = logEnabled;
   }

   @Override
   public final qas a(qas event) {
      if (event == null) {
         return null;
      } else {
         ClearcutEventDispatcher dispatcher = this.owner;
         // Runs before every map lookup, so the lookup sees whatever state refreshFlags updates.
         dispatcher.refreshFlags();
         ClearcutLogAction action = (ClearcutLogAction)dispatcher.actionsByLogSource.get(event.i);
         if (action != null) {
            qas result = dispatcher.dispatchLog(event, action);
            event = result;
            return event;
         } else {
            if (this.logEnabled) {
               InjectProvider loggerProvider = ((DelegatingProvider)dispatcher.eventLoggerProvider).delegate;
               // The delegate must be set before an unmapped event arrives with logging enabled;
               // otherwise this throws IllegalStateException.
               if (loggerProvider == null) {
                  throw new IllegalStateException();
               }

               EventLogger logger = (EventLogger)loggerProvider.get();
               ThirdPartyLogMonitoringEventBuilder metadata = (ThirdPartyLogMonitoringEventBuilder)ThirdPartyLogMonitoringEvent.DEFAULT_INSTANCE.createBuilder();
               ThirdPartyLogInfoBuilder evtLog = (ThirdPartyLogInfoBuilder)ThirdPartyLogInfo.DEFAULT_INSTANCE.createBuilder();
               String logSource = event.i;
               // Each direct write to a builder's instance comes after copyOnWrite, and a presence
               // bit is set with each field: 4 for logSource, 1 for channels and 1 for logInfo.
               evtLog.copyOnWrite();
               ThirdPartyLogInfo log = (ThirdPartyLogInfo)evtLog.instance;
               // getClass() acts as a null check, so a null log source throws NullPointerException
               // before it is stored.
               logSource.getClass();
               log.bitField0 |= 4;
               log.logSource = logSource;
               int channels = ((bucj)event.b.instance).e;
               evtLog.copyOnWrite();
               ThirdPartyLogInfo log2 = (ThirdPartyLogInfo)evtLog.instance;
               log2.bitField0 |= 1;
               log2.channels = channels;
               metadata.copyOnWrite();
               ThirdPartyLogMonitoringEvent meta = (ThirdPartyLogMonitoringEvent)metadata.instance;
               ThirdPartyLogInfo log1 = (ThirdPartyLogInfo)evtLog.build();
               log1.getClass();
               meta.logInfo = log1;
               meta.bitField0 |= 1;
               // With batching on, the request is stamped with the manager's timeout value and
               // queued. Otherwise a ClientEvent carrying the monitoring event as its payload is
               // built and logged at once.
               if (logger.batchingEnabled) {
                  BaseRequest3 request = logger.newRequest(metadata, ClientEventType.THIRD_PARTY_LOG_MONITORING_EVENT);
                  EventSink2 manager = request.request.eventManager;
                  request.timestamp = manager.getTimeoutMs();
                  manager.addEvent(request);
               } else {
                  ClientEventBuilder logEntry = (ClientEventBuilder)ClientEvent.DEFAULT_INSTANCE.createBuilder();
                  logEntry.copyOnWrite();
                  ClientEvent log3 = (ClientEvent)logEntry.instance;
                  ThirdPartyLogMonitoringEvent meta2 = (ThirdPartyLogMonitoringEvent)metadata.build();
                  meta2.getClass();
                  log3.payload = meta2;
                  // payloadCase is set together with payload, so the event reports which payload
                  // field is filled.
                  log3.payloadCase = 336;
                  logger.log((ClientEvent)logEntry.build());
               }
            }

            return event;
         }
      }
   }
}

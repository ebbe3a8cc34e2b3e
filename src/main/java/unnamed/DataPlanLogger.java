/*
 * Times one data plan lookup for a cpid and logs it once. The constructor reads the owner's clock
 * and fills a DataPlanLogEvent builder with the carrier id and cpid index parsed from the cpid.
 * finish then adds the elapsed time and sends the event through the owner's EventDispatcher.
 * finish may succeed only once per instance.
 */
package unnamed;

/**
 * Handler for logging the results of an individual data plan lookup.
 */
final class DataPlanLogger {
  final DataPlanHelper owner;
  private boolean finished;
  private final long startTime;
  public final DataPlanLogEventBuilder builder;

  public DataPlanLogger(DataPlanHelper owner1, String cpid) {
    owner = owner1;
    finished = false;

    startTime = owner1.clock.now();

    DataPlanLogEventBuilder event = (DataPlanLogEventBuilder) DataPlanLogEvent.DEFAULT_INSTANCE.createBuilder();

    // The parse yields -1 when cpid is shorter than three characters or is not numeric, and that
    // -1 is stored as is. For example, cpid "31042" gives carrierId 310 and cpidIndex 42.
    int carrierId = DataPlanHelper.parseCarrierId(cpid);
    // Each field write goes through copyOnWrite first and sets its presence bit in bitField0: 0x80
    // here, 0x100 for cpidIndex and 0x20 for the duration.
    event.copyOnWrite();

    DataPlanLogEvent message = (DataPlanLogEvent) event.instance;
    message.bitField0 |= 0x80;
    message.carrierId = carrierId;

    int cpidIndex = DataPlanHelper.parseCpidIndex(cpid);
    event.copyOnWrite();

    DataPlanLogEvent message2 = (DataPlanLogEvent) event.instance;
    message2.bitField0 |= 0x100;
    message2.cpidIndex = cpidIndex;

    builder = event;
  }

  public final void finish() {
    // A second call throws IllegalStateException. finished is set only at the very end, so a call
    // that throws partway leaves the logger callable again.
    if (finished) {
      throw new IllegalStateException();
    }

    DataPlanLogEventBuilder event = builder;
    DataPlanHelper owner = this.owner;
    long startTime = this.startTime;
    long now = owner.clock.now();
    long duration = now - startTime;
    event.copyOnWrite();

    DataPlanLogEvent message = (DataPlanLogEvent) event.instance;
    DataPlanLogEvent defaultInstance = DataPlanLogEvent.DEFAULT_INSTANCE;
    message.bitField0 |= 0x20;
    // The clock difference is cast to int, so a difference beyond Integer.MAX_VALUE wraps.
    message.durationMillis = (int) duration;

    EventDispatcher logger = owner.logger;
    // With logger.enabled, the builder is wrapped in a request tagged DATA_PLAN_CPID_REQUESTED,
    // timestamped from its manager and queued there. Otherwise the built event is nested in a
    // DataPlanEvent with eventType 51 and dispatched.
    if (logger.enabled) {
      BaseRequest3 request = logger.createRequest(event, DataPlanEventType.DATA_PLAN_CPID_REQUESTED);
      EventSink2 manager = request.request.manager;
      request.timestamp = manager.getTimeoutMs();
      manager.addEvent(request);
    } else {
      DataPlanEventBuilder builder = (DataPlanEventBuilder) DataPlanEvent.DEFAULT_INSTANCE.createBuilder();
      builder.copyOnWrite();

      DataPlanEvent dataPlanEvent = (DataPlanEvent) builder.instance;
      DataPlanLogEvent value = (DataPlanLogEvent) event.build();

      // getClass throws NullPointerException if build returned null.
      value.getClass();
      dataPlanEvent.logEvent = value;
      dataPlanEvent.eventType = 51;

      logger.dispatch((DataPlanEvent) builder.build());
    }

    finished = true;
  }
}

/*
 * An abstract request that queues itself on its handler's event sink. It passes the backoff
 * state's count to the queue node and takes its attempt limit from the backoff level. It carries
 * identity, visitor data and incognito fields and leaves the payload to create(). schedule()
 * stamps the sink's timeout value before adding the request.
 */
package unnamed;

public abstract class BaseRequest3 extends QueueNode {
    public final BackoffState context;
    public final EventHandlerHolder request;
    public int maxAttempts;
    public long timestamp;
    public long offset;
    public long duration;
    public String identityId;
    public String visitorData;
    public boolean incognito;
    public boolean finished;
    public Payload result;

    public BaseRequest3(BackoffState config, EventHandlerHolder eventHandlerHolder) {
        super(config.currentCount);
        this.context = config;
        this.request = eventHandlerHolder;
        this.maxAttempts = config.currentLevel;
    }

    public BaseRequest3 setIdentityId(String identityId) {
        this.identityId = identityId;
        return this;
    }

    public BaseRequest3 setVisitorData(String visitorData) {
        this.visitorData = visitorData;
        return this;
    }

    protected abstract Payload create();

    public void schedule() {
        EventSink2 delayedEventManager = this.request.handlerState;
        this.timestamp = delayedEventManager.getTimeoutMs();
        delayedEventManager.addEvent(this);
    }

    public void setIncognito(boolean incognito) {
        this.incognito = incognito;
    }

    public void updateWindow(long start, long end) {
        // Offset pulls the timestamp into [start - delay/2, start]: timestamp 100, start 150 and
        // delay 20 clamp to 140, so offset is 40. A negative delay raises the lower bound above
        // start, and clamp then throws.
        this.duration = end - start;
        int n = this.delay;
        n /= 2;
        this.offset = LongRanges.clamp(this.timestamp, start - (long) n, start) - this.timestamp;
    }
}

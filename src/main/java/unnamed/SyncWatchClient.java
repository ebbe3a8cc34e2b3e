/*
 * Client that binds to the session supplied by a SessionProvider2 at construction and reports
 * protocol version 3. The constructor checks that the supported-method sets for both directions
 * can be built from every MdxMethod name, then resets the connection flags. The connected and
 * closing flags are volatile, so other threads see updates without locking.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import j$.time.Duration;
import j$.util.DesugarArrays;
import j$.util.stream.Collector;
import j$.util.stream.Stream;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncWatchClient implements SyncWatchClientApi, MessageListener2, ServerListener {
    public final int protocolVersion;           // 3
    public final Object connectLock;
    public final Object stateLock;
    public final Object messageLock;
    public final Object eventLock;
    private final Logger2 eventBus;
    /**
     * Read and written without locks; volatile gives visibility across threads but not an atomic
     * check-then-set.
     */
    public volatile boolean connected;
    public volatile boolean closing;

    public final MdxSession2 session;
    private final Executor executor;

    static {
        Duration.ofSeconds(3);
    }

    public SyncWatchClient(SessionProvider2 sessionProvider, Executor executor) {
        this.protocolVersion = 3;
        String stateLock = PlayerStateEnum.NAME;
        this.connectLock = new Object();
        this.stateLock = new Object();
        this.messageLock = new Object();
        this.eventLock = new Object();

        // Both directions support the same MdxMethod set
        Stream methodNameStream = DesugarArrays.stream(MdxMethod.values())
                .map(new MethodMapper());
        Collector collector = ListCollectors.TO_LIST;
        List supportedIncoming = (List) methodNameStream.collect(collector);
        // Building the set also checks the name list; a null result aborts construction with the
        // named NullPointerException.
        ImmutableSet incomingResult = SupportedMethods.toSupportedMethods(supportedIncoming);
        if (incomingResult == null) {
            throw new NullPointerException("Null supportedIncomingMethods");
        }
        // The outgoing list is rebuilt from a fresh stream because a stream can be consumed only
        // once.
        List reFlat1 = (List) DesugarArrays.stream(MdxMethod.values())
                .map(new MethodMapper()).collect(collector);
        ImmutableSet r1 = SupportedMethods.toSupportedMethods(reFlat1);
        if (r1 == null) {
            throw new NullPointerException("Null supportedOutgoingMethods");
        }

        this.eventBus = new Logger2();
        Duration pingTimeout = Duration.ZERO;
        this.connected = false;
        this.closing = false;
        AtomicBoolean serverListenerState = new AtomicBoolean(false);

        // The session is fetched once here and kept for the client's lifetime; later changes in
        // the provider are not seen.
        this.session = sessionProvider.getSession();
        this.executor = executor;
    }

    @Override
    public final int getVersion() {
        // Synchronizing on connectLock, even with an empty body, makes this call wait for any
        // thread holding the lock and gives a happens-before edge with that thread.
        synchronized (connectLock) {
        }
        return protocolVersion;
    }

    @Override
    public final void onMessage(MdxMessageBase message) {
        throw null;
    }
}

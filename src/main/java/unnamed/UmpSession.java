/*
 * Holds the state of one UMP response being parsed: the direct-read source, the shared byte
 * buffer, the parser, and the queue of media slices that its callbacks produce. The constructor
 * reads the read timeout and the error-suppression flag from client config and takes the
 * request-policy listener from the spec's RequestData, if there is one. It then creates the parser
 * with callbacks bound to this session. UmpDataSource.read fills buffer, pushes it to parser and
 * drains pendingMedia through readPending. The data source sets endOfStream, and the callbacks set
 * errorReported.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.VideoplaybackUmpParser;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public final class UmpSession implements UmpState {
    /**
     * This is the same object as UmpDataSource.readBuffer; queued media slices view its memory, so
     * it must not be cleared while pendingMedia still holds unread slices.
     */
    public final ByteBuffer buffer;
    public boolean endOfStream;
    public boolean errorReported;
    public final DirectReadSource dataSource;
    /**
     * Slices queued by UmpParserCallbacks.onMedia in arrival order; readPending consumes them from
     * the front.
     */
    public final ArrayDeque pendingMedia = new ArrayDeque();
    public final UmpPartListener requestPolicyListener;
    /**
     * When true, exceptions inside parser callbacks are logged and swallowed instead of rethrown.
     */
    public boolean suppressCallbackErrors;
    public final VideoplaybackUmpParser parser;
    /**
     * Time in milliseconds that UmpDataSource.read may spend gathering direct reads per refill; 0
     * means a single read per refill.
     */
    public final int timeoutMs;

    public UmpSession(
        DirectReadSource directReadSource,
        MediaDataSpec dataSpec,
        ByteBuffer byteBuffer,
        ErrorReporter3 errorReporter,
        QoeLogger qoeLogger,
        PlayerContext playerContext
    ) {
        this.dataSource = directReadSource;
        this.buffer = byteBuffer;
        ClientConfigService configService = playerContext.configService;
        ClientConfigProto config;
        // Same cached-or-blocking config lookup as in UmpDataSource.open, using the default
        // instance when the stream yields null.
        if (configService.cachedConfig == null) {
            ConfigStream configStream = configService.configStream;
            Object defaultConfig = ClientConfigProto.DEFAULT_INSTANCE;
            BlockingObserver observer = new BlockingLastValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                configStream.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e1.initCause(e);
                throw e1;
            }
            Object value = observer.blockingGet();
            config = (ClientConfigProto) (value != null ? value : defaultConfig);
        } else {
            config = configService.cachedConfig;
        }
        MediaConfig mediaConfig = config.mediaConfig;
        StreamingConfig streamingConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).streamingConfig;
        // Null config sub-messages are replaced by their default instances, so the timeout falls
        // back to the default's value instead of failing.
        this.timeoutMs = (streamingConfig == null ? StreamingConfig.DEFAULT_INSTANCE : streamingConfig).umpReadTimeoutMs;
        Object customData = dataSpec.customData;
        boolean isRequestData = customData instanceof RequestData;
        ExperimentFlag flagValue = null;
        // Only a RequestData in customData supplies a listener for next-request policies; any
        // other customData leaves it null.
        this.requestPolicyListener = isRequestData ? ((RequestDataImpl) customData).umpPartListener : null;
        // The "platypus" element is ensured loaded before the parser is created.
        ElementsRegistry.ensureLoaded(ElementsRegistry.instance, "platypus");
        FlagReader flagReader = playerContext.parserFlags;
        if (flagReader.flagOffset + 137 >= 0) {
            boolean enabled = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ClientConfigService flagConfigService = flagReader.configService;
        boolean suppressErrors = false;
        // Error suppression stays off unless the flag config service exists and the flag with this
        // id holds a boolean value (valueCase 1) of true.
        if (flagConfigService != null) {
            ClientConfigProto flagConfig;
            if (flagConfigService.cachedConfig == null) {
                ConfigStream configStream = flagConfigService.configStream;
                Object defaultConfig = ClientConfigProto.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingLastValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                    configStream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e1.initCause(e);
                    throw e1;
                }
                Object value = observer.blockingGet();
                flagConfig = (ClientConfigProto) (value != null ? value : defaultConfig);
            } else {
                flagConfig = flagConfigService.cachedConfig;
            }
            ExperimentConfig flagMap = flagConfig.flagOverrides;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagMap.getClass();
            ExperimentFlag storedValue = (ExperimentFlag) flagMap.flags.get(45460166L);
            if (storedValue != null) {
                flagValue = storedValue;
            }
            if (flagValue != null && flagValue.valueCase == 1) {
                suppressErrors = (Boolean) flagValue.value;
            }
        }
        this.suppressCallbackErrors = suppressErrors;

        // The callbacks hold this session, so parser output lands in this instance's pendingMedia,
        // errorReported and requestPolicyListener.
        VideoplaybackUmpParser create = VideoplaybackUmpParser.create(new UmpParserCallbacks(this,
                                                                                             errorReporter,
                                                                                             qoeLogger));
        create.getClass();
        this.parser = create;
    }

    /**
     * Copies queued media into bArr from offset i, up to i2 bytes, and returns the count, which is
     * 0 when the queue is empty. Fully read slices are removed, and a slice that does not fit is
     * partly read and stays at the head. Example: slices of 5 and 10 bytes with i2 of 8 copy all 5
     * bytes, then 3 of the 10, leave 7 queued, and return 8.
     */
    public final int readPending(byte[] bArr, int i, int i2) {
        int i3 = 0;
        while (!this.pendingMedia.isEmpty()) {
            ByteBuffer byteBuffer = (ByteBuffer) this.pendingMedia.peek();
            int i4 = i + i3;
            int remaining = byteBuffer.remaining();
            int i5 = i3 + remaining;
            if (i5 > i2) {
                int i6 = i2 - i3;
                byteBuffer.get(bArr, i4, i6);
                return i2;
            }
            ((ByteBuffer) this.pendingMedia.remove()).get(bArr, i4, remaining);
            i3 = i5;
        }
        return i3;
    }
}

/*
 * Builds a caching requester over an asynchronous transcript requester, keeping cached results for
 * a fixed age. It repeats the AsyncRequesterFactory steps by reading that factory's providers
 * directly, then wraps the result with a cache and a time source.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.AsyncRequester;
import com.google.android.libraries.youtube.net.request.Requester;
import com.google.android.libraries.youtube.net.request.TimestampedCachingRequester;

import java.util.concurrent.Executor;

public final class TimestampedRequesterFactory implements Provider2 {
    private final InjectProvider requesterFactoryProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider clockProvider;

    public TimestampedRequesterFactory(InjectProvider requesterFactoryProvider, InjectProvider cacheProvider, InjectProvider clockProvider) {
        this.requesterFactoryProvider = requesterFactoryProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Requester get() {
        // The requester factory provider must be an AsyncRequesterFactory whose transcript
        // provider is a TranscriptRequesterFactory; any other type fails these casts.
        AsyncRequesterFactory requesterFactory = (AsyncRequesterFactory) this.requesterFactoryProvider;
        TranscriptRequesterFactory transcriptFactory = (TranscriptRequesterFactory) requesterFactory.transcriptFactoryProvider;
        TranscriptRequester transcriptRequester = new TranscriptRequester((SaxParser) transcriptFactory.parserProvider.get(), (AppComponents) transcriptFactory.clientProvider.get());
        // An unset executor delegate makes get() throw IllegalStateException, after the transcript
        // requester has already been created.
        InjectProvider providerHandle = ((DelegatingProvider) requesterFactory.executorProvider).delegate;
        if (providerHandle != null) {
            AsyncRequester requester = AsyncRequester.create((Executor) providerHandle.get(), transcriptRequester);
            // entries stay valid for two hours
            return TimestampedCachingRequester.create((Cache) this.cacheProvider.get(), requester, (TimeSource) this.clockProvider.get(), 7200000L);
        }
        throw new IllegalStateException();
    }
}

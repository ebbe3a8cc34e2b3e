/*
 * Builds an asynchronous requester that runs a transcript requester on an injected executor. The
 * transcript requester is assembled from the parser and client providers held by the transcript
 * factory, not by calling that factory's get().
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.AsyncRequester;

import java.util.concurrent.Executor;

public final class AsyncRequesterFactory implements Provider2 {
    public final InjectProvider transcriptFactoryProvider;
    public final InjectProvider executorProvider;

    public AsyncRequesterFactory(InjectProvider transcriptFactoryProvider, InjectProvider executorProvider) {
        this.transcriptFactoryProvider = transcriptFactoryProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * The transcript provider must be a TranscriptRequesterFactory and the executor provider a
     * DelegatingProvider. If the delegate is unset, get() throws IllegalStateException instead of
     * returning a requester.
     */
    @Override
    public final Object get() {
        TranscriptRequesterFactory transcriptFactory = (TranscriptRequesterFactory) this.transcriptFactoryProvider;
        TranscriptRequester transcriptRequester = new TranscriptRequester((SaxParser) transcriptFactory.parserProvider.get(), (AppComponents) transcriptFactory.clientProvider.get());
        InjectProvider providerHandle = ((DelegatingProvider) this.executorProvider).delegate;
        if (providerHandle != null) {
            return AsyncRequester.create((Executor) providerHandle.get(), transcriptRequester);
        }
        throw new IllegalStateException();
    }
}

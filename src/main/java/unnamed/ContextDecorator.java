/*
 * Operations a decorator offers on InnerTube contexts: in-place decoration by service name or of a
 * whole builder, direct or async context creation from a RequestContextKey, plus request types and
 * stages.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Executor;

public interface ContextDecorator {
    void decorate(InnerTubeContextBuilder builder, String serviceName);

    EnumSet getRequestTypes();

    void decorateContext(InnerTubeContextBuilder builder);

    ListenableFuture decorateAsync(RequestContextKey key, Executor executor);

    AsyncType getResponseStage();

    boolean isAsync();

    InnertubeContext$InnerTubeContext createContext(RequestContextKey key);

    AsyncType getRequestStage();
}

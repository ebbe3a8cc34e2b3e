/*
 * AsyncFunction that ignores its input. It returns the future from getUri() on the object supplied
 * by provider.registrationClientProvider, cast to AsyncPlayerConfigSource.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class UploadFutureMapper implements AsyncFunction {
    public final VixApiaryEnvironment provider;

    public UploadFutureMapper(VixApiaryEnvironment vixApiaryEnvironment) {
        this.provider = vixApiaryEnvironment;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return ((AsyncPlayerConfigSource) provider.registrationClientProvider.get()).getUri();
    }
}

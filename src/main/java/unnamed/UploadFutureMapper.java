package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class UploadFutureMapper implements bbfm {
    public final VixApiaryEnvironment provider;

    public UploadFutureMapper(VixApiaryEnvironment vixApiaryEnvironment) {
        this.provider = vixApiaryEnvironment;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return ((RegistrationClient) provider.registrationClientProvider.get()).getUri();
    }
}

package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;

public final class ClientInfoLambdaOneProvider implements Provider2 {
    public final InjectProvider telephonyHostProvider;

    public ClientInfoLambdaOneProvider(InjectProvider telephonyHostProvider) {
        this.telephonyHostProvider = telephonyHostProvider;
    }

    @Override
    public final Object get() {
        ClientInfoSource host = (ClientInfoSource) this.telephonyHostProvider.get();
        // This is a null check: a missing host fails now, not when the returned lambda runs.
        host.getClass();
        return new ClientInfoModule$$ExternalSyntheticLambda1(host);
    }
}

package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda0;

public final class ClientInfoLambdaZeroProvider implements Provider2 {
    public final InjectProvider telephonyHostProvider;

    public ClientInfoLambdaZeroProvider(InjectProvider telephonyHostProvider) {
        this.telephonyHostProvider = telephonyHostProvider;
    }

    @Override
    public final Object get() {
        ClientInfoSource host = (ClientInfoSource) this.telephonyHostProvider.get();
        // getClass() acts as a null check, so a missing host throws here rather than later inside
        // the lambda.
        host.getClass();
        return new ClientInfoModule$$ExternalSyntheticLambda0(host);
    }
}

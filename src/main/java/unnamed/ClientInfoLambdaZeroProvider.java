package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda0;

public final class ClientInfoLambdaZeroProvider implements Provider2 {
    public final InjectProvider clientInfoSourceProvider;

    public ClientInfoLambdaZeroProvider(InjectProvider clientInfoSourceProvider) {
        this.clientInfoSourceProvider = clientInfoSourceProvider;
    }

    @Override
    public final Object get() {
        ClientInfoSource source = (ClientInfoSource) this.clientInfoSourceProvider.get();
        // getClass() acts as a null check, so a missing source throws here rather than later inside
        // the lambda.
        source.getClass();
        return new ClientInfoModule$$ExternalSyntheticLambda0(source);
    }
}

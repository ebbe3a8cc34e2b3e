package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;

public final class ClientInfoLambdaOneProvider implements Provider2 {
    public final InjectProvider clientInfoSourceProvider;

    public ClientInfoLambdaOneProvider(InjectProvider clientInfoSourceProvider) {
        this.clientInfoSourceProvider = clientInfoSourceProvider;
    }

    @Override
    public final Object get() {
        ClientInfoSource source = (ClientInfoSource) this.clientInfoSourceProvider.get();
        // This is a null check: a missing source fails now, not when the returned lambda runs.
        source.getClass();
        return new ClientInfoModule$$ExternalSyntheticLambda1(source);
    }
}

package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class DataSyncIdFactory implements Provider2 {
    private final InjectProvider identityProvider;

    public DataSyncIdFactory(InjectProvider identityProvider) {
        this.identityProvider = identityProvider;
    }

    @Override
    public final Object get() {
        // identityProvider must be an OptionalHolder2; a null data sync id throws
        // NullPointerException rather than being returned.
        String string = ((Identity) ((OptionalHolder2) identityProvider).value).getDataSyncId();
        string.getClass();
        return string;
    }
}

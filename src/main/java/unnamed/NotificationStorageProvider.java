/*
 * Builds the storage session for notification payloads each time get is called: a Context from the
 * context provider and a SessionFactory from the client provider produce a file Uri for
 * notification_payload.pb in the notification_storage_module module, and a filled
 * StorageOptionsBuilder is handed to the factory.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

/**
 * Provides the storage session that holds notification payloads.
 */
public final class NotificationStorageProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider clientProvider;

    public NotificationStorageProvider(InjectProvider contextProvider, InjectProvider clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get(){
        // The cast expects contextProvider to be a ContextComponent; any other provider type
        // throws ClassCastException here.
        Context context = ((ContextComponent) contextProvider).holder.context;
        SessionFactory sessionFactory = (SessionFactory) clientProvider.get();
        Set scopes = AccountScopes.scopes;
        UriBuilder uriBuilder = new UriBuilder(context);
        // The module is registered under the same name that the Uri builder receives on the next
        // line.
        AccountScopes.register("notification_storage_module");
        uriBuilder.module = "notification_storage_module";
        uriBuilder.fileName = "notification_payload.pb";
        Uri uri = uriBuilder.build();
        StorageOptionsBuilder newBuilder = new StorageOptionsBuilder();
        newBuilder.serializer = DefaultSerializer.INSTANCE;
        newBuilder.enabled = true;
        newBuilder.version = 3;
        PayloadBundle defaultInstance = PayloadBundle.defaultInstance;
        if (defaultInstance == null) {
            throw new NullPointerException("Null schema");
        }
        newBuilder.schema = defaultInstance;
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        newBuilder.uri = uri;
        SessionSource create = sessionFactory.create(newBuilder.build());
        // Calling getClass throws NullPointerException if the factory returned null, so get never
        // returns null.
        create.getClass();
        return create;
    }
}

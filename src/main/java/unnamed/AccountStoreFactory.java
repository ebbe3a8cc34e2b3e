/*
 * Builds the account store on each get(). It takes the context and a listening executor from
 * injected providers, serializes AccountStoreProto with an empty extension registry, and reads and
 * writes the file from AccountFileProducer. It replaces corrupt data with the default proto
 * through CorruptionFallback and runs with no migrations.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import kotlinx.coroutines.ExecutorsKt;
import android.content.Context;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;

public final class AccountStoreFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider accountProvider;

    public AccountStoreFactory(InjectProvider contextProvider, InjectProvider accountProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        InjectProvider delegate = ((DelegatingProvider) this.accountProvider).delegate;
        // A null delegate means the delegating provider was never bound, which is reported as
        // IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ListeningExecutorService backgroundContext = (ListeningExecutorService) delegate.get();
        bfm serializer = new bfm(AccountStoreProto.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
        AccountFileProducer fileProducer = new AccountFileProducer(context);
        ArrayList migrations = new ArrayList<>();
        bwwq defaultContext = bwxp.a;
        bwwq otherContext = bxix.a;
        // CorruptionFallback returns AccountStoreProto.DEFAULT_INSTANCE, so an unreadable file
        // yields an empty store instead of an error.
        bgh corruptionHandler = new bgh(new CorruptionFallback());
        backgroundContext.getClass();
        // ExecutorsKt.from turns the executor into a coroutine dispatcher, so store I/O runs on
        // the injected background executor.
        AccountSession store = bgl.a(fileProducer, corruptionHandler, migrations, ExecutorsKt.from(backgroundContext), serializer);
        return new AccountStore(store);
    }
}

/*
 * Request binding for MDx remote control: the static block registers the log tag
 * "YT.MDx/RemoteControlService" when the class loads, and the constructor stores the executor,
 * identity provider and session store and builds serviceHandler. In serviceHandler,
 * ContextMergePolicy puts the built context into each request and MdxResponseInfoExtractor reads
 * the context back from a WrapperMessage response, falling back to its default instance when
 * absent.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class MdxRemoteControlService extends RequestBinding {
    public static final int classLoaded;

    static {
        classLoaded = 0;
        LogTags.create(String.format("%s.%s", "YT", "MDx/RemoteControlService"), true);
    }

    public final Executor executor;
    public final IdentityProvider identityProvider;
    public final MdxState sessionStore;
    public final ServiceCallFactory serviceHandler;

    public MdxRemoteControlService(ApiaryProtoRequestFactory protoRequestFactory, ProtoFetcher protoFetcher, StreamChannel streamChannel, Executor executor, IdentityProvider identityProvider, MdxState mdxState) {
        // These calls throw NullPointerException on a null argument before the superclass is
        // constructed; identityProvider is not checked here, MdxServiceProvider checks it instead.
        protoRequestFactory.getClass();
        protoFetcher.getClass();
        streamChannel.getClass();
        executor.getClass();
        mdxState.getClass();
        super(protoFetcher, streamChannel);
        this.executor = executor;
        this.identityProvider = identityProvider;
        this.sessionStore = mdxState;
        WrapperMessage wrapperMessageDefaultInstance = WrapperMessage.DEFAULT_INSTANCE;
        ContextMergePolicy contextMergePolicy = new ContextMergePolicy();
        MdxResponseInfoExtractor responseInfoExtractor = new MdxResponseInfoExtractor();
        this.serviceHandler = new ServiceCallFactory(protoRequestFactory, (StreamChannel) provider.get(), wrapperMessageDefaultInstance, contextMergePolicy, responseInfoExtractor);
    }
}

/*
 * Assembles an IdentityRequestDispatcher on each get call by resolving its nine constructor
 * arguments from nine bindings. Three of them, binding, the inner binding of binding3 and
 * binding9, are delegating providers. Each has its delegate checked first, and a null one makes
 * get throw IllegalStateException before any dispatcher exists. The other bindings are asked
 * directly, some after casts to concrete provider types. The context is read from fields of
 * binding8.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

public final class IdentityRequestDispatcherFactory implements Provider2 {
  private final InjectProvider binding;
  private final InjectProvider binding2;
  private final InjectProvider binding3;
  private final InjectProvider binding4;
  private final InjectProvider binding5;
  private final InjectProvider binding6;
  private final InjectProvider binding7;
  private final InjectProvider binding8;
  private final InjectProvider binding9;

  public IdentityRequestDispatcherFactory(
      InjectProvider binding,
      InjectProvider binding2,
      InjectProvider binding3,
      InjectProvider binding4,
      InjectProvider binding5,
      InjectProvider binding6,
      InjectProvider binding7,
      InjectProvider binding8,
      InjectProvider binding9) {
    this.binding = binding;
    this.binding2 = binding2;
    this.binding3 = binding3;
    this.binding4 = binding4;
    this.binding5 = binding5;
    this.binding6 = binding6;
    this.binding7 = binding7;
    this.binding8 = binding8;
    this.binding9 = binding9;
  }

  @Override
  public final IdentityRequestDispatcher get() {
    // The same null-delegate check guards binding3's inner binding and binding9 below.
    InjectProvider delegateFactory = ((DelegatingProvider) binding).delegate;
    if (delegateFactory == null) {
      throw new IllegalStateException();
    }
    ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) delegateFactory.get();
    ProtoFetcher protoFetcher = (ProtoFetcher) binding2.get();
    InjectProvider delegateFactory2 = ((DelegatingProvider) ((IdentityProviderSupplier) binding3).binding).delegate;
    if (delegateFactory2 == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) delegateFactory2.get();
    // getClass throws NullPointerException if the delegate produced null, so a null identity
    // provider never reaches the dispatcher.
    identityProvider.getClass();
    InjectProvider execSyncNetBinding = binding4;
    InjectProvider bindingToInstallMethodGuardsFrag2_3 = binding5;

    // binding4 must be a ChannelModule and binding7 a FrameTrackerProvider, or these casts throw
    // ClassCastException.
    FlagValues channelModule = ((ChannelModule) execSyncNetBinding).get();
    NetLatencyLogger androidNetLogger = (NetLatencyLogger) bindingToInstallMethodGuardsFrag2_3.get();
    StreamChannel streamChannel = (StreamChannel) binding6.get();
    InjectProvider bindingToInstallMethodGuardsFrag7 = binding7;
    Context context = ((bufy) binding8).a.a;

    InjectProvider accountIdResolverProviderBinding = binding9;

    // The value from binding7 fills the dispatcher's frameTracker parameter.
    MediaFlagValues optimizedProtoRequestExecutor = ((FrameTrackerProvider) bindingToInstallMethodGuardsFrag7)
        .get();
    InjectProvider accountIdResolverDelegate = ((DelegatingProvider) accountIdResolverProviderBinding).delegate;
    if (accountIdResolverDelegate == null) {
      throw new IllegalStateException();
    }
    AccountIdResolver accountIdResolver = (AccountIdResolver) accountIdResolverDelegate.get();

    return new IdentityRequestDispatcher(protoRequestFactory, protoFetcher, identityProvider,
        channelModule, androidNetLogger, streamChannel, optimizedProtoRequestExecutor, context,
        accountIdResolver);
  }
}

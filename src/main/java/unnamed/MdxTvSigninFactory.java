/*
 * Creates the data store session for mdx_tvsignin.pb in the mdx module. It needs only the context
 * and the session factory. No preference name or executor is resolved and no migration is
 * attached, so the store spec carries just the handler, cache flag, mode, URI and default
 * TvSignInProto schema.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

public final class MdxTvSigninFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider sessionProvider;

  public MdxTvSigninFactory(InjectProvider contextProvider, InjectProvider sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) this.contextProvider).a.a;
    SessionFactory sessionFactory = (SessionFactory) this.sessionProvider.get();
    Set reservedNames = ProtoUriNames.reservedNames;
    ProtoUriBuilder uriBuilder = new ProtoUriBuilder(context);
    ProtoUriNames.validate("mdx");
    uriBuilder.module = "mdx";
    uriBuilder.fileName = "mdx_tvsignin.pb";
    Uri uri = uriBuilder.build();
    StoreSpecBuilder sourceBuilder = new StoreSpecBuilder();
    sourceBuilder.handler = ProtoHandlers.defaultHandler;
    sourceBuilder.useCache = true;
    sourceBuilder.mode = 3;
    // A missing uri or schema fails here with a NullPointerException naming the value, and the
    // returned session is also null-checked with getClass.
    if (uri == null) {
      throw new NullPointerException("Null uri");
    } else {
      sourceBuilder.uri = uri;
      TvSignInProto schema = TvSignInProto.defaultInstance;
      if (schema == null) {
        throw new NullPointerException("Null schema");
      } else {
        sourceBuilder.schema = schema;
        SessionSource session = sessionFactory.create(sourceBuilder.build());
        session.getClass();
        return session;
      }
    }
  }
}

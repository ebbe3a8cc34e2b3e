package unnamed;

import com.google.android.libraries.youtube.innertube.InnerTubeBaseModule$Companion$$ExternalSyntheticLambda0;

import java.util.Objects;

public final class ProtoRequestFactoryProvider implements ProviderFactory {
   private final ProviderSource clientProvider;

   public ProtoRequestFactoryProvider(ProviderSource clientProvider) {
      this.clientProvider = clientProvider;
   }

   @Override
   public final Object get() {
      // The client provider must be a DelegatingProvider with its delegate set, otherwise
      // IllegalStateException.
      ProviderSource delegate = ((DelegatingProvider)this.clientProvider).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      }
      ProtoRequestFactoryBuilder builder = (ProtoRequestFactoryBuilder)delegate.get();
      Objects.requireNonNull(builder);
      // Differs from SecondProtoRequestFactoryProvider only in the lambda passed; the false
      // argument is the same in both.
      return builder.createFactory(new InnerTubeBaseModule$Companion$$ExternalSyntheticLambda0(), false);
   }
}

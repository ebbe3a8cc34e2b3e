/*
 * Asks a ProtoRequestFactoryBuilder to create a request factory, passing it a new instance of a
 * generated lambda class and false. The builder is reached through a delegating provider, and get
 * throws IllegalStateException when that delegate has not been set yet.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.InnerTubeBaseModule$Companion$$ExternalSyntheticLambda0;

import java.util.Objects;

public final class ProtoRequestFactoryProvider implements Provider2 {
   private final InjectProvider clientProvider;

   public ProtoRequestFactoryProvider(InjectProvider clientProvider) {
      this.clientProvider = clientProvider;
   }

   @Override
   public final Object get() {
      InjectProvider delegate = ((DelegatingProvider)this.clientProvider).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      }
      ProtoRequestFactoryBuilder builder = (ProtoRequestFactoryBuilder)delegate.get();
      Objects.requireNonNull(builder);
      return builder.create(new InnerTubeBaseModule$Companion$$ExternalSyntheticLambda0(), false);
   }
}

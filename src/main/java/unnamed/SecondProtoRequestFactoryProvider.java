/*
 * Creates a request factory from a ProtoRequestFactoryBuilder reached through a delegating
 * provider, handing the builder a new instance of a generated lambda class and false. An unset
 * delegate makes get throw IllegalStateException, and a null builder makes it throw
 * NullPointerException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.InnerTubeBaseModule$Companion$$ExternalSyntheticLambda1;

import java.util.Objects;

public final class SecondProtoRequestFactoryProvider implements Provider2 {
   private final InjectProvider clientProvider;

   public SecondProtoRequestFactoryProvider(InjectProvider clientProvider) {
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
      // Same as ProtoRequestFactoryProvider except for the lambda handed to create.
      return builder.create(new InnerTubeBaseModule$Companion$$ExternalSyntheticLambda1(), false);
   }
}

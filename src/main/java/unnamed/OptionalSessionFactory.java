/*
 * Builds a session, then returns it in an Optional only when a random draw in [0, 100000) falls
 * below an integer flag value; otherwise it returns an empty Optional. The flags come through a
 * delegating provider whose delegate must be set first.
 */
package unnamed;

import j$.util.Optional;

import java.util.Objects;
import java.util.Random;

public final class OptionalSessionFactory implements Provider2 {
   private final InjectProvider sessionFactoryProvider;
   private final InjectProvider flagsProvider;

   public OptionalSessionFactory(InjectProvider sessionFactoryProvider, InjectProvider flagsProvider) {
      this.sessionFactoryProvider = sessionFactoryProvider;
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final Object get() {
      Session session = ((SessionFactory)this.sessionFactoryProvider).get();
      InjectProvider delegate = ((DelegatingProvider)this.flagsProvider).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      }
      Flags flags = (Flags)delegate.get();
      Objects.requireNonNull(flags);
      // The session is offered only for a flag-controlled share of 100000 samples.
      int sample = new Random().nextInt(100000);
      // Reads StartupConstants before the flag is consulted.
      int flagDefault = StartupConstants.VALUE;
      // With a flag value of 2500, draws 0 through 2499 return the session. A value of 0 or less
      // always yields empty, and 100000 or more always yields the session.
      return sample >= flags.getInt(1074863552) ? Optional.empty() : Optional.of(session);
   }
}

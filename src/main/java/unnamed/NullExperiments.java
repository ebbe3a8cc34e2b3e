package unnamed;

/**
 * Always binds bapn.b. The int constructor ignores its argument.
 */
public final class NullExperiments implements ItemProvider3 {
   public NullExperiments() {
   }

   @Override
   public final bajb createBinding() {
      return bapn.b;
   }

   public NullExperiments(int unused) {
   }
}

package unnamed;

/**
 * Always returns null for any input, including null.
 */
public final class NoOpEventTransformer implements qar {
   @Override
   public final qas a(qas event) {
      // Reads the dispatcher's static state so its class is initialized.
      int token = ClearcutEventDispatcher.FLAG_NONE;
      return null;
   }
}

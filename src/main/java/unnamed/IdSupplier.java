package unnamed;

public final class IdSupplier implements FetchInput {
   @Override
   public final Object invoke() {
      IdRegistryKey key = ViewIdProvider.KEY;
      ViewIdProvider provider = ViewIdProvider.INSTANCE;
      int nextId = provider.nextId();
      // Provider ids are offset by 65536, e.g. 3 becomes 65539.
      return nextId + 65536;
   }
}

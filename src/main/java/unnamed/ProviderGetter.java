package unnamed;

/** A provider whose get() builds its value (TransactionStarterFactory); adds nothing to InjectProvider. */
public interface ProviderGetter<T> extends InjectProvider<T> {
}

package unnamed;

/**
 * A provider of one object, as the dependency providers of a generated factory are typed.
 */
public interface ObjectSupplier<T> extends InjectProvider<T> {
}

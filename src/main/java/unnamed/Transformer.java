/*
 * Single-method callback that turns a FutureCompleter into an object.
 */
package unnamed;

public interface Transformer
{
    public abstract Object transform(FutureCompleter completer);
}

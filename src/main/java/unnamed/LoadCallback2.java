/*
 * Receives a loaded value, a loaded Continuation result, or an error.
 */
package unnamed;

public interface LoadCallback2 {
    void onLoaded(ConfigValueHolder value);

    void onLoadedResult(Continuation result);

    void onError(Throwable error);
}

/*
 * Accepts a result, a query and LoadCallback2 listeners, and can load or cancel.
 */
package unnamed;

public interface ResultSource {
    void setResult(Continuation result);

    void addCallback(LoadCallback2 callback);

    void setQuery(MessageSink query);

    void load();

    void cancel();
}

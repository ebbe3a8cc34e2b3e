package unnamed;

/**
 * A config stream as its inlined blocking readers subscribe to it (ReactiveSource source =
 * holder.configFuture; source.subscribe(observer)): bvkf, the type of configFuture, implements it.
 */
public interface ReactiveSource {
    void subscribe(Object observer);
}

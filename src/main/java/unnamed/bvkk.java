package unnamed;

/**
 * An observer of a stream: c receives the subscription, b each value, a an error and fb the
 * completion.
 */
public interface bvkk {
    void c(Disposable disposable);

    void b(Object value);

    void a(Throwable throwable);

    void fb();
}

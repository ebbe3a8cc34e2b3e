package unnamed;

/**
 * The emitter a created stream is started with (bvkh.a): b hands a value on to the subscriber.
 */
public interface bvkg {
    void b(Object value);
}

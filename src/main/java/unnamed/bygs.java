package unnamed;

/**
 * A subscriber of a bygr source: e receives its subscription, b each value.
 */
public interface bygs {
    void b(Object value);

    void e(Object subscription);
}

package unnamed;

import j$.util.stream.Stream;

import java.util.function.Function;

/**
 * A stream of (key, value) entries with its key and value functions, as the overlay's visibility
 * chain builds it: a is the entry stream concatenated into the next pair, b the one the chain's end
 * consumes. Both are the stream the caller hands in.
 */
public final class bayf {
    public final Stream a;
    public final Function keyFunction;
    public final Function valueFunction;
    public final Stream b;

    public bayf(Stream a, Function keyFunction, Function valueFunction, Stream b) {
        this.a = a;
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
        this.b = b;
    }
}

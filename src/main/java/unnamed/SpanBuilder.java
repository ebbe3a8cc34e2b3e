/*
 * An abstract builder whose build yields a MediaSpan; MediaSpan.newBuilder hands out the concrete
 * builder.
 */
package unnamed;

public abstract class SpanBuilder {

    public abstract MediaSpan build();

}

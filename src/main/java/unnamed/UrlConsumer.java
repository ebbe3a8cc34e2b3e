package unnamed;

import java.util.function.Consumer;

/** A callback handed the URL to load once an account launch has resolved it. */
public interface UrlConsumer extends Consumer {
}

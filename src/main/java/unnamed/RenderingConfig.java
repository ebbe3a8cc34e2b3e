package unnamed;

/** The rendering settings CommandSubscriberFactory asks its provider for; no member is read. */
public interface RenderingConfig {
}

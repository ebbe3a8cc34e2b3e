/*
 * Abstract source of an immutable spec map and a ResponseFactory2 schema.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public abstract class OfflineRequestSpec {
    public abstract ImmutableMap getSpec();

    protected abstract ResponseFactory2 createSchema();
}

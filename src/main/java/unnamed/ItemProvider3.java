package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Single-method source of an ImmutableMap binding.
 */
public interface ItemProvider3 {
    ImmutableMap createBinding();
}

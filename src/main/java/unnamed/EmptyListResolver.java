package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

// Resolves every message to an empty list.
public final class EmptyListResolver implements EntryResolver {
  @Override
  public final List resolve(Object o) {
    // Returns the same shared list on every call.
    return ImmutableList.of();
  }
}

/*
 * Bookkeeping for one group, identified by id: lists of added and removed keys, plus holders
 * mapped by identity, not equals, to their transition pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

final class TransitionGroup {
  final int id;
  final List<TransitionKey> added = new ArrayList<>();
  final List<TransitionKey> removed = new ArrayList<>();
  final Map<ItemHolder, TransitionPair> holders = new IdentityHashMap<>();

  public TransitionGroup(int id) {
    this.id = id;
  }
}

/*
 * Accepts an AllowList and replaces the session holder's volatile items with a new ImmutableList
 * of each entry's value, in order. The field is swapped in one write, so readers never see a
 * partial list, and an empty allow list clears items.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class SessionItemsConsumer implements ValueConsumer {

  public final ElementsSessionHolder sessionHolder;

  public SessionItemsConsumer(ElementsSessionHolder sessionHolder) {
    this.sessionHolder = sessionHolder;
  }

  @Override
  public final void accept(Object allowListObject) {
    AllowList allowList = (AllowList) allowListObject;
    ImmutableList.Builder allowListBuilder = new ImmutableList.Builder();
    Iterator iterator = allowList.entries.iterator();
    while (iterator.hasNext()) {
      allowListBuilder.add(((AllowListEntry) iterator.next()).value);
    }
    this.sessionHolder.items = allowListBuilder.build();
  }
}

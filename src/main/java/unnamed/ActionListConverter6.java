/*
 * Converts a Link into a list of display items according to its integer kind code in field b. Two
 * codes hand the payload in field c, as an Item4 or a Session3, to
 * ConverterRegistry3.convertObject, with the context rebuilt around a fresh binding from its
 * contextProvider. Any other code gives an empty list. The context passed in must be a
 * ConverterRegistry3.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

public final class ActionListConverter6 implements ListStore {
  public ActionListConverter6() {
  }

  @Override
  public final List listFor(Object o) {
    throw null;
  }

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List buildFor(Object o, ValueListMapper context) {
    Link link = (Link) o;
    List itemList;
    // Only two kind codes are converted. Any other kind gets a new empty mutable list, not
    // ImmutableList.of().
    int i = link.b;
    if (i != 118824051) {
      if (i != 121498508) {
        itemList = new ArrayList();
      } else {
        Session3 session3 = (Session3) link.c;
        ConverterRegistry3 elementContext = (ConverterRegistry3) context;
        ItemProvider3 v2Mem = elementContext.contextProvider;
        // The getClass() call makes a null contextProvider fail with NullPointerException here,
        // before createBinding is reached.
        v2Mem.getClass();
        // A null value gives ImmutableList.of() instead of being converted.
        itemList = session3 != null ? ConverterRegistry3.convertObject(session3, elementContext.withArguments(v2Mem.createBinding())) : ImmutableList.of();
      }
    } else {
      Item4 item4 = (Item4) link.c;
      ConverterRegistry3 elementContext = (ConverterRegistry3) context;
      ItemProvider3 v2Mem2 = elementContext.contextProvider;
      v2Mem2.getClass();
      itemList = item4 != null ? ConverterRegistry3.convertObject(item4, elementContext.withArguments(v2Mem2.createBinding())) : ImmutableList.of();
    }
    return itemList;
  }
}

package unnamed;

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
    // ItemList.EMPTY.
    int i = link.kind;
    if (i != 118824051) {
      if (i != 121498508) {
        itemList = new ArrayList();
      } else {
        Session3 session3 = (Session3) link.value;
        ElementConverterContext elementContext = (ElementConverterContext) context;
        Tracker v2Mem = elementContext.contextProvider;
        // Throws NullPointerException before binding if the context has no provider.
        v2Mem.getClass();
        // A null value gives ItemList.EMPTY instead of being converted.
        itemList = session3 != null ? ElementConverterContext.convertObject(session3, elementContext.resolve(v2Mem.createBinding())) : ItemList.EMPTY;
      }
    } else {
      Item4 item4 = (Item4) link.value;
      ElementConverterContext elementContext = (ElementConverterContext) context;
      Tracker v2Mem2 = elementContext.contextProvider;
      v2Mem2.getClass();
      itemList = item4 != null ? ElementConverterContext.convertObject(item4, elementContext.resolve(v2Mem2.createBinding())) : ItemList.EMPTY;
    }
    return itemList;
  }
}

package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A holder registry that gives each registered item class a view type (its registration index) and
 * makes holders with that class's factory, reusing one a subclass finds for the type first.
 */
public abstract class FactoryAdapterBase implements HolderRegistry {
  private final Map<Class, Integer> typesByClass = new HashMap<>();
  private final List<HolderFactory> factories = new ArrayList<>();

  /** Both maps hold item class to HolderFactory entries registered up front, the first map's first. */
  protected FactoryAdapterBase(Map factories, Map moreFactories) {
    registerAll(factories);
    registerAll(moreFactories);
  }

  private void registerAll(Map map) {
    if (map == null) {
      return;
    }
    for (Object entry : map.entrySet()) {
      Map.Entry e = (Map.Entry) entry;
      registerFactory((Class) e.getKey(), (HolderFactory) e.getValue());
    }
  }

  /** A reusable holder for the view type, or null when there is none. */
  protected abstract ItemHolder2 getHolderAt(int viewType);

  @Override
  public void registerFactory(Class cls, HolderFactory factory) {
    Integer type = typesByClass.get(cls);
    if (type == null) {
      typesByClass.put(cls, factories.size());
      factories.add(factory);
    } else {
      factories.set(type, factory);
    }
  }

  @Override
  public ItemHolder2 createHolder(int viewType, ViewGroup parent) {
    ItemHolder2 holder = getHolderAt(viewType);
    if (holder != null) {
      return holder;
    }
    return factories.get(viewType).createHolder(parent);
  }

  /** The view type of the item's class (or of its nearest registered superclass), or -1. */
  @Override
  public int indexOfItem(Object item) {
    if (item == null) {
      return -1;
    }
    for (Class cls = item.getClass(); cls != null; cls = cls.getSuperclass()) {
      Integer type = typesByClass.get(cls);
      if (type != null) {
        return type;
      }
    }
    return -1;
  }

  @Override
  public int getItemCount() {
    return factories.size();
  }
}

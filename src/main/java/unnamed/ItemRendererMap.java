/*
 * Keeps a two-way map between displayed items and their RenderableKeys and wires it to a
 * RecyclerComponent. init seeds the map, hands the component the stored items and installs an
 * ItemBinder for clicks. replaceRenderer rebuilds an item with a key's renderer and rebinds it;
 * refresh does this for the item already bound to a key.
 */
package unnamed;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maintains an association between {@link DisplayItem} instances and {@link RenderableKey} instances.
 */
public final class ItemRendererMap implements RendererMap {
  public RecyclerComponent listener;
  /**
   * HashBiMap keeps both keys and values unique, so a plain put of a key already bound to a
   * different item throws IllegalArgumentException.
   */
  public final BiMap renderers = HashBiMap.create(16);
  public ItemClickHandler2 clickHandler;

  @Override
  public void init(RecyclerComponent listener, Map map) {
    if (map != null) {
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        DisplayItem renderer = (DisplayItem) entry.getKey();
        renderer.getClass();
        RenderableKey stream = (RenderableKey) entry.getValue();
        stream.getClass();
        // Seeding mutates the caller's items: each one gains its key's renderer in its action
        // list.
        renderer.getActions().add(stream.getRenderer());
        // forcePut drops any earlier item bound to the same key, so with duplicate keys the last
        // entry seen wins.
        this.renderers.forcePut(renderer, stream);
      }
    }
    listener.getClass();
    this.listener = listener;
    Set keys = this.renderers.keySet();
    // The selection is a snapshot copy of the stored items in the map's iteration order.
    listener.setSelection(new ArrayList(keys));
    listener.setItemClickListener(new ItemBinder(this));
  }

  @Override
  public DisplayItem getRenderer(RenderableKey stream) {
    // The stream-to-item lookup goes through the map's inverse view.
    return (DisplayItem) this.renderers.inverse().get(stream);
  }

  @Override
  public void replaceRenderer(DisplayItem renderer, RenderableKey stream) {
    stream.getClass();
    ViewBinder replacementRenderer = stream.getRenderer();
    DisplayItem displayConfig = renderer.copyAsBuilder().build();
    List actions = ((DisplayConfig) displayConfig).items;
    // The old action must match the replacement's viewId and class, or getClass throws
    // NullPointerException; KeyedRenderer equality is by key, so remove drops the first action
    // with that key.
    KeyedRenderer action = (KeyedRenderer) displayConfig.findActionByTypeAndCode(replacementRenderer.viewId, replacementRenderer.getClass());
    action.getClass();
    actions.remove(action);
    actions.add(replacementRenderer);
    // The old item's entry is removed (if stored) before the copy is bound to stream.
    BiMap renderers = this.renderers;
    renderers.remove(renderer);
    renderers.put(displayConfig, stream);
    RecyclerComponent currentListener = this.listener;
    currentListener.getClass();
    int indexOf =  CollectionsKt.indexOf(currentListener.getItems(), renderer);
    // When the old item is not in the component's list, only the map changes; otherwise the copy
    // just stored is inserted at the old item's index.
    if (indexOf != -1) {
      RecyclerComponent targetListener = this.listener;
      targetListener.getClass();
      DisplayItem renderable = (DisplayItem) renderers.inverse().get(stream);
      renderable.getClass();
      Object[] elements = {renderable};
      // Runs once, for index 0, throwing NullPointerException that names the index if the element
      // is null.
      for (int index = 0; index <= 0; index++) {
        if (elements[index] == null) {
          throw new NullPointerException(StringConcat.concatInt(index, "at index "));
        }
      }
      targetListener.insertItems(ImmutableList.of(elements[0]), indexOf);
    }
  }

  @Override
  public void refresh(RenderableKey stream) {
    // Rebuilding the item from itself picks up the key's current renderer; the key must already be
    // bound, or getClass throws NullPointerException.
    DisplayItem renderable = (DisplayItem) this.renderers.inverse().get(stream);
    renderable.getClass();
    this.replaceRenderer(renderable, stream);
  }
}

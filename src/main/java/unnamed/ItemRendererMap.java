package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maintains an association between {@link DisplayItem} instances and {@link RenderableKey} instances.
 */
public final class ItemRendererMap implements RendererMap {
  /**
   * Set by init. The other methods dereference it, so init must run first.
   */
  public RecyclerComponent listener;
  public final KeyedMap renderers = new HashKeyedMap(16);
  public ItemClickHandler2 clickHandler;

  @Override
  public void init(RecyclerComponent listener, Map map) {
    if (map != null) {
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        DisplayItem renderer = (DisplayItem) entry.getKey();
        renderer.getClass();
        RenderableKey stream = (RenderableKey) entry.getValue();
        stream.getClass();
        renderer.getActions().add(stream.getRenderer());
        ((HashKeyedMap)this.renderers).put(renderer, stream, true);
      }
    }
    listener.getClass();
    this.listener = listener;
    HashKeyedMap hashKeyedMap = (HashKeyedMap) this.renderers;
    // The key view is created lazily and cached on the map.
    Set keys = hashKeyedMap.keyView;
    if (keys == null) {
      keys = new KeyView(hashKeyedMap);
      hashKeyedMap.keyView = keys;
    }
    // The keys are copied into an ArrayList, so later map changes do not alter the list handed
    // over.
    listener.setSelection(new ArrayList(keys));
    listener.setItemClickListener(new ItemBinder(this));
  }

  @Override
  public DisplayItem getRenderer(RenderableKey stream) {
    // The stream-to-item lookup goes through the map's lazily cached entryView.
    HashKeyedMap hashKeyedMap = (HashKeyedMap) this.renderers;
    KeyedMap entrySet = hashKeyedMap.entryView;
    if (entrySet == null) {
      entrySet =  new EntryView(hashKeyedMap);
      hashKeyedMap.entryView = entrySet;
    }
    return (DisplayItem) entrySet.get(stream);
  }

  @Override
  public void replaceRenderer(DisplayItem renderer, RenderableKey stream) {
    // Builds a copy of renderer with the action matching the replacement's viewId and class
    // swapped out. Throws NullPointerException if no such action exists.
    stream.getClass();
    ViewBinder replacementRenderer = stream.getRenderer();
    DisplayItem displayConfig = renderer.copyAsBuilder().build();
    List actions = ((DisplayConfig) displayConfig).items;
    KeyedRenderer action = (KeyedRenderer) displayConfig.findActionByTypeAndCode(replacementRenderer.viewId, replacementRenderer.getClass());
    action.getClass();
    actions.remove(action);
    actions.add(replacementRenderer);
    // Uses the same mixed hash as ItemBinder. When renderer is stored, its slot's hashes are
    // rewritten through replaceHash.
    int hashCode = renderer.hashCode();
    int rotateLeft = Integer.rotateLeft((hashCode) * -862048943, 15);
    HashKeyedMap hashKeyedMap = (HashKeyedMap) this.renderers;
    int[] keys = hashKeyedMap.keys;
    int[] hashes = hashKeyedMap.hashes;
    Object[] table = hashKeyedMap.table;
    int keyHash = rotateLeft * 461845907;
    int find = hashKeyedMap.find(renderer, keyHash, keys, hashes, table);
    if (find != -1) {
      Object value = hashKeyedMap.values[find];
      int valueHashCode = value == null ? 0 : value.hashCode();
      int valueHash = 461845907 * Integer.rotateLeft(valueHashCode * -862048943, 15);
      hashKeyedMap.replaceHash(find, keyHash, valueHash);
    }
    hashKeyedMap.put(displayConfig, stream, false);
    RecyclerComponent currentListener = this.listener;
    currentListener.getClass();
    int indexOf =  Indexes.indexOf(currentListener.getDataList(), renderer);
    // The copy is inserted into the adapter only where the old item is present, at its index.
    if (indexOf != -1) {
      RecyclerComponent targetListener = this.listener;
      targetListener.getClass();
      KeyedMap entrySet = hashKeyedMap.entryView;
      if (entrySet == null) {
        entrySet = new EntryView(hashKeyedMap);
        hashKeyedMap.entryView = entrySet;
      }
      DisplayItem renderable = (DisplayItem) entrySet.get(stream);
      renderable.getClass();
      Object[] elements = {renderable};
      // Runs once, for index 0, and throws NullPointerException if the element is null.
      for (int index = 0; index <= 0; index++) {
        if (elements[index] == null) {
          throw new NullPointerException(StringConcat.concatInt(index, "at index "));
        }
      }
      targetListener.insertAt(ImmutableList.of(elements[0]), indexOf);
    }
  }

  @Override
  public void refresh(RenderableKey stream) {
    HashKeyedMap hashKeyedMap = (HashKeyedMap) this.renderers;
    KeyedMap entrySet = hashKeyedMap.entryView;
    if (entrySet == null) {
      entrySet = new EntryView(hashKeyedMap);
      hashKeyedMap.entryView = entrySet;
    }
    DisplayItem renderable = (DisplayItem) entrySet.get(stream);
    renderable.getClass();
    this.replaceRenderer(renderable, stream);
  }
}

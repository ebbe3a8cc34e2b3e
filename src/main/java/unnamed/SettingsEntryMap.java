package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entries map of QualitySettings. A map built here is mutable; EMPTY, the default, is not, so a
 * writer replaces it with a fresh map before changing it.
 */
public final class SettingsEntryMap extends LinkedHashMap {
  /** The shared immutable empty map of the default instance. */
  public static final SettingsEntryMap EMPTY = new SettingsEntryMap(false);

  /** Whether this map may be changed. */
  public final boolean mutable;

  public SettingsEntryMap() {
    this.mutable = true;
  }

  /** A mutable copy of the given entries. */
  public SettingsEntryMap(Map entries) {
    super(entries);
    this.mutable = true;
  }

  private SettingsEntryMap(boolean mutable) {
    this.mutable = mutable;
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Object put(Object key, Object value) {
    checkMutable();
    return super.put(key, value);
  }

  @Override
  public final Object remove(Object key) {
    checkMutable();
    return super.remove(key);
  }

  @Override
  public final void putAll(Map entries) {
    checkMutable();
    super.putAll(entries);
  }

  private void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }
}

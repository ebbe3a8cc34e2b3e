/*
 * Entries are read and written only under one lock. addColorStateListToCache stores a value with a
 * copy of the current configuration, and getCachedColorStateList drops any entry whose
 * configuration no longer matches.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Caches color state lists inflated from resources, keyed by resources and theme and then by resource
 * id. An entry is given back only while the resources keep the configuration it was made under.
 */
public final class ColorStateListResolver {
   public static int cacheVersion;
   private static final Object lock = new Object();
   /**
    * Weak keys let a key's whole entry set go once that ThemedResources is otherwise unreachable;
    * lookups depend on the key's equals and hashCode.
    */
   private static final WeakHashMap<ThemedResources, SparseArray<CacheEntry>> cache = new WeakHashMap<>();

   private ColorStateListResolver() {
   }

   public static ColorStateList getCachedColorStateList(ThemedResources key, int resourceId) {
      synchronized (lock) {
         SparseArray<CacheEntry> entries = cache.get(key);
         if (entries != null) {
            CacheEntry entry = entries.get(resourceId);
            if (entry != null) {
               if (entry.configuration.equals(key.resources.getConfiguration())) {
                  return entry.value;
               }
               // The stale entry is removed, so later lookups for this id miss until the value is
               // added again.
               entries.remove(resourceId);
            }
         }
         return null;
      }
   }

   public static boolean isColorInt(Resources resources, int resourceId) {
      TypedValue value = new TypedValue();
      // resolveRefs is true, so a chain of references is followed to its final value before the
      // type is checked.
      resources.getValue(resourceId, value, true);
      return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
   }

   public static void addColorStateListToCache(ThemedResources key, int resourceId, ColorStateList value, Resources.Theme theme) {
      synchronized (lock) {
         SparseArray<CacheEntry> entries = cache.get(key);
         if (entries == null) {
            entries = new SparseArray<>();
            cache.put(key, entries);
         }
         // append replaces an existing entry for the same id, so a re-added value carries the
         // current configuration.
         entries.append(resourceId, new CacheEntry(value, key.resources.getConfiguration()));
      }
   }

   private static final class CacheEntry {
      final ColorStateList value;
      final Configuration configuration;

      CacheEntry(ColorStateList value, Configuration configuration) {
         this.value = value;
         // Copied so that later changes to the live configuration object cannot alter the stored
         // one used in the equality check.
         this.configuration = new Configuration(configuration);
      }
   }
}

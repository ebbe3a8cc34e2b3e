/*
 * Writes each account of an offline settings proto into a SharedPreferences editor, the reverse of
 * OfflineSettingsReader. It returns the same editor without committing or applying it.
 */
package unnamed;

import android.content.SharedPreferences;

import j$.util.DesugarCollections;

import java.util.Iterator;
import java.util.Map;

public final class OfflineSettingsWriter implements BinaryFunction {
   @Override
   public final Object apply(Object target, Object settings) {
      SharedPreferences.Editor editor = (SharedPreferences.Editor)target;
      Iterator iterator = DesugarCollections.unmodifiableMap(((OfflineSettingsStoreProto)settings).accounts).entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = StringFormatter.format("offline_auto_offline_time_%s", (String)entry.getKey());
         AccountSettingsProto account = (AccountSettingsProto)entry.getValue();
         // An account equal to the default proto has its key removed instead of stored, so
         // resetting an account drops its preference entry.
         if (AccountSettingsProto.DEFAULT_INSTANCE.equals(account)) {
            editor.remove(key);
         } else {
            editor.putLong(key, account.autoOfflineTime);
         }
      }

      return editor;
   }
}

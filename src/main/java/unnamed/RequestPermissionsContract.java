/*
 * Implements the activity-result contract for runtime permissions. buildIntent packs the requested
 * names into an intent extra, and createHandle returns a ready answer when no dialog is needed.
 * parseResult turns the returned grant codes into a map from permission name to granted flag.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestPermissionsContract extends IntentBridge {
   @Override
   public final Intent buildIntent(Object input) {
      String[] permissions = (String[])input;
      Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
      return intent;
   }

   @Override
   public final SynchronousResult createHandle(Context context, Object input) {
      String[] permissions = (String[])input;
      SynchronousResult result;
      int index;
      // An empty request yields an empty map without launching anything.
      if (permissions.length == 0) {
         result = new SynchronousResult(MapsKt.emptyMap());
      } else {
         index = 0;
         int checked = 0;

         for(int count = permissions.length; checked < count; ++checked) {
            // 0 is PackageManager.PERMISSION_GRANTED. Any missing permission returns null, so the
            // request is launched; if every one is held, each maps to true.
            if (ContextCompat.checkSelfPermission(context, permissions[checked]) != 0) {
               return null;
            }
         }

         int capacity = MapsKt.mapCapacity(permissions.length);
         int initialCapacity = capacity;
         // The map starts with a capacity of at least 16.
         if (capacity < 16) {
            initialCapacity = 16;
         }

         Map granted = new LinkedHashMap(initialCapacity);

         for(capacity = permissions.length; index < capacity; ++index) {
            Pair pair = new Pair(permissions[index], Boolean.TRUE);
            granted.put(pair.getFirst(), pair.getSecond());
         }

         result = new SynchronousResult(granted);
      }

      return result;
   }

   @Override
   public final Object parseResult(int resultCode, Intent intent) {
      Map result;
      // -1 is Activity.RESULT_OK. Any other code, a null intent or a missing extra gives an empty
      // map.
      if (resultCode == -1) {
         if (intent == null) {
            result = MapsKt.emptyMap();
         } else {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
               int length = grantResults.length;
               Collection grantStates = new ArrayList(length);
               for (int i = 0; i < length; i++) {
                  // A code of 0 maps to true.
                  grantStates.add(grantResults[i] == 0);
               }

               ArrayList names = new ArrayList();
               // Null names are dropped, then zip pairs names and flags by position and stops at
               // the shorter list. For example, names [A, B] with codes [0, -1] give {A=true,
               // B=false}; a repeated name keeps its last flag.
               ArraysKt.filterNotNullTo(permissions, names);
               result = MapsKt.toMap(CollectionsKt.zip(names, grantStates));
            } else {
               result = MapsKt.emptyMap();
            }
         }
      } else {
         result = MapsKt.emptyMap();
      }

      return result;
   }
}

/*
 * Resolves color-state-list and drawable attributes from a TypedArray by resource ID when one is
 * present, else uses the TypedArray's own getters. Colors use a ColorStateListResolver cache keyed
 * by the Context's Resources and Theme, with XML inflation and then the framework on a miss;
 * drawables use AppCompat's ResourceManagerInternal.
 */
package unnamed;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

public final class TypedArrayHelper {
   public final Context context;
   public final TypedArray typedArray;
   public TypedValue typedValue;

   public TypedArrayHelper(Context context, TypedArray typedArray) {
      this.context = context;
      this.typedArray = typedArray;
   }

   public final ColorStateList getColorStateList(int index) {
      TypedArray typedArray = this.typedArray;
      ColorStateList list;
      if (typedArray.hasValue(index)) {
         int resourceId = typedArray.getResourceId(index, 0);
         // getResourceId returns the 0 default when the value is not a resource reference, so
         // inline values skip straight to the fallback.
         if (resourceId != 0) {
            Context context = this.context;
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            // Read only so that the resolver class is initialized.
            int cacheVersion = ColorStateListResolver.cacheVersion;
            ThemedResources cacheKey = new ThemedResources(resources, theme);
            list = ColorStateListResolver.getCachedColorStateList(cacheKey, resourceId);
            if (list == null) {
               // When isColorInt reports true, XML inflation is skipped and the framework resolves
               // the ID below.
               if (!ColorStateListResolver.isColorInt(resources, resourceId)) {
                  XmlResourceParser xml = resources.getXml(resourceId);
                  // An inflation failure is logged and leaves list null so the framework gets a
                  // try; finally closes the parser on every path.
                  try {
                     list = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                  } catch (Exception e) {
                     Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                     list = null;
                  } finally {
                     xml.close();
                  }
               } else {
                  list = null;
               }

               // Only XML-inflated lists enter the cache; framework results are not cached, so
               // repeat lookups of that ID redo the miss path.
               if (list != null) {
                  ColorStateListResolver.addColorStateListToCache(cacheKey, resourceId, list, theme);
               } else {
                  list = resources.getColorStateList(resourceId, theme);
               }
            }
            if (list != null) {
               return list;
            }
         }
      }

      // Reached with no value, no resource ID, or a null result from both resolvers.
      list = this.typedArray.getColorStateList(index);
      return list;
   }

   public final Drawable getDrawable(int index) {
      TypedArray typedArray = this.typedArray;
      if (typedArray.hasValue(index)) {
         int resourceId = typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            Context context = this.context;
            ResourceManagerInternal drawableFactory = ResourceManagerInternal.get();
            return drawableFactory.getDrawable(context, resourceId);
         }
      }

      return typedArray.getDrawable(index);
   }
}

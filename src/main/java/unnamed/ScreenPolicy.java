/*
 * Snapshot, taken at construction, of the screen's size class and motion preference, plus the
 * callback registry it was given.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public final class ScreenPolicy {
   public final int sizeClass;
   public final boolean reduceMotion;
   public final CallbackRegistry2 listener;

   public ScreenPolicy(Context context, CallbackRegistry2 callbackRegistry) {
      super();
      int smallestWidthDp = context.getApplicationContext().getResources().getConfiguration().smallestScreenWidthDp;
      int sizeClass;
      // A smallest width below 600dp gives class 1, otherwise 2; for example, 411dp gives 1 and
      // 800dp gives 2.
      if (smallestWidthDp < 600) {
         sizeClass = 1;
      } else {
         sizeClass = 2;
      }

      this.sizeClass = sizeClass;
      ContentResolver resolver = context.getContentResolver();
      // A missing setting defaults to 1.0, so reduceMotion is true only when the animator duration
      // scale is exactly 0.
      float animatorScale = Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0F);
      this.reduceMotion = animatorScale == 0.0F;
      this.listener = callbackRegistry;
   }
}

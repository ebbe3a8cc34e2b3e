/*
 * Keeps the application context of a given context, with both fields holding that same reference.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextRefHolder {
   public final Context appContext;
   public final Context appContextRef;

   public ApplicationContextRefHolder(Context ctx) {
      Context applicationContext = ctx.getApplicationContext();
      // Throws here rather than storing null, so both fields are non-null once built.
      if(applicationContext == null) {
         throw new NullPointerException("Application context can\'t be null");
      } else {
         this.appContext = applicationContext;
         this.appContextRef = this.appContext;
      }
   }
}

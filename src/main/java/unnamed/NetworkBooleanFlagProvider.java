/*
 * Returns, as a Boolean, the value of the static NetworkFlags.booleanFlag. There is no cache
 * lookup or factory call here: the field is read directly, and then either b or the ef result is
 * used.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.primes_android.features.NetworkFeature;

public final class NetworkBooleanFlagProvider implements Provider2 {
   private final InjectProvider source;

   public NetworkBooleanFlagProvider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      NetworkFlags flags = NetworkFeature.a.b;
      // If that static field is null, reading flag.c on the next line throws NullPointerException,
      // since nothing here creates the flag.
      DeviceFlag$DeviceBooleanBaseFlag flag = NetworkFlags.booleanFlag;
      int cachedVersion = flag.c;
      boolean value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         value = flag.b;
      } else {
         value = (Boolean)flag.ef(flag, context);
      }
      return Boolean.valueOf(value);
   }
}

package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceByteArrayConverterBaseFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.primes_android.features.NetworkFeature;

public final class NetworkByteArrayFlagProvider implements Provider2 {
   private final InjectProvider source;

   public NetworkByteArrayFlagProvider(InjectProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.source).a.a;
      NetworkFlags flags = NetworkFeature.a.b;
      FilePhenotypeFlag configFlag = NetworkFlags.configFlag;
      // The same object is cast to DeviceFlag and DeviceByteArrayConverterBaseFlag; it must be
      // both or a ClassCastException follows.
      DeviceFlag flag = (DeviceFlag)configFlag;
      int cachedVersion = flag.c;
      Object value;
      // Reuse the stored value while it is not older than the current flag version.
      if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
         value = ((DeviceFlag$DeviceByteArrayConverterBaseFlag)configFlag).b;
      } else {
         value = flag.ef((DeviceFlag)configFlag, context);
      }
      // A null value passes this cast; any other type throws ClassCastException.
      return (FlagValueProto)value;
   }
}

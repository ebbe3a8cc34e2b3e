/*
 * Builds a new net component config on every call to get, setting the unplugged application keys
 * and the ANDROID_UNPLUGGED software interface on a fresh builder.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.DeviceClassification$SoftwareInterface;
import com.google.android.libraries.youtube.net.config.NetComponentConfig$Builder;

public final class NetConfigSupplier implements Provider2 {
  @Override
  public Object get() {
    NetComponentConfig$Builder configBuilder = new NetComponentConfig$Builder();
    configBuilder.setApplicationKeys(UnpluggedApplicationKeys.INSTANCE);
    configBuilder.setSoftwareInterface(DeviceClassification$SoftwareInterface.ANDROID_UNPLUGGED);
    return configBuilder.build();
  }
}

/*
 * Builds a ClientInfo message describing the running client: a formatted client type name from a
 * pool config, the app version name, the platform string "Android", the OS release and the SDK
 * level. Both injected factories are cast to concrete types and read through their fields, so any
 * other Factory fails with ClassCastException. Each field write follows copyOnWrite and re-reads
 * builder.instance before build() returns the message.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ClientInfoProvider implements Provider2 {
  private final Factory clientInfoProvider;
  private final Factory contextProvider;

  public ClientInfoProvider(
      Factory clientInfoProvider,
      Factory contextProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    PoolConfigSource source =
        (PoolConfigSource) clientInfoProvider;
    PoolConfig config = (PoolConfig) source.poolConfigProvider.get();
    config.getClass();
    ClientType clientType = config.config;
    clientType.getClass();
    Context context = ((AppContextHolder) contextProvider).contextHolder.context;
    int moduleMarker = ConfigModule.initMarker;
    ElementsSettingsBuilder builder =
        (ElementsSettingsBuilder) ClientInfo.DEFAULT_INSTANCE.createBuilder();
    String clientTypeName = NameFormatter.format(clientType.name());
    builder.copyOnWrite();
    ClientInfo msg = (ClientInfo) builder.instance;
    clientTypeName.getClass();
    // Presence bits go 1, 2, 4, 8, 0x10 in write order; each getClass() just before a write throws
    // NullPointerException if that value is null.
    msg.bitField0 |= 1;
    msg.clientType = clientTypeName;
    String versionName = AppVersions.versionName(context);
    builder.copyOnWrite();
    msg = (ClientInfo) builder.instance;
    versionName.getClass();
    msg.bitField0 |= 2;
    msg.appVersion = versionName;
    builder.copyOnWrite();
    msg = (ClientInfo) builder.instance;
    msg.bitField0 |= 4;
    msg.platform = "Android";
    builder.copyOnWrite();
    msg = (ClientInfo) builder.instance;
    String release = Build.VERSION.RELEASE;
    release.getClass();
    msg.bitField0 |= 8;
    msg.osVersion = release;
    // An SDK level of 34 is stored as the string "34".
    String sdkInt = String.valueOf(Build.VERSION.SDK_INT);
    builder.copyOnWrite();
    msg = (ClientInfo) builder.instance;
    sdkInt.getClass();
    msg.bitField0 |= 0x10;
    msg.sdkVersion = sdkInt;
    ClientInfo result = (ClientInfo) builder.build();
    result.getClass();
    return result;
  }
}

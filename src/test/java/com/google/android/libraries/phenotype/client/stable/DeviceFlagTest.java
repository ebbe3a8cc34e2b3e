package com.google.android.libraries.phenotype.client.stable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import unnamed.FlagConfig;
import unnamed.NotificationsConfig;

/**
 * A device flag is resolved on its first read and then served from its cache until the committed
 * store version moves past the version it was read at; then the next read resolves it again.
 */
public class DeviceFlagTest {

  @Test
  public void cachedUntilCommittedVersionAdvances() {
    FlagConfig config = NotificationsConfig.flagConfig;
    DeviceFlag$DeviceBooleanFlag flag =
        new DeviceFlag$DeviceBooleanFlag(config.configPackage, "1", config.configuration, true);

    assertEquals(true, flag.ee(null)); // first read resolves to the default
    flag.b = false; // a value cached at the current version
    assertEquals(false, flag.ee(null)); // same version: served from the cache
    flag.d.b = flag.c + 1; // a newer store version is committed
    assertEquals(true, flag.ee(null)); // resolved again
  }
}

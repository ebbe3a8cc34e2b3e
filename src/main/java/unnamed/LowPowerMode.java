package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Whether battery saver is on, as reported in DeviceThermalState (proto enum). Its numbers appear
 * nowhere in the tree, so the constants are numbered in the order the tree names them, from 0.
 */
public enum LowPowerMode implements EnumLite {
  LOW_POWER_MODE_ENABLED(0),
  LOW_POWER_MODE_DISABLED(1),
  LOW_POWER_MODE_UNKNOWN(2);

  public final int number;

  LowPowerMode(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }
}

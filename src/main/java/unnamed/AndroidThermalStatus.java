package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The device thermal status as reported in DeviceThermalState (proto enum). Its numbers appear
 * nowhere in the tree, so the constants are numbered in the order the tree names them, from 0.
 */
public enum AndroidThermalStatus implements EnumLite {
  ANDROID_THERMAL_STATUS_NONE(0),
  ANDROID_THERMAL_STATUS_LIGHT(1),
  ANDROID_THERMAL_STATUS_MODERATE(2),
  ANDROID_THERMAL_STATUS_SEVERE(3),
  ANDROID_THERMAL_STATUS_CRITICAL(4),
  ANDROID_THERMAL_STATUS_EMERGENCY(5),
  ANDROID_THERMAL_STATUS_SHUTDOWN(6),
  ANDROID_THERMAL_STATUS_UNKNOWN(7);

  public final int number;

  AndroidThermalStatus(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }
}

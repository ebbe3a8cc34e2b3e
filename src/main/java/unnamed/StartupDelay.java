package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The startup-metric delay a flag value selects (proto enum). Its numbers appear nowhere in the
 * tree, so the constants are numbered in the order the tree names them, from 0.
 */
public enum StartupDelay implements EnumLite {
  DELAY_UNSPECIFIED(0);

  public final int number;

  StartupDelay(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }
}

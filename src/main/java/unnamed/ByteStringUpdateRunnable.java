/*
 * Serializes a protobuf message and passes it, as a one-element list, to the panel's show method,
 * with null item data and null URL. The last argument to show is true only when the panel's flag
 * snapshot exists and holds flag 45752948 with a boolean value of true. Otherwise it stays false.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.AbstractMessageLite;

public final class ByteStringUpdateRunnable implements Runnable {
  public final Panel target;
  public final ParsableMessage command;

  public ByteStringUpdateRunnable(Panel target, ParsableMessage command) {
    this.target = target;
    this.command = command;
  }

  @Override
  public final void run() {
    AbstractMessageLite command = this.command;
    // getClass() throws NullPointerException here if the command is null, before any serialization
    // is attempted.
    command.getClass();
    ByteString commandData = command.toByteString();
    boolean enable = false;
    // The loop checks the single slot, so a null serialization fails with an index message before
    // ImmutableList.copyOf runs.
    Object[] items = {commandData};
    for (int i = 0; i <= 0; i++) {
      if (items[i] == null) {
        throw new NullPointerException(LogHelper.concat(i, "at index "));
      }
    }
    Panel target = this.target;
    ImmutableList list = ImmutableList.copyOf(items);
    FlagValues unionExperiment = target.config;
    if (unionExperiment.startOffset + 134 >= 0) {
      boolean loaded = Flags.state.loaded;
    }
    boolean loaded = Flags.state.loaded;
    ConfigSource enumFlagValue = unionExperiment.snapshot;
    if (enumFlagValue != null) {
      ExperimentConfig config = enumFlagValue.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      config.getClass();
      ExperimentFlag flag = (ExperimentFlag) config.flags.get(45752948L);
      if (flag == null) {
        flag = null;
      }
      // Only valueCase 1 is read, and its value is cast to Boolean. A missing flag or any other
      // case leaves enable false.
      if (flag != null && flag.valueCase == 1) {
        enable = (Boolean) flag.value;
      }
    }
    target.show(list, null, null, enable);
  }
}

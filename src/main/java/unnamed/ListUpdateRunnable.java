/*
 * Applies a PanelConfig update to a panel. Bit 1 copies the section key, and bits 4 and 8 select
 * the item data and URL, which are otherwise null. Items come from the config's list, or from its
 * single item when that list is empty and bit 16 is set. The final show flag is true only on that
 * single-item path, and only when flag 45752948 holds true.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ListUpdateRunnable implements Runnable {
  public final Panel target;
  public final PanelConfig update;

  public ListUpdateRunnable(Panel target, PanelConfig update) {
    this.target = target;
    this.update = update;
  }

  @Override
  public final void run() {
    PanelConfig command = update;
    command.getClass();
    boolean enable = true;
    if ((command.bitField & 1) != 0) {
      target.sectionKey = command.sectionKey;
    }
    // Example: an empty list with bitField 16 takes the single-item path. bitField 17 with two
    // items uses the list and leaves enable false.
    boolean appendNewItemKey = command.items.isEmpty() && (command.bitField & 16) != 0;
    List items;
    if (appendNewItemKey) {
      Object[] items2 = {command.item};
      // Rejects a null single item with an index message before copying it.
      for (int i = 0; i <= 0; i++) {
        if (items2[i] == null) {
          throw new NullPointerException(Texts.concat(i, "at index "));
        }
      }
      items = ImmutableList.copyOf(items2);
    } else {
      items = command.items;
    }
    ByteSequence newItemData = (command.bitField & 4) != 0 ? command.itemData : null;
    ByteSequence newItemUrl = (command.bitField & 8) != 0 ? command.itemUrl : null;
    FlagValues unionExperiment = target.config;
    if (unionExperiment.epoch + 134 >= 0) {
      boolean loaded = FlagState.current.loaded;
    }
    boolean loaded = FlagState.current.loaded;
    ExperimentFlag flag = null;
    ConfigSource enumFlagValue = unionExperiment.snapshot;
    if (enumFlagValue != null) {
      ExperimentConfig config = enumFlagValue.getConfig().experimentConfig;
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      config.getClass();
      ExperimentFlag found = (ExperimentFlag) config.flags.get(45752948L);
      if (found != null) {
        flag = found;
      }
      // Any failed condition, including the list path, clears enable.
      if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value || !appendNewItemKey) {
        enable = false;
      }
    } else {
      // Without a flag snapshot, enable is false on both item paths.
      enable = false;
    }
    Panel panel = target;
    panel.show(items, newItemData, newItemUrl, enable);
  }
}

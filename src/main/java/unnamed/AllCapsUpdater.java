/*
 * ValueConsumer that takes a TextView and reads one experiment flag from the host presenter's flag
 * snapshot. When that flag holds a boolean set to true, it turns off all-caps on the view.
 */
package unnamed;

import android.widget.TextView;

public final class AllCapsUpdater implements ValueConsumer {

  public final Presenter host;

  public AllCapsUpdater(Presenter host) {
    this.host = host;
  }

  @Override
  public final void accept(Object text) {
    FlagValues flags = host.flagsHolder.holder.flags;
    int offset = flags.startOffset + 25;
    TextView view = (TextView) text;
    if (offset >= 0) {
      boolean state = Flags.state.loaded;
    }
    boolean state = Flags.state.loaded;
    ConfigSource snapshot = flags.snapshot;

    // With no snapshot the view is left untouched. This consumer only ever clears all-caps and
    // never turns it on.
    if (snapshot != null) {
      ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }

      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45373122L);
      if (flag == null) {
        flag = null;
      }

      // A boolean flag that is switched on keeps the text in its original case
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
        view.setAllCaps(false);
      }
    }
  }
}

/*
 * Activity base that can switch to an alternate theme based on experiment flags, and passes
 * picture-in-picture transitions on to subclasses. onCreate reads the primary flag config through
 * the ComponentSupplier entry point. It calls setTheme before super.onCreate, so the theme is in
 * place when the activity is created.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.app.PictureInPictureUiState;
import android.os.Build;
import android.os.Bundle;

public abstract class ThemedActivityBase extends LocationInjectableActivity implements MainView, LifecycleOwner {

    @Override
  protected void onCreate(Bundle bundle) {
        FlagValues flags = ((ComponentSupplier) EntryPointAccessors.fromActivity(this, ComponentSupplier.class))
            .getNavigationState().nestedLoader.state.primaryConfig;
        int count = flags.startOffset;
        if (count + 23 >= 0) {
            boolean hello = Flags.state.loaded;
        }
        FlagLoadState instance = Flags.state;
        boolean z = instance.loaded;
        ConfigSource snapshot = flags.snapshot;
        // Without a config snapshot no flag is read and the default theme stays.
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            // A missing experiment config is replaced by the default instance, so absent flags
            // read as null.
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag build = (ExperimentFlag) config.flags.get(45372835L);
            ExperimentFlag another = null;
            if (build == null) {
                build = null;
            }
            // Switches theme only when both experiment flags hold a true boolean value.
            if (build != null && build.valueCase == 1 && (Boolean) build.value) {
                count += 22;
                if (count >= 0) {
                    boolean hello2 = instance.loaded;
                }
                boolean hello3 = instance.loaded;
                ExperimentConfig config2 = snapshot.getConfig().experimentConfig;
                if (config2 == null) {
                    config2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag other = (ExperimentFlag) config2.flags.get(45372834L);
                if (other != null) {
                    another = other;
                }
                // The second flag is looked up only after the first one passes, and a value is
                // read as Boolean only when its value case is 1.
                if (another != null && another.valueCase == 1 && (Boolean) another.value) {
                    this.setTheme(2132083357);
                }
            }
        }
        super.onCreate(bundle);
    }

    @Override
  public final void onPictureInPictureUiStateChanged(PictureInPictureUiState uiState) {
    super.onPictureInPictureUiStateChanged(uiState);
    // The callback is forwarded only on SDK level 35 and above; on older levels subclasses never
    // receive it.
    if (Build.VERSION.SDK_INT >= 35) {
      onPipStateChanged(uiState.isTransitioningToPip());
    }
  }

  protected void onPipStateChanged(boolean inPip) {}
}

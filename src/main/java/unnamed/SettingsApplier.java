/*
 * Contract for applying a set of setting models given a string and a player response, as
 * MedialibPlayerSettingsApplier does.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Set;

public interface SettingsApplier {
    void apply(String str, PlayerResponseModel playerResponseModel, Set set);
}

/*
 * Builds a FormatConstraints from a direct-preference flag, player config, stream key and viewport
 * options.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

public interface FormatConstraintsFactory {
   FormatConstraints create(boolean preferDirect, PlayerConfigModel playerConfig, String streamKey, ViewportSize options);
}

package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

/**
 * Builds the constraints for one format selection from the player config, stream key and options.
 */
public interface FormatConstraintsFactory {
   FormatConstraints create(boolean preferDirect, PlayerConfigModel playerConfig, String streamKey, ConstraintOptions options);
}

package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

/** Builds an ads control-flow object from its source, its config and the player config. */
public interface ObjectBuilder {
    Object build(ObjectSource factory, ObjectConfig config, PlayerConfigModel playerConfig);
}

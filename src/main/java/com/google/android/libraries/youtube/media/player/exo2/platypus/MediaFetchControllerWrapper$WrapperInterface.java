/*
 * Lets the wrapper configure its target with a media source and player options.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.MediaSource;
import unnamed.PlayerOptions;

public interface MediaFetchControllerWrapper$WrapperInterface {
    void configure(MediaSource mediaSource, PlayerOptions playerOptions);
}

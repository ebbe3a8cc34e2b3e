/*
 * Empty final class with only a public no-argument constructor.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

final class MediaFetchControllerWrapper$RestrictedToMediaFetchController {
    public MediaFetchControllerWrapper$RestrictedToMediaFetchController() {}
}

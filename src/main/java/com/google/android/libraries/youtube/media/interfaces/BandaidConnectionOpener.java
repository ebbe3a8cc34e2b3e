package com.google.android.libraries.youtube.media.interfaces;

/**
 * The media layer's opener of connections through the bandaid redirector (settings in
 * {@link BandaidConnectionOpenerConfig}). No caller invokes any of its methods yet.
 */
public abstract class BandaidConnectionOpener {
}

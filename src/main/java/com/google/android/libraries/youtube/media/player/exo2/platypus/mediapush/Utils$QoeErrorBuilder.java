package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import java.util.ArrayList;

/**
 * Collects the code and the details of one QoeError before it is built.
 */
public final class Utils$QoeErrorBuilder {
    public final String code;
    public final ArrayList details = new ArrayList();

    public Utils$QoeErrorBuilder(String code) {
        this.code = code;
    }
}

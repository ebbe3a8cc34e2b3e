package com.google.android.libraries.youtube.media.interfaces;

import java.util.List;

/** Gives the key-values to add to the final QoE ping, read anew on each call. */
public abstract class QoeFinalPingContributor {
    public abstract List collectFinalKeyValues();
}

package com.google.android.libraries.youtube.media.interfaces;

/**
 * What caused the media fetch controller to restart its prefetch evaluation. Only the sources the
 * code names are listed.
 */
public enum RestartPrefetchEvaluationSource {
    TRUNCATE_QUEUE,
    TRANSITION_TO_QUEUED_CLIP
}

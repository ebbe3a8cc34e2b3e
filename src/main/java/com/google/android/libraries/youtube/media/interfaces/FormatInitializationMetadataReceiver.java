package com.google.android.libraries.youtube.media.interfaces;

import com.youtube.android.libraries.elements.StatusOr;

/**
 * Receives the initialization metadata of the requested formats, or the error status instead.
 */
public abstract class FormatInitializationMetadataReceiver {
    public abstract void pushFormatInitializationMetadatas(StatusOr metadatas);
}

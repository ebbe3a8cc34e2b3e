/*
 * Marks a visibility update as a shown one; the subclass type alone tells it apart from a hidden
 * update.
 */
package com.google.android.libraries.youtube.logging.interaction.internal;

import j$.util.Optional;

import unnamed.ClientData;
import unnamed.VisibilityEventType;
import unnamed.VisualElementProto;

/** An element became visible. */
public final class GelVisibilityUpdate$ShownVisibilityUpdate extends GelVisibilityUpdate {
    public GelVisibilityUpdate$ShownVisibilityUpdate(VisibilityEventType eventType, VisualElementProto visualElement, Optional criteria, ClientData clientData) {
        // All four values go to base fields; no criteria index is kept here.
        super(eventType, visualElement, criteria, clientData);
    }
}

package com.google.android.libraries.youtube.logging.interaction.internal;

import j$.util.Optional;

import unnamed.ClientData;
import unnamed.VisibilityEventType;
import unnamed.VisualElementProto;

/**
 * An element stopped being visible. A hidden update also carries the optional index of the criteria it
 * was logged with.
 */
public final class GelVisibilityUpdate$HiddenVisibilityUpdate extends GelVisibilityUpdate {
    /** Never null; empty when no criteria index is known. */
    public final Optional criteriaIndex;

    public GelVisibilityUpdate$HiddenVisibilityUpdate(VisibilityEventType eventType, VisualElementProto visualElement, Optional criteria, ClientData clientData, Optional criteriaIndex) {
        super(eventType, visualElement, criteria, clientData);
        this.criteriaIndex = criteriaIndex;
    }
}

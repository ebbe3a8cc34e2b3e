package com.google.android.libraries.youtube.logging.interaction.internal;

import j$.util.Optional;

import unnamed.ClientData;
import unnamed.VisibilityEventType;
import unnamed.VisualElementProto;

/**
 * One visibility change of an element: the event type it is logged under, the element, the optional
 * focus-visibility criteria (a VisibilityCriteria) and the element's client data. The subclass tells a
 * shown update from a hidden one; InteractionLoggingScreen keys and filters updates by these fields.
 */
public abstract class GelVisibilityUpdate {
    public final VisibilityEventType eventType;
    public final VisualElementProto visualElement;
    /** Never null; empty when the update has no focus-visibility criteria. */
    public final Optional criteria;
    /** May be null. */
    public final ClientData clientData;

    protected GelVisibilityUpdate(VisibilityEventType eventType, VisualElementProto visualElement, Optional criteria, ClientData clientData) {
        this.eventType = eventType;
        this.visualElement = visualElement;
        this.criteria = criteria;
        this.clientData = clientData;
    }
}

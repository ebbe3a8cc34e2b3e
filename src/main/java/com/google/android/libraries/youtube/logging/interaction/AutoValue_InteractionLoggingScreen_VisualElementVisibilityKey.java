/*
 * Immutable value key that pairs a visual element with its visibility criteria, so the pair can
 * serve as a hash-map key and be parceled through the parent type. The constructor does not check
 * its arguments, but equals, hashCode and toString all dereference both fields, so both must be
 * non-null.
 */
package com.google.android.libraries.youtube.logging.interaction;

import unnamed.VisibilityCriteria;
import unnamed.VisualElementProto;

public final class AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey extends InteractionLoggingScreen$VisualElementVisibilityKey {
    private final VisibilityCriteria fvlCriteria;
    private final VisualElementProto visualElement;

    public AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey(VisualElementProto visualElementProto, VisibilityCriteria visibilityCriteria) {
        this.visualElement = visualElementProto;
        this.fvlCriteria = visibilityCriteria;
    }

    @Override
    public final VisualElementProto getVisualElement() {
        return this.visualElement;
    }

    @Override
    public final VisibilityCriteria getFvlCriteria() {
        return this.fvlCriteria;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        // Any subtype of the parent key can compare equal if it reports describeContents 0 and has
        // an equal element and equal criteria; hashCode uses only those same two fields, so the
        // two methods stay consistent.
        if (obj instanceof InteractionLoggingScreen$VisualElementVisibilityKey) {
            InteractionLoggingScreen$VisualElementVisibilityKey visualElementVisibilityKey = (InteractionLoggingScreen$VisualElementVisibilityKey) obj;
            if (visualElementVisibilityKey.describeContents() != 0 || !this.visualElement.equals(visualElementVisibilityKey.getVisualElement()) || !this.fvlCriteria.equals(visualElementVisibilityKey.getFvlCriteria())) {
                z = false;
            } else {
                z = true;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Equal element and criteria always give equal hashes, which lookups by key in a HashMap
        // rely on.
        return (this.visualElement.hashCode() ^ 0xd5009d89) * 1000003 ^ this.fvlCriteria.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = this.visualElement.toString();
        String valueOf2 = this.fvlCriteria.toString();
        StringBuilder sb = new StringBuilder(valueOf.length() + 66 + valueOf2.length());
        // describeContents is printed as the constant 0 because this class always returns 0 for
        // it.
        sb.append("VisualElementVisibilityKey{describeContents=");
        sb.append(0);
        sb.append(", ve=");
        sb.append(valueOf);
        sb.append(", fvlCriteria=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}

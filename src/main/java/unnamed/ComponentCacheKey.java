/*
 * Serves as a value key built from a component reference, either a ViewSeven or a ViewSix, plus an
 * optional model message, with equals and hashCode kept in step. When a ViewSeven has a nonzero
 * long value, both methods go by its byte data alone. Otherwise they combine all three fields, and
 * a null field counts as a zero hash.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import j$.util.Objects;

final class ComponentCacheKey {
    public final ViewSeven componentRef;
    private final DefaultMessageBase modelKey;
    public final ViewSix componentTypeRef;

    /**
     * After construction exactly one of componentRef and componentTypeRef is non-null, and any
     * other ExtensionMessage7 type is rejected. modelKey may be null.
     */
    public ComponentCacheKey(ExtensionMessage7 componentRef, DefaultMessageBase modelKey) {
        if (componentRef instanceof ViewSeven) {
            this.componentRef = (ViewSeven) componentRef;
            this.componentTypeRef = null;
        } else if (componentRef instanceof ViewSix) {
            this.componentTypeRef = (ViewSix) componentRef;
            this.componentRef = null;
        } else {
            throw new IllegalArgumentException("Invalid componentType");
        }
        this.modelKey = modelKey;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ComponentCacheKey)) {
                return false;
            }
            ComponentCacheKey componentCacheKey = (ComponentCacheKey) obj;
            ViewSeven viewSeven = this.componentRef;
            // Keys backed by serialized data compare by their bytes.
            if (viewSeven != null && viewSeven.getLongValue() != 0L) {
                ViewSeven otherViewSeven = componentCacheKey.componentRef;
                if (otherViewSeven != null && otherViewSeven.getLongValue() != 0L) {
                    // The model and componentTypeRef are not compared in this case, so two keys
                    // with equal byte data are equal whatever their models are.
                    return viewSeven.getByteData().equals(otherViewSeven.getByteData());
                }
            }
            // A ViewSeven key and a ViewSix key never match here, because each has null where the
            // other has a value.
            return Objects.equals(viewSeven, componentCacheKey.componentRef) && Objects.equals(this.componentTypeRef, componentCacheKey.componentTypeRef) && Objects.equals(this.modelKey, componentCacheKey.modelKey);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ViewSeven viewSeven = this.componentRef;
        int absentHash = 0;
        int hashCode;
        if (viewSeven != null) {
            if (viewSeven.getLongValue() != 0L) {
                // This is the same shortcut as in equals, so keys that are equal by byte data also
                // get equal hashes.
                return viewSeven.getByteData().hashCode();
            }
            hashCode = viewSeven.hashCode();
        } else {
            hashCode = 0;
        }
        UpbBaseMessage model = this.modelKey;
        int modelHash;
        if (model == null) {
            modelHash = 0;
        } else {
            // The model is hashed through UpbMessage.jniSerializedBytesHashCode rather than its
            // own hashCode, and a null model adds 0.
            UpbMessage upbMessage = model.message;
            modelHash = upbMessage.jniSerializedBytesHashCode(upbMessage.a, upbMessage.b.b);
        }
        // The parts are combined with XOR. A key with only a ViewSix and a null model hashes to 0
        // ^ 0 ^ viewSix.hashCode(), which is the ViewSix hash itself.
        int combined = hashCode ^ modelHash;
        ViewSix viewSix = this.componentTypeRef;
        return combined ^ (viewSix != null ? viewSix.hashCode() : absentHash);
    }
}

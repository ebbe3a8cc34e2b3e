package unnamed;

import com.google.protobuf.ByteString;

import java.util.Objects;

/**
 * A visual element handed to the interaction logger: built either from the element's message or from
 * the tracking params a server response carries for it, together with the ad state the element was
 * shown under (null when it has none).
 * Built from tracking params, getVisualElement() gives the default element message: that message's
 * field numbers appear nowhere in the tree, so the params cannot be set on it yet. They are kept as
 * given and getElement() returns them.
 */
public final class LoggedElement {
    private final VisualElementProto visualElement;
    private final ByteString trackingParams;
    private final AdStateProto adState;

    public LoggedElement(VisualElementProto visualElement, AdStateProto adState) {
        this.visualElement = visualElement;
        this.trackingParams = null;
        this.adState = adState;
    }

    public LoggedElement(ByteString trackingParams, AdStateProto adState) {
        this.visualElement = VisualElementProto.DEFAULT_INSTANCE;
        this.trackingParams = trackingParams;
        this.adState = adState;
    }

    public final VisualElementProto getVisualElement() {
        return this.visualElement;
    }

    /** The ad state the element was shown under, or null. */
    public final AdStateProto getAdState() {
        return this.adState;
    }

    /** What the element was built from: its tracking params, or else its element message. */
    public final Object getElement() {
        return this.trackingParams != null ? this.trackingParams : this.visualElement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoggedElement)) {
            return false;
        }
        LoggedElement other = (LoggedElement) obj;
        return Objects.equals(this.visualElement, other.visualElement)
                && Objects.equals(this.trackingParams, other.trackingParams)
                && Objects.equals(this.adState, other.adState);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.visualElement, this.trackingParams, this.adState);
    }

    @Override
    public final String toString() {
        return "LoggedElement{visualElement=" + this.visualElement + ", trackingParams=" + this.trackingParams
                + ", adState=" + this.adState + "}";
    }
}

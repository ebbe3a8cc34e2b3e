/*
 * A binding that only carries a LoggedElement. bind and unbind do nothing, and equality and
 * hashing depend on that element alone.
 */
package unnamed;

public final class VisualElementContainerViewBinding extends BindingBase {
    private final LoggedElement veContainer;

    public VisualElementContainerViewBinding(LoggedElement veContainer) {
        this.veContainer = veContainer;
    }

    @Override
    public final LoggedElement getVeContainer() {
        return veContainer;
    }

    @Override
    public final void bind() {
    }

    @Override
    public final void unbind() {
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any BindingBase, even of another class, counts as equal when its getVeContainer equals
        // this element.
        if (!(object instanceof BindingBase)) {
            return false;
        }
        BindingBase other = (BindingBase) object;
        if (!veContainer.equals(other.getVeContainer())) {
            return false;
        }
        // Before returning true, the other binding's bind and unbind are both called.
        other.bind();
        other.unbind();
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the element's hash XOR 1000003, times -721379959 with int overflow wrapping,
        // then XOR 1237.
        return -721379959 * (veContainer.hashCode() ^ 1000003) ^ 1237;
    }

    @Override
    public final String toString() {
        // clientData and enableRecursiveViewMonitoring always appear as null and false, because
        // this class has no such fields.
        return "VisualElementContainerViewBinding{veContainer=" + veContainer.toString() + ", clientData=" + null + ", enableRecursiveViewMonitoring=" + false + "}";
    }
}

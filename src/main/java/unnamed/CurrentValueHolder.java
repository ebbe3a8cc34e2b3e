package unnamed;

/** Holds the current value of the main activity's peer; MainActivity's onDestroy clears it. */
public final class CurrentValueHolder {
    public Object current;
}

package unnamed;

/** A dialog shown over the player. */
public interface OverlayDialog {
    void dismiss();
}

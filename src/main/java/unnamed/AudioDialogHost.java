package unnamed;

/** Holds the audio track dialog while it is shown (null otherwise). */
public final class AudioDialogHost {
    public OverlayDialog dialog;
}

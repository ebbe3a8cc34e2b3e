package unnamed;

/**
 * The remote (MDX) session PlaybackController5 routes controls to while one is set. dismiss()
 * reads its route: a connected route stops sync watch and clears the stored session info, an
 * unconnected one disconnects its session.
 */
public final class RemoteSession {
    /** The route of the session; PlaybackController5.dismiss reads it and casts it to MdxSessionImpl. */
    public MdxRoute route;
}

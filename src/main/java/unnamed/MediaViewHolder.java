/*
 * Wraps an optional MediaView; EMPTY holds none.
 */
package unnamed;

public class MediaViewHolder {
    public static final MediaViewHolder EMPTY = new MediaViewHolder(null);
    public final MediaView view;

    public MediaViewHolder(MediaView mediaView) {
        this.view = mediaView;
    }

    /**
     * Appends ", view: " and the view, printed as null when absent, after the default Object text.
     */
    @Override
    public final String toString() {
        String superString = super.toString();
        Object mediaView = this.view;
        StringBuilder sb = new StringBuilder();
        sb.append(superString);
		sb.append(", view: ");
		sb.append(mediaView);
        return sb.toString();
	}
}

/*
 * Describes one storyboard level parsed from a "#"-separated string of eight fields: frame width
 * and height, frame count, grid columns and rows, interval, name and signature. getFrameIndex maps
 * a playback position to a frame, and getPageCount counts grid sheets. getFrameUrl builds each
 * sheet's URL from the template and caches it.
 */
package unnamed;

import android.net.Uri;
import android.util.SparseArray;

public class StoryboardSpec {
    public final int index;
    public final int width;
    public final int height;
    public final int rows;
    public final int columns;
    private final int totalFrames;
    private final long durationMs;
    private final long intervalMs;
    private final String name;
    private final String signature;
    private final String urlTemplate;
    /**
     * Maps a page number to its built URL; getFrameUrl fills it on first use.
     */
    private final SparseArray urlCache;

    public StoryboardSpec(String urlTemplate, int index, String data, long durationMs) {
        if (urlTemplate == null) {
            throw new IllegalArgumentException();
        }
        if (index < 0) {
            throw new IllegalArgumentException();
        }
        this.urlTemplate = urlTemplate;
        this.index = index;
        this.durationMs = durationMs;
        // Limit -1 keeps trailing empty fields, so a string ending in "#" still yields eight
        // fields with an empty signature.
        final String[] split = data.split("#", -1);
        if (split.length != 8) {
            throw new IllegalArgumentException();
        }
        this.width = Integer.parseInt(split[0]);
        this.height = Integer.parseInt(split[1]);
        this.totalFrames = Integer.parseInt(split[2]);
        this.columns = Integer.parseInt(split[3]);
        this.rows = Integer.parseInt(split[4]);
        this.intervalMs = Long.parseLong(split[5]);
        this.name = split[6];
        this.signature = split[7];
        if (this.width <= 0) {
            throw new IllegalArgumentException();
        }
        if (this.height <= 0) {
            throw new IllegalArgumentException();
        }
        // A zero frame count is accepted only with a non-positive duration.
        if (durationMs > 0L && this.totalFrames <= 0) {
            throw new IllegalArgumentException();
        }
        if (this.columns <= 0) {
            throw new IllegalArgumentException();
        }
        if (this.rows <= 0) {
            throw new IllegalArgumentException();
        }
        this.urlCache = new SparseArray();
    }

    /**
     * With interval 0, the frame is the position's share of the duration times the frame count;
     * otherwise it is the position divided by the interval. For example, 100 frames over 200000 ms
     * at position 50000 gives 25, and interval 2000 at 5000 gives round(2.5) = 3. The result is
     * clamped to 0..totalFrames-1, and is 0 when there are no frames.
     */
    public int getFrameIndex(long n) {
        final int lastFrame = this.getTotalFrames() - 1;
        final long intervalMs = this.intervalMs;
        final float position = n;
        return Math.max(0, Math.min(lastFrame, (intervalMs == 0L) ? Math.round(this.getTotalFrames() * (position / this.durationMs)) : Math.round(position / intervalMs)));
    }

    public int getTotalFrames() {
        return this.totalFrames;
    }

    /**
     * Sheets needed for the grid: 100 frames in a 5x5 grid give ceil(100 / 25) = 4; no frames give
     * 0.
     */
    public int getPageCount() {
        return (int)((this.getTotalFrames() > 0) ? Math.ceil(this.getTotalFrames() / (float)(this.columns * this.rows)) : 0L);
    }

    /**
     * Returns null for pages outside 0..pageCount-1. Otherwise it replaces $N with the name, $L
     * with the level index and $M with the page. It then adds the signature as the "sigh"
     * parameter unless one is present and caches the result per page. Replacement runs in that
     * order, so $L or $M inside the name are replaced too.
     */
    public final String getFrameUrl(int n) {
        String s;
        if (n < 0 || n >= this.getPageCount()) {
            s = null;
        }
        else if ((s = (String) this.urlCache.get(n)) == null) {
            final QueryParamEditor queryParamEditor = new QueryParamEditor(Uri.parse(this.urlTemplate.replace("$N", this.name).replace("$L", String.valueOf(this.index)).replace("$M", String.valueOf(n)))); 
            
            if (!queryParamEditor.params.containsKey("sigh")) {
                queryParamEditor.setParam("sigh", this.signature, null, false, true); 
            }
            
            s = queryParamEditor.build().toString();

            this.urlCache.put(n, s);
        }
        return s;
    }
}

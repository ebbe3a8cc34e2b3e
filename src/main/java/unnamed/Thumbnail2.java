/*
 * Immutable thumbnail value holding a url, a width and a height. Equality compares against any
 * ThumbnailImage through its getters, and hashCode mixes the three fields so that equal values
 * hash alike.
 */
package unnamed;

public final class Thumbnail2 extends ThumbnailImage {

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    public final String url;

    public final int width;

    public final int height;

    public Thumbnail2(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /**
     * Comparing through the getters lets a different ThumbnailImage subclass with the same url and
     * size count as equal. A null url here throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof ThumbnailImage) {
                ThumbnailImage thumbnailImageV2 = (ThumbnailImage) obj;
                if (!this.url.equals(thumbnailImageV2.getUrl()) || this.width != thumbnailImageV2.getWidth() || this.height != thumbnailImageV2.getHeight()) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Each step xors in a field and multiplies by 1000003, with int overflow wrapping. A null
        // url makes this throw, since the constructor does not check it.
        return ((((this.url.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    @Override
    public final String toString() {
        return "Thumbnail{url=" + this.url + ", width=" + this.width + ", height=" + this.height + "}";
    }
}

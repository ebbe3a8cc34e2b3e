/*
 * Glide model loader for content URIs that fetches provider thumbnails through
 * ThumbnailDataFetcher instead of opening full images.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Size;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import j$.util.Objects;

public final class ContentResolverModelLoader implements ModelLoader {
    private final ContentResolver contentResolver;

    public ContentResolverModelLoader(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Only the scheme is compared, so any content URI matches; a null scheme fails the comparison
     * rather than throwing.
     */
    @Override
    public final boolean handles(Object model) {
        return Objects.equals(((Uri) model).getScheme(), "content");
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // A square of the larger side is fetched, so 300x200 asks for 300x300; a non-positive
        // dimension, such as Glide's original-size marker, returns null and this loader declines.
        return width > 0 && height > 0 ? new ModelLoader.LoadData(new ObjectKey(uri), new ThumbnailDataFetcher(this.contentResolver, uri, new Size(Math.max(width, height), Math.max(width, height)))) : null;
    }
}

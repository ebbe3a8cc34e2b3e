/*
 * Glide data fetcher that asks a content provider for an image preview near a given size. It hands
 * the open descriptor to Glide wrapped in AssetFileDescriptorHolder, the type
 * AssetFileDescriptorDecoder expects. loadData keeps the descriptor so cleanup can close it once
 * Glide is done, and cancel signals a pending open through a CancellationSignal created with the
 * fetcher. Results are reported as LOCAL data.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Size;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

final class ThumbnailDataFetcher implements DataFetcher {
    private final CancellationSignal cancellationSignal;
    private final ContentResolver contentResolver;
    private final Size size;
    private final Uri uri;
    /**
     * Set by loadData and closed by cleanup; it stays null if the open failed or returned nothing.
     */
    private AssetFileDescriptor descriptor;

    public ThumbnailDataFetcher(ContentResolver contentResolver, Uri uri, Size size) {
        // The signal belongs to this fetcher alone; once cancelled it makes the open throw, and
        // loadData reports that as a load failure.
        this.cancellationSignal = new CancellationSignal();
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.size = size;
    }

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptorHolder.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void cancel() {
        this.cancellationSignal.cancel();
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        try {
            Bundle options = new Bundle();
            Size size = this.size;
            options.putParcelable("android.content.extra.SIZE", new Point(size.getWidth(), size.getHeight()));
            Uri uri = this.uri;
            AssetFileDescriptor descriptor = this.contentResolver.openTypedAssetFile(uri, "image/*", options, this.cancellationSignal);
            this.descriptor = descriptor;
            if (descriptor != null) {
                callback.onDataReady(new AssetFileDescriptorHolder(descriptor));
            } else {
                // A null descriptor becomes a FileNotFoundException naming the URI, so Glide sees
                // a failure instead of null data.
                callback.onLoadFailed(new FileNotFoundException("ContentResolver.openTypedAssetFile returned null for " + uri));
            }
        } catch (Exception e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        AssetFileDescriptor descriptor = this.descriptor;
        if (descriptor != null) {
            try {
                // A failure to close is ignored because the fetch is already over.
                descriptor.close();
            } catch (IOException e) {
                return;
            }
        }

    }
}

package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Told by PositionedImageLoadListener when the image at a position fails or is ready.
 */
public interface ViewCallback3 {
    void onImageFailed(int position);

    void onImageReady(int position, DataSource dataSource);
}

/*
 * Supplies bitmaps for Lottie image assets through a static LRU cache kept in LottieAssetStore. An
 * inline base64 data URI is decoded, cached by its full URI and returned, while decode failures
 * are logged to the store's logger and give null. For an http or https path, the asset id is
 * queued in pendingUrls, the store's listener is asked to refresh, and a 1x1 placeholder is
 * returned meanwhile. Any other path is logged as unsupported and gives null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

public final class AssetBitmapLoader implements ImageAssetDelegate {
    final LottieAssetStore store;

    @Override
    public final Bitmap fetchBitmap(LottieImageAsset asset) {
        String dirName = asset.getDirName();
        String str = dirName == null ? "" : dirName;
        String fileName = asset.getFileName();
        // Only the file name is tested for the data URI prefix; a directory name is ignored for
        // this test.
        boolean startsWith = fileName.startsWith("data:image/");
        String concat = str.concat(fileName);
        // Data URIs are cached by themselves, other assets by their full path.
        String cacheKey;
        if (true != startsWith) {
            cacheKey = concat;
        } else {
            cacheKey = fileName;
        }
        // A cache hit skips decoding and the pending-URL logic entirely.
        Bitmap bitmap = (Bitmap) LottieAssetStore.bitmapCache.get(cacheKey);
        if (bitmap == null) {
            String assetId = asset.getId();
            if (fileName.startsWith("data:image/")) {
                LottieAssetStore store = this.store;
                try {
                    int indexOf = fileName.indexOf(";base64,");
                    if (indexOf != -1) {
                        // The value 8 is the length of ";base64,", so the substring starts at the
                        // encoded payload.
                        indexOf += 8;
                        // Flag 0 is Base64.DEFAULT. Invalid base64 throws
                        // IllegalArgumentException, which is caught below.
                        byte[] bytes = Base64.decode(fileName.substring(indexOf), 0);
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // decodeByteArray returns null for bytes that are not an image. This is
                        // logged and nothing is cached.
                        if (bitmap == null) {
                            store.logger.logMessage(LogType.LOG_TYPE_INTERNAL_ERROR,
                                    "BitmapFactory.decodeByteArray returned null for base64 image on asset: "
                                    .concat(String.valueOf(assetId)));
                        }
                    } else {
                        store.logger.logMessage(LogType.LOG_TYPE_INVALID_FIELD,
                                StringConcat.prependString(assetId, "Malformed base64 data URI for asset: "));
                        bitmap = null;
                    }
                } catch (IllegalArgumentException e) {
                    ElementsLogSink logger = store.logger;
                    String idText = String.valueOf(assetId);
                    logger.logError(LogType.LOG_TYPE_PROPERTY_RESOLUTION_ERROR,
                            "Error decoding base64 image for asset: ".concat(idText), e);
                    bitmap = null;
                }
                // Only successful decodes are cached, so a failed URI is decoded again on every
                // request.
                if (bitmap != null) {
                    LottieAssetStore.bitmapCache.put(cacheKey, bitmap);
                    return bitmap;
                }
            } else {
                // The scheme is tested on the directory plus the file name, so a URL can be split
                // across both.
                if (!concat.isEmpty() && (concat.startsWith("http://") || concat.startsWith("https://"))) {
                    LottieAssetStore store = this.store;
                    String id = asset.getId();
                    // Set.add returns false when the id is already pending, so the refresh is
                    // requested only once per id.
                    if (!store.pendingUrls.add(id)) {
                        return LottieAssetStore.placeholderBitmap;
                    }
                    store.listener.refresh();
                    return LottieAssetStore.placeholderBitmap;
                }
                this.store.logger.logMessage(LogType.LOG_TYPE_INVALID_FIELD, StringConcat.concatFourStringsReordered(concat, assetId, "Unsupported URL scheme or local file for Lottie asset ", ": "));
            }
            // Reached for failed data URIs and unsupported paths.
            bitmap = null;
        }
        return bitmap;
    }

    public AssetBitmapLoader(LottieAssetStore lottieAssetStore) {
        this.store = lottieAssetStore;
    }
}

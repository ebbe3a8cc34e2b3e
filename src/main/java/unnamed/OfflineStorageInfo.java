/*
 * Reports offline storage figures in bytes from the cache supplier of the current sessions object:
 * the download store's bytes, the playback store's bytes, and the free space where the cache
 * lives. On every call, each figure resolves the sessions object through a DelegatingProvider and
 * throws IllegalStateException if its delegate is not set yet. Free space is measured with StatFs
 * and passed through StorageMath.limitBytes with the StorageHelper's config.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;

import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;

import j$.util.Optional;

import java.io.File;

import javax.inject.Provider;

public final class OfflineStorageInfo {
   private final SharedPreferences preferences;
   public final StorageHelper helper;
   /**
    * Each method casts this to DelegatingProvider and expects OfflineSessions from its delegate.
    */
   public final Provider supplierProvider;

   public OfflineStorageInfo(SharedPreferences preferences, StorageHelper helper, Provider supplierProvider) {
      this.preferences = preferences;
      this.helper = helper;
      this.supplierProvider = supplierProvider;
   }

   /**
    * Returns the download store's byte count, or 0 when there is no supplier or no download store.
    */
   public final long getDownloadedBytes() {
      InjectProvider sessionsProvider = ((DelegatingProvider)this.supplierProvider).delegate;
      if (sessionsProvider != null) {
         OfflineCacheSupplier supplier = ((OfflineSessions)sessionsProvider.get()).getCache().getSupplier();
         if (supplier != null) {
            StoreHandle store = supplier.getDownloadStore();
            if (store != null) {
               return store.stats.getBytes();
            }
         }

         return 0L;
      } else {
         throw new IllegalStateException();
      }
   }

   /**
    * Returns the playback store's byte count, or 0 when there is no supplier or no playback store.
    */
   public final long getCacheLimitBytes() {
      InjectProvider sessionsProvider = ((DelegatingProvider)this.supplierProvider).delegate;
      if (sessionsProvider != null) {
         OfflineCacheSupplier supplier = ((OfflineSessions)sessionsProvider.get()).getCache().getSupplier();
         if (supplier != null) {
            StoreHandle store = supplier.getPlaybackStore();
            if (store != null) {
               return store.stats.getBytes();
            }
         }

         return 0L;
      } else {
         throw new IllegalStateException();
      }
   }

   /**
    * The directory that is measured is chosen in this order: the supplier's cache directory if
    * set; otherwise, when offline_use_sd_card is true (the default), the directory of the
    * supplier's cache stats location; otherwise mounted external storage. A null supplier returns
    * 0 without limiting.
    */
   public final long getAvailableStorageBytes() {
      InjectProvider sessionsProvider = ((DelegatingProvider)this.supplierProvider).delegate;
      if (sessionsProvider != null) {
         OfflineCacheSupplier supplier = ((OfflineSessions)sessionsProvider.get()).getCache().getSupplier();
         long bytes = 0L;
         if (supplier != null) {
            File cacheDirectory = supplier.getCacheDirectory();
            if (cacheDirectory != null) {
               StorageConfig config = this.helper.getConfig();
               // A directory that does not exist yet keeps 0 free bytes, and that 0 still goes
               // through limitBytes.
               if (cacheDirectory.exists()) {
                  try {
                     StatFs statFs = new StatFs(cacheDirectory.getAbsolutePath());
                     // Free space is available blocks times block size; for example, 1000 blocks
                     // of 4096 bytes give 4096000 bytes.
                     bytes = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
                  } catch (IllegalArgumentException e) {
                     // Path not usable by StatFs; keep zero free bytes.
                  }
               }

               bytes = StorageMath.limitBytes(bytes, config);
            } else {
               if (this.preferences.getBoolean("offline_use_sd_card", true)) {
                  // The stats location and its directory may each be null; the Optional chain
                  // turns either case into a null directory, which falls through to external
                  // storage.
                  Optional location = Optional.ofNullable(supplier.getCacheStats());
                  if (true == location.isPresent()) {
                     location = Optional.ofNullable(((StorageLocation)location.get()).getDirectory());
                  }

                  File directory = (File)location.orElse(null);
                  if (directory != null) {
                     StorageConfig config = this.helper.getConfig();
                     if (directory.exists()) {
                        try {
                           StatFs statFs = new StatFs(directory.getAbsolutePath());
                           bytes = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
                        } catch (IllegalArgumentException e) {
                           // Path not usable by StatFs; keep zero free bytes.
                        }
                     }

                     return StorageMath.limitBytes(bytes, config);
                  }
               }

               // External storage is measured only when its state is mounted; otherwise 0 is
               // passed to limitBytes.
               if ("mounted".equals(Environment.getExternalStorageState())) {
                  bytes = FileSystemStats.availableBytes(Environment.getExternalStorageDirectory());
               }

               bytes = StorageMath.limitBytes(bytes, this.helper.getConfig());
            }
         }

         return bytes;
      } else {
         throw new IllegalStateException();
      }
   }

   /**
    * Used bytes StorageUsageView shows for external storage; StorageUsageChecker compares it
    * against the playback store's byte count.
    */
   public final long externalUsedBytes() {
      return getCacheLimitBytes();
   }

   /**
    * Used bytes StorageUsageView shows for internal storage; StorageUsageChecker compares it
    * against the download store's byte count.
    */
   public final long internalUsedBytes() {
      return getDownloadedBytes();
   }
}

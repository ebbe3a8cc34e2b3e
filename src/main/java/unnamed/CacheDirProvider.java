/*
 * Supplies a writable directory for the media cache, or null when there is none. The player config
 * rules out the embedded-player interface. Otherwise the app's external cache directory is used,
 * with an optional subdirectory whose name comes from an Optional string. Before the directory is
 * returned, a temporary probe file is created in it and deleted. An IOException from that check is
 * logged at a 0.1 sampling rate, and null is returned instead.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.config.DeviceClassification$SoftwareInterface;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Optional;

import java.io.File;
import java.io.IOException;

public final class CacheDirProvider implements Provider2
{
    private final InjectProvider apparatusProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider dirNameProvider;

    public CacheDirProvider(InjectProvider apparatusProvider, InjectProvider contextProvider, InjectProvider dirNameProvider) {
        this.apparatusProvider = apparatusProvider;
        this.contextProvider = contextProvider;
        this.dirNameProvider = dirNameProvider;
    }

    @Override
    public final Object get()
    {
        PlayerConfig apparatus = (PlayerConfig) apparatusProvider.get();
        Context context = ((bufy) contextProvider).a.a;
        Optional optDirName = (Optional) ((OptionalHolder2) dirNameProvider).value;
        DeviceClassification$SoftwareInterface softwareInterface = apparatus.softwareInterface;
        DeviceClassification$SoftwareInterface embeddedInterface = DeviceClassification$SoftwareInterface.ANDROID_EMBEDDED_PLAYER;
        File dir;
        File mediaDir;
        // The embedded player interface never gets a cache directory, so get() returns null for
        // it.
        if (softwareInterface != embeddedInterface) {
            dir = context.getExternalCacheDir();
            // getExternalCacheDir can return null, and then mediaDir stays null. If no name is
            // present, the base cache directory itself is used.
            if (dir != null && optDirName.isPresent())
            {
                String dirName = (String) optDirName.get();
                File dirFile = new File(dir, dirName);
                // The result of mkdir is ignored. The mkdirs call and the probe below decide
                // whether the directory can be used.
                dirFile.mkdir();
                mediaDir = dirFile;
            } else {
                mediaDir = dir;
            }
        } else {
            mediaDir = null;
        }
        if (mediaDir != null) {
            try {
                mediaDir.mkdirs();
                // createTempFile throws IOException when the directory can't be written. That is
                // the only exception this check catches.
                File probeFile = File.createTempFile("cache", "probe", mediaDir);
                probeFile.delete();
            } catch (IOException e) {
                ECatcherLog.logWithSamplingRate(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Cannot write to the cache dir.", 0.1);
                mediaDir = null;
            }
        }
        return mediaDir;
    }
}

/*
 * Adds a copy of a data file group that always carries a manifest config. apply ignores its input.
 * It takes the group's own config when bit 2048 is set and the shared default otherwise, writes
 * that config into a copy, and passes the copy with two absent options to the client's
 * addFileGroup, returning that future.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FileGroupUpdater implements AsyncFunction {
    public final FileGroupManager component;
    public final DataFileGroup fileGroup;

    public FileGroupUpdater(FileGroupManager fileGroupManager, DataFileGroup dataFileGroup) {
        this.component = fileGroupManager;
        this.fileGroup = dataFileGroup;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        MddTaskApi mddTaskApi = (MddTaskApi) this.component.clientProvider.get();
        DataFileGroup dataFileGroup = this.fileGroup;
        Optional absent = Optional.absent();
        DataFileGroupBuilder builder = (DataFileGroupBuilder) dataFileGroup.toBuilder();
        ManifestConfig manifestConfig;
        if ((dataFileGroup.flags & 2048) != 0) {
            manifestConfig = dataFileGroup.manifestConfig;
            if (manifestConfig == null) {
                manifestConfig = ManifestConfig.defaultInstance;
            }
        } else {
            // Optional.get throws IllegalStateException when the value is absent, so this path
            // needs DataFileGroupDefaults.manifestConfig to be present.
            Optional defaultManifest = DataFileGroupDefaults.manifestConfig;
            ManifestConfig.defaultInstance.getClass();
            manifestConfig = (ManifestConfig) ((Optional) defaultManifest).get();
        }
        // copyOnWrite must run before the direct writes to builder.instance so that they go to the
        // builder's own message.
        builder.copyOnWrite();
        DataFileGroup dataFileGroup2 = (DataFileGroup) builder.instance;
        manifestConfig.getClass();
        dataFileGroup2.manifestConfig = manifestConfig;
        dataFileGroup2.flags |= 2048;
        DataFileGroup dataFileGroup3 = (DataFileGroup) builder.build();
        if (dataFileGroup3 != null) {
            return mddTaskApi.addFileGroup(new GroupRequest(dataFileGroup3, absent, absent));
        }
        throw new NullPointerException("Null dataFileGroup");
    }
}

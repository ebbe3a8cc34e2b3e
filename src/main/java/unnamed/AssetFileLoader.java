/*
 * Reads a group's files from the app's packaged Android assets. The inherited manifestSupplier
 * maps each entry name to an asset path, and readFile opens that path and returns its bytes.
 * getSize returns a Long computed once by a lambda built from the time source, context, logger
 * provider and request.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.datapush.EmbeddedFileGroup$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.io.ByteStreams;

import j$.util.Optional;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;

final class AssetFileLoader extends AbstractFileGroup {
    private final Context context;
    private final Provider loggerProvider;
    /**
     * Memoized, so the lambda runs only on the first getSize call, and later calls return the same
     * Long.
     */
    private final Supplier sizeSupplier;

    public AssetFileLoader(DataFileGroup fileRequest,
                           Context context,
                           Provider loggerProvider,
                           Optional timeSource) {
        super(fileRequest, loggerProvider);
        this.context = context;
        this.loggerProvider = loggerProvider;

        // set sizeSupplier
        sizeSupplier = Suppliers.memoize(new EmbeddedFileGroup$$ExternalSyntheticLambda0(timeSource, context, loggerProvider, fileRequest));
    }

    @Override
    public final byte[] readFile(String key) throws IOException {
        Supplier manifestSupplier = this.manifestSupplier;

        // An entry missing from the manifest is logged as event 4 with the group name and key,
        // then reported as an IOException whose message is the key after the prefix.
        if (!((ImmutableMap) manifestSupplier.get()).containsKey(key))
        {
            NetEventLogger2 logger = (NetEventLogger2)loggerProvider.get();
            logger.logStringPairEvent(4, containerManifest.groupName, key);

            String entry = "File not found: ";
            entry = String.valueOf(entry).concat(key);
            throw new IOException(entry);
        }

        try (InputStream inputStream = context.getAssets().open((String)(((ImmutableMap) manifestSupplier.get()).get(key)))) {

            // toByteArray throws NullPointerException if open returned null.
            return ByteStreams.toByteArray(inputStream);
        }
    }

    @Override
    public final long getSize() {
        Supplier sizeSupplier = this.sizeSupplier;

        Long timeStampObject = (Long) sizeSupplier.get();
        long timeStampLong = timeStampObject.longValue();
        return timeStampLong;
    }
}

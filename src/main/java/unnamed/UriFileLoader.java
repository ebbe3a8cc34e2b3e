/*
 * Reads a group's files from URIs. The inherited manifest maps each entry name to a URI string,
 * which is opened through the ComponentSet and read fully into bytes. FileGroupLoader uses this
 * loader's executor, manifest and loadFile to read each file asynchronously.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Supplier;

import java.io.IOException;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;

final class UriFileLoader extends AbstractFileGroup
{
    /**
     * FileGroupLoader runs this loader's loadFile tasks on it.
     */
    public final TaskExecutor executor;
    private final Provider componentSetProvider;
    public final Provider loggerProvider;


    public UriFileLoader(DataFileGroup fileRequest,
                         TaskExecutor executor,
                         Provider componentSetProvider,
                         Provider loggerProvider) {
        super(fileRequest, loggerProvider);
        this.executor = executor;
        this.componentSetProvider = componentSetProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final byte[] readFile(String key) throws IOException {

            return (byte[]) loadFile(key);
    }

    public final Object loadFile(String entryName) throws IOException {
        Supplier manifestSupplier = this.manifestSupplier;

        // A name absent from the manifest logs event 4 and throws an IOException with the name
        // after the prefix.
        if (!((ImmutableMap) manifestSupplier.get()).containsKey(entryName))
        {
            NetEventLogger2 netEventLogger2 = (NetEventLogger2) loggerProvider.get();
            netEventLogger2.logStringPairEvent(4, containerManifest.groupName, entryName);
            String entryFileError = "File not found: ";
            entryFileError = String.valueOf(entryFileError).concat(entryName);
            throw new IOException(entryFileError);
        }

        // Get the entry file uri
        String entryFileUriString = (String)(((ImmutableMap) manifestSupplier.get()).get(entryName));

        try
        {
            // The provider call sits inside the try, so a failure resolving the ComponentSet is
            // also logged as event 5 and wrapped.
            ComponentSet componentSet = (ComponentSet) componentSetProvider.get();
            Uri entryFileUri = Uri.parse(entryFileUriString);
            return new ByteArrayReader().read(componentSet.open(entryFileUri));
        }
        catch (Exception ex)
        {
            // Any exception from parsing, opening or reading is logged as event 5 and rethrown as
            // an IOException with the original as its cause.
            NetEventLogger2 netEventLogger22 = (NetEventLogger2) loggerProvider.get();
            netEventLogger22.logStringPairEvent(5, containerManifest.groupName, entryName);
            IOException ioException = new IOException(ex);
            throw ioException;
        }
    }
}

/*
 * Asynchronous storage of program settings and bytes, with or without a signature; the shown code
 * only calls loadStoredProgram.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ProgramStore
{
    ListenableFuture loadStoredProgram();

    ListenableFuture loadStoredState();

    ListenableFuture storeProgram(ProviderSettings settings, byte[] data);

    ListenableFuture storeProgramWithSignature(ProviderSettings settings, byte[] data, byte[] signature);
}

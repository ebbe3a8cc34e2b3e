/*
 * A media DataSource with no data. Opening it fails with an IOException, reading is unsupported,
 * and it reports an empty Uri and no response headers; listeners and close are ignored. One shared
 * INSTANCE exists, and FACTORY hands out that instance.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public final class EmptyDataSource implements DataSource {
   public static final EmptyDataSource INSTANCE = new EmptyDataSource();
   public static final PlayerLoader FACTORY = new EmptyDataSourceFactory();

   @Override
   public final int read(byte[] buffer, int offset, int length) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final long open(DataSpec dataSpec) {
      // IOException is checked and open declares no throws clause, so it goes through sneakyThrow;
      // the throw keyword only satisfies the compiler, because sneakyThrow never returns.
      throw EmptyDataSource.<RuntimeException>sneakyThrow(new IOException("Empty DataSource"));
   }

   @Override
   public final Uri getUri() {
      return Uri.EMPTY;
   }

   @Override
   public final Map getResponseHeaders() {
      return Collections.emptyMap();
   }

   @Override
   public final void addTransferListener(TransferListener listener) {
   }

   @Override
   public final void close() {
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

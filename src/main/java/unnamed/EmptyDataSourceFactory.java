/*
 * A PlayerLoader whose createDataSource overloads return the shared EmptyDataSource instance and
 * ignore their arguments, except the listener, id and Optional overload.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Optional;

import androidx.media3.datasource.DataSource;

public final class EmptyDataSourceFactory implements PlayerLoader {
   @Override
   public final DataSource createDataSource() {
      return EmptyDataSource.INSTANCE;
   }

   @Override
   public final DataSource createDataSource(PlayerConfigModel model) {
      return EmptyDataSource.INSTANCE;
   }

   @Override
   public final DataSource createDataSource(LoadListener listener) {
      return EmptyDataSource.INSTANCE;
   }

   @Override
   public final DataSource createDataSource(PlayerConfigModel model, String id, Optional optional) {
      return EmptyDataSource.INSTANCE;
   }

   @Override
   public final DataSource createDataSource(LoadListener listener, String id, Optional optional) {
      // throw null raises a NullPointerException, so this overload never returns a data source.
      throw null;
   }
}

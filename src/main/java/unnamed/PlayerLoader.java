/*
 * Declares five overloads that each create a DataSource, differing in whether a LoadListener or a
 * PlayerConfigModel is passed and whether a String and an Optional come with it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Optional;

import androidx.media3.datasource.DataSource;

/**
 * Creates the DataSources the player loads from.
 */
public interface PlayerLoader {
  DataSource createDataSource();

  DataSource createDataSource(LoadListener loadListener);

  DataSource createDataSource(LoadListener loadListener, String str, Optional optional);

  DataSource createDataSource(PlayerConfigModel playerConfigModel);

  DataSource createDataSource(PlayerConfigModel playerConfigModel, String str, Optional optional);
}

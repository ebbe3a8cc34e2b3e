package unnamed;

import android.app.Application;

/** Module instance that holds the Application the graph is built for. */
public final class AppModule {
  public final Application application;

  public AppModule(Application application) {
    this.application = application;
  }
}

/*
 * Per-session container holding the config, the LoadingConfigSource, a started flag and a volatile
 * items list that starts empty. The ElementsStateHolder is created only on the first
 * stateSupplier.get() and is reused after that, because Suppliers.memoize runs the factory once.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Suppliers;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ElementsSessionHolder {

  public final ElementsSessionConfig config;
  public final LoadingConfigSource session;
  public final Supplier stateSupplier;
  public final AtomicBoolean started;
  public volatile ImmutableList items;

  public ElementsSessionHolder(LoadingConfigSource session, ElementsSessionConfig config) {
    this.started = new AtomicBoolean(false);
    this.items = ImmutableList.of();
    this.config = config;
    this.session = session;
    stateSupplier = Suppliers.memoize(() -> new ElementsStateHolder(session));
  }
}

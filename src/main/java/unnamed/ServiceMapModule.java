/*
 * View-model component that wraps one entity store in an OptionalHolder2 and builds four
 * view-model factories from it and from application providers at construction. bindings() returns
 * a new bugr around a five-entry string-keyed ImmutableMap of those factories plus
 * StateViewModelFactory.STATE_FACTORY; emptyMap() returns Guava's empty map.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class ServiceMapModule extends ViewModelComponent {
  final InjectProvider statsProvider;
  final InjectProvider syncProvider;
  final InjectProvider boundServiceProvider;
  final InjectProvider settingsProvider;
  final InjectProvider holder;
  private final ServiceGraph appComponent;
  final InjectProvider defaultHolder;

  public ServiceMapModule(ServiceGraph appComponent, bpq entityStore) {
    super();
    this.appComponent = appComponent;
    this.holder = new OptionalHolder2(entityStore);
    this.defaultHolder = Constants2.defaultHolder;
    // The stats factory also receives Constants2.defaultHolder, an absent Guava Optional.
    this.statsProvider = new StatsViewModelFactory(this.holder, this.defaultHolder);
    this.syncProvider = new SyncViewModelFactory(this.holder);
    InjectProvider baseContext = appComponent.baseContext;
    InjectProvider sharedState = appComponent.sharedStateProvider;
    this.boundServiceProvider = new BoundServiceViewModelFactory(this.holder, baseContext, sharedState);
    InjectProvider clock = appComponent.clockProvider;
    InjectProvider settingsUpdates = appComponent.settingsUpdatesProvider;
    // The settings factory is the only one of the four that does not receive the entity store
    // holder.
    this.settingsProvider = new SettingsViewModelFactory(clock, settingsUpdates, sharedState);
  }

  @Override
  public final Map emptyMap() {
    return ImmutableMap.of();
  }

  @Override
  public final Map bindings() {
    // ImmutableMap.of throws IllegalArgumentException on a duplicate key, so the five keys must
    // stay distinct; entries keep the order in which they are listed.
    ImmutableMap bindingMap = ImmutableMap.of("ayjt", this.statsProvider, "aynb", this.syncProvider, "aywv", this.boundServiceProvider, "avef", StateViewModelFactory.STATE_FACTORY, "azbv", this.settingsProvider);
    return new bugr(bindingMap);
  }
}

/*
 * Builds an EventSink whose host set joins a set held by an InstanceProvider with the hosts of the
 * ImpressionLogger from the second provider, plus fresh default EventSinkOptions.
 */
package unnamed;

import java.util.Set;

public final class EventSinkFactory implements Provider2 {

  private final InjectProvider setProvider;
  private final InjectProvider eventProvider;

  public EventSinkFactory(InjectProvider setProvider, InjectProvider eventProvider) {
    this.setProvider = setProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public Object get() {
    // The set provider must be an InstanceProvider; its instance is read directly, not through
    // get.
    Set hostsProvider = (Set) ((InstanceProvider) setProvider).instance;
    ImpressionLogger logger = (ImpressionLogger) eventProvider.get();
    final EventSinkOptions sinkOptions = new EventSinkOptions();

    final SetBuilder hosts = new SetBuilder();
    hosts.addAll(hostsProvider);
    hosts.add(logger.hosts);
    BuiltSet hostSet = hosts.build();

    return new EventSink(
        hostSet,
        sinkOptions);
  }
}

/*
 * Contract for building an MdxRouteSession for a cloud-paired screen from its connection, sender,
 * protocol, name, timeout and channel.
 */
package unnamed;

public interface DeferredScreenFactory {

    public MdxRouteSession createDeferredScreen(CloudPairedScreen screen, MdxRemoteConnection remoteConnection, MdxMessageSender messageSender, MdxProtocolConfig protocol, String name, int timeout, String channel);
}

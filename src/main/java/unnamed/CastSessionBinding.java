/*
 * Pairs a cast session handle with its channel holder in final fields set once in the constructor.
 */
package unnamed;

public final class CastSessionBinding
{
    public final ChannelHolder listener;
    public final CastSessionHandle session;
    
    public CastSessionBinding(final CastSessionHandle session, final ChannelHolder channelHolder) {
        this.session = session;
        this.listener = channelHolder;
    }
}

/*
 * An MDX session for a legacy screen. The constructor builds its session info (type 4, screen
 * name, session sources and media-route id) before the base constructor runs. restart builds cloud
 * screen info from the same screen, has the playback factory create a sync-watch session, stores
 * it as the controller and restarts it with an empty descriptor. onStop and onActiveChanged do
 * nothing.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

public final class LegacyScreenSession extends BaseMdxSession {
      private final LegacyScreen request;
      private final PlaybackSessionCreator playbackFactory;
      public LegacyScreenSession(LegacyScreen request, PlaybackSessionCreator playbackFactory, Context context, SessionEventListener cloudSessionListener, IntValueListener sessionEvents, ErrorReporter errorReporter, LatencyTracker latencyTracker, int sessionSourceLocal, String sessionId, EmptyFlagList flagStore, MdxSessionSource sessionSource, CxClient cxClient) {
        // buildSessionInfo is static because it has to run inside the super call, before any field
        // of this session is set.
        super(context, cloudSessionListener, sessionEvents, latencyTracker, errorReporter, flagStore, sessionSource, Optional.empty(), cxClient, buildSessionInfo(request, sessionSourceLocal, sessionId, sessionSource));
        this.request = request;
        this.playbackFactory = playbackFactory;
      }

      // Fills the session info builder's fields and marks each of them as set.
      private static MdxSessionInfo buildSessionInfo(LegacyScreen request, int sessionSourceLocal, String sessionId, MdxSessionSource sessionSource) {
        MdxSessionInfoBuilder builder = MdxSessionInfoFactory.create(sessionId);
        MdxSessionInfoBuilderImpl builderImpl = (MdxSessionInfoBuilderImpl) builder;
        builderImpl.sessionType = 4;
        builderImpl.setBits |= 1;
        String screenName = request.getName();
        // A screen with no name or route id throws here, so the session is never constructed.
        if (screenName == null) {
          throw new NullPointerException("Null screenName");
        }
        builderImpl.screenName = screenName;
        // The bits are read after screenName is assigned; the one OR with 0xd0 marks screenName,
        // sessionSourceLocal and sessionSource together, and the short cast is needed because the
        // OR widens to int.
        short setBits = builderImpl.setBits;
        builderImpl.sessionSourceLocal = sessionSourceLocal;
        builderImpl.sessionSource = sessionSource;
        builderImpl.setBits = (short) (setBits | 0xd0);
        String mediaRouteId = MediaRouteManager.getRouteId(request);
        if (mediaRouteId == null) {
          throw new NullPointerException("Null mediaRouteId");
        }
        builderImpl.mediaRouteId = mediaRouteId;
        builderImpl.setBits |= 8;
        return builder.getSessionInfo();
      }

      @Override
      public void restart(MdxPlaybackDescriptor playback) {
        // The descriptor passed in is not forwarded: both the base restart and the new session get
        // MdxPlaybackDescriptor.EMPTY.
        super.restart(MdxPlaybackDescriptor.EMPTY);
        CloudScreenInfoBuilder builder = new CloudScreenInfoBuilder();
        LegacyScreen request = this.request;
        builder.name(request.getName());
        PairingInfo pairingInfo = request.getPairingInfo();
        if (pairingInfo == null) {
          throw new NullPointerException("Null pairingInfo");
        }
        builder.pairingInfo = pairingInfo;
        builder.setBits |= 1;
        // The lounge device id is built from the screen reference's value, and bit 8 records it.
        builder.loungeDeviceId = new LoungeDeviceId(request.getScreenRef().value);
        builder.setBits |= 8;
        builder.setScreenIdentity(request.getScreenIdentity());
        // This session is passed as the listener and is wrapped in a CastSessionFactory. The
        // result is kept in controller before it is restarted.
        SyncWatchSession session = this.playbackFactory.createSession(builder.build(), new CastSessionFactory(this), this.config, this);
        this.controller = session;
        session.restart(MdxPlaybackDescriptor.EMPTY, Optional.empty());
        this.config.onIntChanged(10);
      }

      @Override
      public Screen getRequest() {
        return this.request;
      }

      @Override
      public void onStop() {
      }

      @Override
      public void onActiveChanged(boolean active) {
      }
}

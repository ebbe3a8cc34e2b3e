package unnamed;

/**
 * The video carried by SingleVideoEvent, SingleVideoChangedEvent and SingleVideoCreatedEvent.
 */
public interface SingleVideo {
    String getCpn();

    int getKind();

    Object getPrimaryItem();

    Object getSecondaryItem();

    Object getResponse();

    Object getResult();

    Object getStatus();

    Object getWatchFlags();

    Object getUploader();

    Object getSession();

    Object timingSnapshots();

    Object positionEvents();

    Object transitionEvents();

    Object subtitleLoader();

    Object playbackErrors();
}

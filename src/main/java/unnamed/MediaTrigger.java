package unnamed;

/**
 * An ad trigger tied to one layout and one media cpn. Subclasses supply every value; equality
 * between triggers compares all of them (see VisitAdvertiserLinkClickedTrigger).
 */
public abstract class MediaTrigger {
    public abstract AdTriggerType getTriggerType();

    public abstract String getTriggerId();

    public abstract boolean shouldDisableIfVideoStartMuted();

    public abstract boolean shouldOnlyTriggerOnce();

    public abstract String getLayoutId();

    public abstract String getMediaCpn();
}

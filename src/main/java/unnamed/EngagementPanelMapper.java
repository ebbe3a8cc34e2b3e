/*
 * Maps a PanelType to Observables.EMPTY for NON_ENGAGEMENT_PANEL and to the observable given at
 * construction for any other value.
 */
package unnamed;

public final class EngagementPanelMapper implements Scheduler3 {
    public final Observable2 observable;

    public EngagementPanelMapper(Observable2 observable)
    {
        this.observable = observable;
    }

    @Override 
    public final Object apply(Object arg)
    {
        PanelType panelType = (PanelType) arg;
        return panelType == PanelType.NON_ENGAGEMENT_PANEL
            ? Observables.EMPTY
            : this.observable;
    }
}

/*
 * Accepts a ContentIdentity whose getLabel() equals the stored panelId; a null panelId makes test
 * throw NullPointerException.
 */
package unnamed;

public final class PanelIdPredicate implements ValuePredicate {
    public final String panelId;

    public PanelIdPredicate(String str) {
        this.panelId = str;
    }

    @Override
    public final boolean test(Object obj) {
        String label = this.panelId;
        String label2 = ((ContentIdentity) obj).getLabel();
        return label.equals(label2);
    }
}

/*
 * Abstract TitledItem whose title is its text; subclasses supply the text and an OpportunityType
 * renderer.
 */
package unnamed;

public abstract class AdRendererItem implements TitledItem {
    public abstract OpportunityType getRenderer();

    public abstract String getText();

    @Override
    public final String getTitle() {
        return this.getText();
    }
}

/*
 * Turns a panel event that carries a color entity into a solid GradientDrawable. It hands both the
 * drawable and the raw color to the presenter's applyBackground. Events with no entity, or with an
 * entity that is not a ColorEntityValue, change nothing.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class PanelColorConsumer implements ValueConsumer {
    public final PanelPresenter presenter;

    public PanelColorConsumer(PanelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        PanelEventValue event = (PanelEventValue) obj;
        GradientDrawable gradientDrawable = new GradientDrawable();
        EntityValue entity = event.getEntity();
        if (entity != null && entity instanceof ColorEntityValue) {
            PanelPresenter presenter = this.presenter;
            int color = ((ColorEntityValue) entity).getValue();
            gradientDrawable.setColor(color);
            presenter.applyBackground(gradientDrawable, color);
        }
    }
}

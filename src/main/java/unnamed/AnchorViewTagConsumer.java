package unnamed;

import android.view.View;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AnchorViewTagConsumer implements Consumer {
    public final MenuSheet target;

    public AnchorViewTagConsumer(MenuSheet target) {
        this.target = target;
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }

    /**
     * The target must be an UnpluggedBottomSheet or the cast throws, even when no ancestor is found.
     * With no tagged ancestor the sheet is left unchanged. Otherwise the anchor view and its tag
     * are replaced together.
     */
    @Override
    public final void accept(Object obj) {
        final Optional taggedAncestor = Optional.ofNullable(SheetItemBuilder.findTaggedAncestor((View) obj));
        final ViewTagConsumerFragment tagConsumer = new ViewTagConsumerFragment((UnpluggedBottomSheet) this.target);
        if (taggedAncestor.isPresent()) {
            final UnpluggedBottomSheet sheet = tagConsumer.fragment;
            sheet.anchorView = (View) taggedAncestor.get();
            // The tag must be an Integer or null. Any other type throws ClassCastException.
            sheet.selectedPosition = (Integer) sheet.anchorView.getTag(2131429808);
        }
    }
}

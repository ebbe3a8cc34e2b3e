/*
 * Shows one of two texts in a TextSwitcher, choosing secondText when the recording state is active
 * and firstText otherwise. onBind installs a view factory that creates styled TextViews and then
 * sets both texts. Updates from the subscription go through updateView.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.List;

public final class TextSwitcherBinding extends SubscribeBinding {
    private final boolean centered;
    Mapper viewFactory;
    private final int textColorAttr;
    private final CharSequence secondText;
    private final boolean initialState;
    private final CharSequence firstText;

    public TextSwitcherBinding(List<String> initialStateEntityKeys, DvrRecordingHandlerFactoryBinding dataSource, boolean initialState, CharSequence firstText, CharSequence secondText, boolean centered, int textColorAttr) {
        super(R.id.gd, initialStateEntityKeys, dataSource);
        this.initialState = initialState;
        this.firstText = firstText;
        this.secondText = secondText;
        this.centered = centered;
        this.textColorAttr = textColorAttr;
    }

    @Override
    protected final void onBind(View view, Object item) {
        TextSwitcher switcher = (TextSwitcher) view;
        // The Mapper is created once per binding and reused by every TextSwitcherViewFactory.
        if (this.viewFactory == null) {
            this.viewFactory = new TextViewFactory(this);
        }
        switcher.setFactory(new TextSwitcherViewFactory(this, switcher));
        // Setting both texts in turn leaves secondText showing after bind, until updateView
        // replaces it when a result arrives.
        switcher.setText(this.firstText);
        switcher.setText(this.secondText);
        super.onBind(switcher, item);
    }

    @Override
    protected final void updateView(View view, Metadata metadata) {
        DvrRecordingKey DvrRecording = (DvrRecordingKey) metadata;
        ((TextSwitcher) view).setText((DvrRecording == null ? this.initialState : isAnyEnabled()) ? this.secondText : this.firstText);
    }

    public final TextView createTextView(Context context) {
        TextView button = new TextView(context);
        button.setTextAppearance(context, 2132083190);
        button.setTextColor(ThemeColors.resolveColor(context, this.textColorAttr));
        // Centered bindings use Gravity.CENTER, and the others only center vertically.
        button.setGravity(true != this.centered ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        return button;
    }
}

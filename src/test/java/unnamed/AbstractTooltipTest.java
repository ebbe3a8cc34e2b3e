/*
 * Checks how AbstractTooltip handles showing, hiding, text and its scroll listener without a
 * layout pass. The interaction logger is a proxy that records each called method name, and onHide
 * is overridden to count its calls. attach sets a fresh parent layout, container and logging
 * parameters, so a test starts from a tooltip that is ready to show. Nothing is logged without a
 * container or without logging parameters. The renderer's text provider takes precedence over the
 * text passed to show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.common.base.Optional;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The base tooltip: showing puts its container into the parent layout once and logs the element
 * shown, hiding takes it out and logs again, each only on a change; show(text) redraws only for new
 * text, and the scroll listener is registered once, as soon as there is a list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbstractTooltipTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> logged = new ArrayList<>();
    /**
     * Counts onHide calls; the show tests use this count as the number of redraws.
     */
    private int hides;
    private final AbstractTooltip tooltip = new AbstractTooltip(context, (InteractionLogger) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {InteractionLogger.class},
            (proxy, method, args) -> { logged.add(method.getName()); return null; })) {
        @Override protected void onHide() { hides++; }
    };

    private FrameLayout attach() {
        tooltip.parentLayout = new FrameLayout(context);
        tooltip.container = new FrameLayout(context);
        // A logged element with a null proto is enough for logging to happen on show and hide.
        tooltip.loggingParams = Optional.of(new LoggedElement((VisualElementProto) null, null));
        return tooltip.parentLayout;
    }

    @Test
    public void showingAndHidingMoveTheContainerAndLogOncePerChange() {
        FrameLayout parent = attach();
        tooltip.setShown(true);
        // The second call with the same value changes nothing: one child and one logState.
        tooltip.setShown(true);
        assertEquals(1, parent.getChildCount());
        assertSame(parent, tooltip.container.getParent());
        assertEquals(View.VISIBLE, tooltip.container.getVisibility());
        assertEquals(List.of("logState"), logged);

        tooltip.setShown(false);
        // Hiding twice logs logCriteria once and leaves the parent empty.
        tooltip.setShown(false);
        assertEquals(0, parent.getChildCount());
        assertEquals(View.GONE, tooltip.container.getVisibility());
        assertEquals(List.of("logState", "logCriteria"), logged);
    }

    @Test
    public void showRedrawsOnlyForNewText() {
        attach();
        tooltip.textView = new TextView(context);
        tooltip.show("one");
        tooltip.show("one");
        // Repeating the same text neither redraws nor calls onHide again.
        assertEquals(1, hides);
        assertEquals("one", tooltip.textView.getText().toString());
        tooltip.show("two");
        assertEquals(2, hides);
        assertEquals("two", tooltip.textView.getText().toString());
        // Two redraws still leave a single container in the parent.
        assertEquals(1, tooltip.parentLayout.getChildCount());
    }

    @Test
    public void theScrollListenerIsRegisteredOnceThereIsAList() {
        tooltip.registerScrollListener();
        // With no recycler view set, nothing is registered and the flag stays false.
        assertEquals(false, tooltip.scrollListenerAdded);
        List<RecyclerView.OnScrollListener> added = new ArrayList<>();
        // Overriding addOnScrollListener records what the tooltip registers without any scroll
        // taking place.
        tooltip.recyclerView = new RecyclerView(context) {
            @Override public void addOnScrollListener(RecyclerView.OnScrollListener l) { added.add(l); }
        };
        tooltip.registerScrollListener();
        tooltip.registerScrollListener();
        // The tooltip is its own listener, and the repeated call adds nothing.
        assertEquals(List.of(tooltip), added);
    }

    @Test
    public void theRendererTextReplacesTheGivenText() {
        attach();
        tooltip.textView = new TextView(context);
        tooltip.textProvider = Optional.of("from the renderer");
        tooltip.show("default message");
        assertEquals("from the renderer", tooltip.textView.getText().toString());
    }

    @Test
    public void theSameTextIsShownAgainAfterAHide() {
        FrameLayout parent = attach();
        tooltip.textView = new TextView(context);
        tooltip.show("one");
        // After a hide, the same text counts as new: hides reaches 2, and the container is back in
        // the parent and visible.
        tooltip.setShown(false);
        tooltip.show("one");
        assertEquals(2, hides);
        assertEquals(1, parent.getChildCount());
        assertEquals(View.VISIBLE, tooltip.container.getVisibility());
    }

    @Test
    public void withoutAParentLayoutAShowIsLoggedButAHideIsNot() {
        attach();
        // Without a parent layout, the show is still logged but the hide is not, and the container
        // is still set to gone.
        tooltip.parentLayout = null;
        tooltip.setShown(true);
        tooltip.setShown(false);
        assertEquals(List.of("logState"), logged);
        assertEquals(View.GONE, tooltip.container.getVisibility());
    }

    @Test
    public void aContainerThatAlreadyHasAParentIsNotAddedAgain() {
        FrameLayout parent = attach();
        // The container already sits in the parent, so showing does not add it again; the show is
        // still logged once.
        parent.addView(tooltip.container);
        tooltip.setShown(true);
        assertEquals(1, parent.getChildCount());
        assertEquals(List.of("logState"), logged);
    }

    @Test
    public void withoutAContainerOrLoggingParamsNothingIsLogged() {
        // attach has not run, so there is no container: the tooltip is marked shown, but nothing
        // is logged.
        tooltip.loggingParams = Optional.of(new LoggedElement((VisualElementProto) null, null));
        tooltip.setShown(true);
        assertEquals(true, tooltip.shown);
        assertEquals(List.of(), logged);

        FrameLayout parent = attach();
        // With logging params absent, neither a hide nor a show logs anything, and the final hide
        // leaves the parent empty.
        tooltip.loggingParams = Optional.absent();
        tooltip.setShown(false);
        tooltip.setShown(true);
        tooltip.setShown(false);
        assertEquals(List.of(), logged);
        assertEquals(0, parent.getChildCount());
    }
}

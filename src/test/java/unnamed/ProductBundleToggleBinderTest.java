/*
 * Builds a root holding a row that holds a switch, binds ProductBundleToggleBinder to the root,
 * and clicks the row twice. A proxy dispatcher records each command and whatever the WeakHolder
 * holds while the command is dispatched. The order of the sent commands shows that the switch's
 * checked state chooses the command.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.support.v7.widget.SwitchCompat;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import com.google.android.apps.youtube.unplugged.R;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J109/J52, the settings row's toggle (account-linking item): the row, not the switch, takes the
 * click, and a click sends the on command (the binder's second) while the switch is checked and the
 * off command (its first) while not, with the clicked row in the shared holder only while it runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductBundleToggleBinderTest {
    @Test
    public void aRowClickSendsTheCommandForTheSwitchState() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout root = new FrameLayout(context);
        FrameLayout row = new FrameLayout(context);
        // These ids are set so that bind(root) can locate the row and the switch.
        row.setId(R.id.action_row_product_bundle_toggle);
        SwitchCompat toggle = new SwitchCompat(context);
        toggle.setId(R.id.toggle_controller);
        row.addView(toggle);
        root.addView(row);

        WeakHolder holder = new WeakHolder();
        List<Command> sent = new ArrayList<>();
        List<Object> heldDuringDispatch = new ArrayList<>();
        // For dispatch the && chain records the command, then the held view, and returns true; any
        // other method returns false without recording.
        CommandHandlerDispatcher dispatcher = (CommandHandlerDispatcher) Proxy.newProxyInstance(CommandHandlerDispatcher.class.getClassLoader(),
                new Class<?>[] {CommandHandlerDispatcher.class},
                (p, m, a) -> m.getName().equals("dispatch") && sent.add((Command) a[0]) && heldDuringDispatch.add(holder.ref.get()));
        Command off = (Command) new CommandBuilder().build();
        Command on = (Command) new CommandBuilder().build();
        // Two separate builds give distinct objects, so the assertSame checks below can tell which
        // command was sent.
        assertNotSame(off, on);
        // off is the first constructor argument and on is the second.
        new ProductBundleToggleBinder(off, on, new ResolvedCache(holder, dispatcher)).bind(root);

        // The switch takes neither clicks nor focus, so clicks have to go through the row.
        assertFalse(toggle.isClickable());
        assertFalse(toggle.isFocusable());
        toggle.setChecked(true);
        // The switch is checked at this click, so on is expected first.
        row.performClick();
        toggle.setChecked(false);
        row.performClick();

        assertEquals(2, sent.size());
        assertSame(on, sent.get(0));
        assertSame(off, sent.get(1));
        // During the first dispatch the holder pointed at the clicked row.
        assertSame(row, heldDuringDispatch.get(0));
        // Once dispatch returned, the holder was cleared.
        assertNull(holder.ref.get());
    }
}

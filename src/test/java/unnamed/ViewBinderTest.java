/*
 * Each test builds a FrameLayout root, usually with a child carrying R.id.controlIcon, calls bind
 * one or more times, then checks the view or an event log. The Recorder subclass logs onBind and
 * onUnbind with view tags. That log shows the order in which the old view is unbound and the new
 * one bound. It also shows that a recyclable binder spends its single bind even when no child was
 * found.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;
import com.google.android.apps.youtube.unplugged.R;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J12/J101, converted rows binding their view actions: a binder applies to the child with its view
 * id (the root itself for id 0) and skips a root without that child; a plain binder reapplies on
 * every bind, while a recyclable one (the row's click command) acts on the first bind only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBinderTest {
    @Test
    public void bindersFindTheirViewAndOnlyRecyclableOnesBindOnce() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View icon = new View(RuntimeEnvironment.getApplication());
        icon.setId(R.id.controlIcon);
        root.addView(icon);

        // Binds alpha 0.5 to the icon; resetting the icon to 1 and binding again shows the plain
        // binder sets it once more.
        AlphaAction alpha = new AlphaAction(R.id.controlIcon, 0.5f);
        alpha.bind(root);
        assertEquals(0.5f, icon.getAlpha(), 0f);
        icon.setAlpha(1f);
        alpha.bind(root);
        assertEquals(0.5f, icon.getAlpha(), 0f);

        FrameLayout empty = new FrameLayout(RuntimeEnvironment.getApplication());
        // The empty root has no controlIcon child, so this bind leaves it untouched, while view id
        // 0 aims the action at the root itself.
        alpha.bind(empty);
        assertEquals(1f, empty.getAlpha(), 0f);
        new AlphaAction(0, 0.25f).bind(empty);
        assertEquals(0.25f, empty.getAlpha(), 0f);

        List<Command> sent = new ArrayList<>();
        CommandDispatcher dispatcher = new CommandDispatcher();
        // Proxy resolver that captures each command passed to dispatchWith.
        dispatcher.commandRouter = (CommandResolver) Proxy.newProxyInstance(CommandResolver.class.getClassLoader(),
                new Class<?>[] {CommandResolver.class}, (p, m, a) -> m.getName().equals("dispatchWith") && sent.add((Command) a[0]));
        Command click = (Command) new CommandBuilder().build();
        DispatchBinder dispatch = new DispatchBinder(R.id.controlIcon, click, dispatcher);
        dispatch.bind(root);
        // The second bind of the recyclable dispatch binder sends nothing, so exactly one command,
        // the same instance, goes out.
        dispatch.bind(root);
        assertEquals(1, sent.size());
        assertSame(click, sent.get(0));
    }

    /** Records onBind and onUnbind with the tag of the view bound at that moment. */
    private static final class Recorder extends ViewBinder {
        final List<String> events = new ArrayList<>();

        Recorder(int viewId, boolean recyclable) {
            super(viewId, null, recyclable);
        }

        @Override
        protected void onBind(View view, Object data) {
            events.add("bind " + view.getTag());
        }

        @Override
        public void onUnbind() {
            // boundView may be unset or hold no view; reading it here shows which view is still
            // bound when onUnbind runs.
            View bound = boundView != null ? (View) boundView.get() : null;
            events.add("unbind " + (bound == null ? null : bound.getTag()));
        }
    }

    private static FrameLayout rootWithChild(Context context, int id, String tag) {
        FrameLayout root = new FrameLayout(context);
        View child = new View(context);
        child.setId(id);
        child.setTag(tag);
        root.addView(child);
        return root;
    }

    @Test
    public void movingToAnotherRootUnbindsTheOldViewBeforeBindingTheNewOne() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout first = rootWithChild(context, R.id.controlIcon, "a");
        FrameLayout second = rootWithChild(context, R.id.controlIcon, "b");
        Recorder binder = new Recorder(R.id.controlIcon, false);

        binder.bind(first);
        // Binding the same root again calls onBind again with no unbind; only the move to another
        // root unbinds a first.
        binder.bind(first);
        binder.bind(second);

        assertEquals(Arrays.asList("bind a", "bind a", "unbind a", "bind b"), binder.events);
    }

    @Test
    public void aChildMissingAtBindIsFoundOnTheNextBindUnlessTheBinderIsRecyclable() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        Recorder plain = new Recorder(R.id.controlIcon, false);
        Recorder recyclable = new Recorder(R.id.controlIcon, true);
        plain.bind(root);
        // The root has no child with the id yet, so neither binder logs anything.
        recyclable.bind(root);

        View late = new View(context);
        late.setId(R.id.controlIcon);
        late.setTag("late");
        root.addView(late);
        plain.bind(root);
        // The plain binder now finds the late child; the recyclable one spent its single bind on
        // the miss and stays silent.
        recyclable.bind(root);

        assertEquals(Collections.singletonList("bind late"), plain.events);
        assertEquals(Collections.emptyList(), recyclable.events);
    }

    @Test
    public void aValueAlreadyHeldIsShownAfterTheBindResetsTheView() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        ViewAnimator animator = new ViewAnimator(context);
        animator.setId(R.id.id_7f0b06ed);
        animator.addView(new View(context));
        animator.addView(new View(context));
        root.addView(animator);
        // A row whose text parts are all null.
        RowModel row = new RowModel() {
            @Override public TextContent getText() { return null; }
            @Override public TextContent getSubtitle() { return null; }
            @Override public List<TextContent> getSpans() { return null; }
        };

        // FutureBase is built already holding the row, so the value exists at bind time; a new
        // ViewAnimator displays child 0, so child 1 shows the held value was applied during this
        // bind.
        new ViewAnimatorBinder(new FutureBase(row) {}).bind(root);

        assertEquals(1, animator.getDisplayedChild());
    }
}

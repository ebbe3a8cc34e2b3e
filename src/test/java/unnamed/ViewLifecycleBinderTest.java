/*
 * The tests build a LifecycleOwner backed by a LifecycleRegistry, put it on a container view under
 * the owner tag, and bind views below it. The registry's observer count shows whether the binder
 * is registered. They cover a real activity, a move between owners, a view with no owner and a
 * detached view reached through its parent tag. They also cover the five-second lapse, timed on
 * the Robolectric main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Server-driven views follow the lifecycle of the screen they are shown in: ViewLifecycleBinder
 * walks up from the bound view to the lifecycle owner that androidx tags on the activity's views,
 * under the id it reads by number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ViewLifecycleBinderTest {
  @Test
  public void aViewShownInAnActivityIsBoundToThatActivitysLifecycle() {
    // setup() brings the activity up, and setContentView attaches the view so the walk up from it
    // can reach the activity.
    RichTextViewTest.Host activity = Robolectric.buildActivity(RichTextViewTest.Host.class).setup().get();
    View view = new View(activity);
    activity.setContentView(view);

    ViewLifecycleBinder binder = new ViewLifecycleBinder();
    // Running the delivery runnable binds the binder to the view directly.
    new ViewDeliveryRunnable(binder, view).run();

    assertSame(activity, binder.lifecycleOwner);
  }

  /** View tag ids the binder reads: the lifecycle owner, and the parent of a detached view. */
  private static final int OWNER_TAG = 2131430087;
  private static final int PARENT_TAG = 2131430086;

  private static final class Owner implements LifecycleOwner {
    final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
      return registry;
    }
  }

  /** A child view inside a container that carries the owner's tag. */
  private static View childOf(Owner owner) {
    // The tag sits on the container, not the child, so the binder must look past the bound view to
    // find the owner.
    FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
    container.setTag(OWNER_TAG, owner);
    View child = new View(RuntimeEnvironment.getApplication());
    container.addView(child);
    return child;
  }

  @Test
  public void rebindingMovesTheObserverFromTheOldOwnerToTheNewOne() {
    Owner first = new Owner();
    Owner second = new Owner();
    ViewLifecycleBinder binder = new ViewLifecycleBinder();

    binder.bind(new ViewSnapshot(childOf(first)));
    assertEquals(1, first.registry.getObserverCount());

    // The second bind unregisters from the first owner as well as registering with the second.
    binder.bind(new ViewSnapshot(childOf(second)));
    assertSame(second, binder.lifecycleOwner);
    assertEquals(0, first.registry.getObserverCount());
    assertEquals(1, second.registry.getObserverCount());
  }

  @Test
  public void aViewWithNoOwnerAboveItLeavesTheBinderUnregistered() {
    Owner owner = new Owner();
    ViewLifecycleBinder binder = new ViewLifecycleBinder();
    binder.bind(new ViewSnapshot(childOf(owner)));

    // A lone view with no parent or tags: the binder drops the old owner, unregistering from it,
    // and keeps none.
    binder.bind(new ViewSnapshot(new View(RuntimeEnvironment.getApplication())));

    assertNull(binder.lifecycleOwner);
    assertEquals(0, owner.registry.getObserverCount());
  }

  @Test
  public void aDetachedViewIsFollowedToTheParentItsTagNames() {
    Owner owner = new Owner();
    FrameLayout formerParent = new FrameLayout(RuntimeEnvironment.getApplication());
    formerParent.setTag(OWNER_TAG, owner);
    View detached = new View(RuntimeEnvironment.getApplication());
    // The detached view has no parent, so only the parent tag leads to the owner.
    detached.setTag(PARENT_TAG, formerParent);
    ViewLifecycleBinder binder = new ViewLifecycleBinder();

    binder.bind(new ViewSnapshot(detached));

    assertSame(owner, binder.lifecycleOwner);
  }

  @Test
  public void theBindingLapsesFiveSecondsAfterTheLastBind() {
    Owner owner = new Owner();
    View view = childOf(owner);
    ViewLifecycleBinder binder = new ViewLifecycleBinder();

    binder.bind(new ViewSnapshot(view));
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    // Rebinding at 3 s restarts the countdown: 4.9 s later, 7.9 s after the first bind, the owner
    // is still held.
    binder.bind(new ViewSnapshot(view));
    ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
    assertSame(owner, binder.lifecycleOwner);

    // Exactly 5 s after the last bind the owner is cleared and its observer removed.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    assertNull(binder.lifecycleOwner);
    assertEquals(0, owner.registry.getObserverCount());
  }
}

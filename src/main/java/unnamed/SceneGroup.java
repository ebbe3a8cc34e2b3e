/*
 * Composite scene node that keeps its children in a linked list and fans calls out to them. update
 * and acceptsEvent skip disabled children and do nothing while the inherited focusedChild is
 * disabled; reset and draw reach every child. setActive keeps at most one active child: it always
 * deactivates the current one, then activates the first enabled child that accepts the event.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;

public class SceneGroup extends SceneNode implements Iterable<SceneChild> {
    private SceneChild activeChild;
    public final String simpleName = getClass().getSimpleName();
    public final LinkedList children = new LinkedList();

    @Override
    public void update(RenderParams rp) {
        // A null focusedChild lets every enabled child update; a disabled one suppresses all
        // updates.
        if (this.focusedChild == null || !this.focusedChild.isDisabled()) {
            Iterator it = this.children.iterator();
            while (it.hasNext()) {
                SceneChild child = (SceneChild) it.next();
                if (!child.isDisabled()) {
                    child.update(rp);
                }
            }
        }
    }

    @Override
    public void reset() {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            SceneChild child = (SceneChild) it.next();
            child.reset();
        }
    }

    @Override
    public final void setActive(boolean active, SceneEvent event) {
        if (this.activeChild != null) {
            this.activeChild.setActive(false, event);
            this.activeChild = null;
        }

        if (!active) return;

        Iterator it = this.children.iterator();

        SceneChild child = null;

        // First match in list order wins; if none accepts, activeChild stays null and nothing is
        // activated.
        while (true) {
            if (it.hasNext()) {
                SceneChild candidate = (SceneChild) it.next();
                if (!candidate.isDisabled() && candidate.acceptsEvent(event)) {
                    child = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        this.activeChild = child;
        if (this.activeChild != null) {
            this.activeChild.setActive(true, event);
        }
    }

    @Override
    public void draw(SceneEvent event) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            SceneChild child = (SceneChild) it.next();
            child.draw(event);
        }
    }

    @Override
    public final boolean acceptsEvent(SceneEvent event) {
        if (this.focusedChild == null || !this.focusedChild.isDisabled()) {
            Iterator it = this.children.iterator();
            while (it.hasNext()) {
                SceneChild child = (SceneChild) it.next();
                if (!child.isDisabled() && child.acceptsEvent(event)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return this.children.iterator();
    }
}

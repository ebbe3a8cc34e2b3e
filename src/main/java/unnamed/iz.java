package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class iz {
    int b;
    int c;
    int d;
    ViewGroup e;
    View f;
    View g;
    public MenuBuilder h;
    ls i;
    Context j;
    boolean k;
    boolean l;
    boolean m;
    boolean o;
    Bundle p;
    final int a;
    boolean n;

    public iz(int id) {
        this.a = id;
        n = false;
    }

    // Swaps the attached menu, moving the presenter from the old menu to the new one.
    final void a(MenuBuilder menu) {
        MenuBuilder current = this.h;
        // Passing the current menu does nothing. Passing null only detaches the presenter from the
        // old menu through k.
        if (menu != current) {
            if (current != null) {
                current.k(this.i);
            }
            this.h = menu;
            if (menu != null) {
                mj presenter = this.i;
                if (presenter != null) {
                    // The new menu holds the presenter only through a WeakReference in p. The
                    // presenter is told via b before menu.h is set.
                    WeakReference reference = new WeakReference<>(presenter);
                    menu.p.add(reference);
                    presenter.b(menu.a_2, menu);
                    menu.h = true;
                }
            }
        }
    }
}

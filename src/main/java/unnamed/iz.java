package unnamed;

import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class iz {
    int b;
    int c;
    int d;
    ViewGroup e;
    View f;
    View g;
    public MenuBuilder h;
    ListMenuPresenter i;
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
        // old menu.
        if (menu != current) {
            if (current != null) {
                current.removeMenuPresenter(this.i);
            }
            this.h = menu;
            if (menu != null) {
                MenuPresenter presenter = this.i;
                if (presenter != null) {
                    // The new menu holds the presenter only weakly, and initializes it with the
                    // menu's own context.
                    menu.addMenuPresenter(presenter);
                }
            }
        }
    }
}

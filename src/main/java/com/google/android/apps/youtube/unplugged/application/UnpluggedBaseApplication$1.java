/*
 * Lazy subclass whose compute builds its value from the held application: it wraps the application
 * in a bmt inside a kun, then feeds both into a krk.y() chain.
 */
package com.google.android.apps.youtube.unplugged.application;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.bms;
import unnamed.bmt;
import unnamed.kqc;
import unnamed.krk;
import unnamed.kun;

public class UnpluggedBaseApplication$1 extends Lazy
{

    private final bms application;

    public UnpluggedBaseApplication$1(bms app)
    {
        application = app;
    }

    @Override
    public Object compute()
    {
        bms app = application;
        kun factory = new kun(new bmt(app));
        // Each a(...) result is cast back to kqc so the chain can continue; it takes app, app.a(),
        // app.l() and the kun, in that order, before the final a().
        return ((kqc) ((kqc) ((kqc) ((kqc) krk.y().a(app)).a(app.a())).a(app.l())).a(factory)).a();
    }
}

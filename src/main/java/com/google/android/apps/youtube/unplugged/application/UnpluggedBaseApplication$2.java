/*
 * Lazy subclass whose compute assembles an ljc from the held application. Preferences, an lfs, an
 * lgu and an Executor all come from the kqb returned by app.x.get(); the lgu is wrapped in an lgy,
 * and a bmu is built around the application itself.
 */
package com.google.android.apps.youtube.unplugged.application;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.common.util.Lazy;

import java.util.concurrent.Executor;

import unnamed.bms;
import unnamed.bmu;
import unnamed.kqb;
import unnamed.lfs;
import unnamed.lgu;
import unnamed.lgy;
import unnamed.ljc;

public class UnpluggedBaseApplication$2 extends Lazy
{

    private final bms application;

    public UnpluggedBaseApplication$2(bms app)
    {
        application = app;
    }

    @Override
    public Object compute()
    {
        bms app;
        app = application;
        SharedPreferences preferences = ((kqb)app.x.get()).c();
        lfs lfsValue = ((kqb)app.x.get()).d();
        bmu callback = new bmu(app);
        lgu lguValue = ((kqb)app.x.get()).g();
        lgy lgyValue = new lgy(lguValue);
        Executor executor = ((kqb)app.x.get()).i();
        // Argument order follows ljc's constructor: preferences, lfs, callback, lgy, executor.
        return new ljc(preferences,
                lfsValue,
                callback,
                lgyValue,
                executor);
    }
}

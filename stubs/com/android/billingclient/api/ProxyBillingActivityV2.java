// Stand-in for Play Billing's ProxyBillingActivityV2, which runs the store's billing dialogs and
// reports to the result receivers it holds. There is no store here: the activity ends at once,
// cancelled, and nothing is bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver a;
    public ResultReceiver b;
    public ResultReceiver e;
    public ResultReceiver f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

// Stand-in for Play Billing's ProxyBillingActivity, which runs the store's purchase screen. There
// is no store here: the activity ends at once, cancelled, and nothing is bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

// Stand-in for Play Billing's SkuDetails: a product's details as the store's JSON, as a plain
// field.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class SkuDetails {
    public JSONObject a;
}

/*
 * Stand-in for the store's in-app billing service (Google Play's InAppBillingService), which
 * app.support.BillingHelper talks to. It answers as for a user who has bought nothing: billing is
 * supported, no purchase is owned, and a purchase request is refused, so no purchase is made.
 * Only a test's own call to setOwned(sku, true) makes it report a purchase.
 */
package com.android.vending.billing;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InAppBillingService {

    // The store's response codes.
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;

    private static final Set<String> owned = new LinkedHashSet<String>();

    /**
     * For tests only: makes the store report sku as owned, or no longer owned.
     */
    public static void setOwned(String sku, boolean isOwned) {
        if (isOwned) {
            owned.add(sku);
        } else {
            owned.remove(sku);
        }
    }

    public int isBillingSupported(String packageName) {
        return BILLING_RESPONSE_RESULT_OK;
    }

    /**
     * The purchase data of each owned item, as the store's JSON.
     */
    public List<String> getPurchases(String packageName) {
        List<String> purchases = new ArrayList<String>();
        for (String sku : owned) {
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("packageName", packageName);
            data.put("productId", sku);
            data.put("purchaseState", 0);
            data.put("developerPayload", "");
            purchases.add(new JSONObject(data).toString());
        }
        return purchases;
    }

    /**
     * Asks to buy sku: the new purchase's data, or null when the store does not sell it. Nothing
     * is for sale here, so the answer is always null.
     */
    public String buy(String packageName, String sku, String developerPayload) {
        return null;
    }
}

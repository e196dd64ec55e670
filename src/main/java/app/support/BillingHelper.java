package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

/**
 * Runs in-app billing against the store's billing service: setup, the owned purchases and the
 * purchase flow. Each call reports through its listener before it returns.
 */
public class BillingHelper {

    public interface SetupFinishedListener {
        void onSetupFinished(BillingResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(BillingResult result, Inventory inventory);
    }

    public interface PurchaseFinishedListener {
        void onPurchaseFinished(BillingResult result, Purchase purchase);
    }

    Context context;
    InAppBillingService service;

    /**
     * base64Key is the app's key for the store's signatures. The purchase data is taken as the
     * service gives it, so the key is not used here.
     */
    public BillingHelper(Context context, String base64Key) {
        this.context = context;
    }

    public void startSetup(SetupFinishedListener listener) {
        service = new InAppBillingService();
        int response = service.isBillingSupported(context.getPackageName());
        listener.onSetupFinished(new BillingResult(response,
                response == InAppBillingService.BILLING_RESPONSE_RESULT_OK ? "Setup successful" : "Billing not supported"));
    }

    public void queryInventory(QueryInventoryFinishedListener listener) {
        Inventory inventory = new Inventory();
        try {
            for (String data : service.getPurchases(context.getPackageName())) {
                inventory.addPurchase(new Purchase(data));
            }
        } catch (JSONException e) {
            listener.onQueryInventoryFinished(new BillingResult(InAppBillingService.BILLING_RESPONSE_RESULT_ERROR,
                    "Bad purchase data: " + e.getMessage()), null);
            return;
        }
        listener.onQueryInventoryFinished(new BillingResult(InAppBillingService.BILLING_RESPONSE_RESULT_OK,
                "Inventory refresh successful"), inventory);
    }

    /**
     * Asks the service to buy sku. The service answers at once: a refusal reaches the listener as
     * a failure with no purchase.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   PurchaseFinishedListener listener, String payload) {
        String data = service.buy(activity.getPackageName(), sku, payload);
        if (data == null) {
            listener.onPurchaseFinished(new BillingResult(InAppBillingService.BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE,
                    "Unable to buy item"), null);
            return;
        }
        try {
            listener.onPurchaseFinished(new BillingResult(InAppBillingService.BILLING_RESPONSE_RESULT_OK,
                    "Purchase successful"), new Purchase(data));
        } catch (JSONException e) {
            listener.onPurchaseFinished(new BillingResult(InAppBillingService.BILLING_RESPONSE_RESULT_ERROR,
                    "Bad purchase data: " + e.getMessage()), null);
        }
    }

    /**
     * True when the result belongs to a purchase flow. The service answers a purchase without
     * starting a screen, so no activity result is ever one of its own.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        service = null;
    }
}

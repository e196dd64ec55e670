/*
 * Offers the user ad removal and, through BillingHelper, checks for and buys the "sku_unlock"
 * item. onCreate builds the helper from the key returned by decryptKey and starts an asynchronous
 * setup; only a successful setup sets isSetupDone and queries inventory, and an already owned item
 * unlocks at once. Accepting the confirm dialog reaches startPurchase, which launches the purchase
 * flow with request code 10001; the store's answer returns through onActivityResult to the helper
 * and then to purchaseListener. grantUnlock records the purchase in GlobalClass and PurchaseStore
 * and returns RESULT_OK. onDestroy disposes and nulls the helper, and every callback checks for
 * null before acting.
 */
package com.melsavia.learnurdu;

import app.ads.ConfirmDialog;
import app.ads.ResultCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.prefs.PurchaseStore;

import app.support.BillingHelper;
import app.support.BillingResult;
import app.support.Inventory;
import app.support.Purchase;

import helpers.GlobalClass;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RemoveAdsActivity extends Activity implements ResultCallback {

    BillingHelper billingHelper;

    /**
     * Set true when inventory shows an owned unlock or a purchase completes; while true, onSave
     * and startPurchase show an alert instead of buying again.
     */
    boolean isSubscribed = false;
    /**
     * True only after setup reported success and the helper was still alive at that moment.
     */
    boolean isSetupDone = false;

    /**
     * True from launching the purchase flow until purchaseListener runs; while true, back presses
     * are ignored and startPurchase does nothing.
     */
    boolean isPurchasing = false;

    public static boolean donationAppeal;
    public static Activity currentActivity;
    /**
     * This class only ever sets it to true, in onResume.
     */
    public static boolean isResumed;

    Context context = this;

    /**
     * Decrypts the embedded byte array with AES/CBC/PKCS5Padding, using the ASCII bytes of the key
     * string, and returns the plaintext as ASCII. It returns "" when the key is not exactly 16
     * bytes or when decryption throws, for example on bad padding. Its result is the key handed to
     * the BillingHelper constructor.
     */
    public String decryptKey(){
        try {
            byte[] encryptedPrivateKey = { /* YOUR_ENCRYPTED_KEY_BYTES */ };
            byte[] iv = new byte[16];
            String public_key = "YOUR_AES_KEY_16B";
            byte[] key = public_key.getBytes(Charset.forName("US-ASCII"));
            // Only a 16-byte key (AES-128) is accepted here; a 24- or 32-byte key also returns "".
            if (key.length != 16){
                return "";
            }
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            byte[] dectyptedData = c.doFinal(encryptedPrivateKey);
            return new String(dectyptedData, Charset.forName("US-ASCII"));
        } catch (GeneralSecurityException e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Runs only after a successful setup, as started from onSetupFinished.
     */
    BillingHelper.QueryInventoryFinishedListener inventoryListener = new BillingHelper.QueryInventoryFinishedListener() {

        @Override
        public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
            Log.d("Learn Urdu", "Query inventory finished.");


            // Have we been disposed of in the meantime? If so, quit.
            if (billingHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {
                return;
            }

            Log.d("Learn Urdu", "Query inventory was successful.");

            Purchase Purchase = inventory.getPurchase("sku_unlock");
            // A null purchase means the inventory holds no "sku_unlock" item, so the user is
            // treated as not subscribed.
            isSubscribed = (Purchase != null && verifyPurchase(Purchase));
            Log.d("Learn Urdu", "Kalmas " + (isSubscribed ? "Locked" : "Unlocked"));

            // An existing owner is unlocked without buying again, and grantUnlock closes the
            // activity.
            if(isSubscribed){
                showToast("Already Purchased");
                grantUnlock();
            }
        }
    };

    BillingHelper.PurchaseFinishedListener purchaseListener = new BillingHelper.PurchaseFinishedListener() {
        @Override
        public void onPurchaseFinished(BillingResult result, Purchase Purchase) {
            Log.d("Learn Urdu", "Purchase finished: " + result + ", purchase: " + Purchase);

            // Only a verified purchase on a helper that is still alive unlocks the app.
            if (billingHelper != null && !result.isFailure() && verifyPurchase(Purchase)) {
                Log.d("Learn Urdu", "Purchase successful.");

                // Only the unlock item grants anything; a verified purchase of any other SKU falls
                // through to the plain finish below.
                if (Purchase.getSku().equals("sku_unlock")) {
                    Log.d("Learn Urdu", "Purchased.");

                    isSubscribed = true;
                    showToast("Purchase Successful");


                    grantUnlock();
                    finish();
                }
            }
            // Reached for every outcome, including failure or cancel. Clearing the flag re-enables
            // back, and the activity closes whatever the result.
            isPurchasing = false;
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.remove_ads);
        currentActivity = this;

        // Defaults to false when the launching intent carries no such extra.
        donationAppeal = (boolean) getIntent().getBooleanExtra("donationAppeal", false);

        String base64Key = decryptKey();

        billingHelper = new BillingHelper(this, base64Key);

        // Setup is asynchronous. The inventory query must wait for this callback, because the
        // helper cannot query before setup succeeds.
        billingHelper.startSetup(new BillingHelper.SetupFinishedListener() {
            @Override
            public void onSetupFinished(BillingResult result) {
                Log.d("Learn Urdu", "Setup finished.");

                if (!result.isSuccess()) {
                    showAlert("Problem setting up in-app billing");
                    return;
                }

                // The activity may have been destroyed, and the helper disposed, before setup
                // reported back.
                if (billingHelper == null) return;

                isSetupDone = true;

                if (isSetupDone) {
                    billingHelper.queryInventory(inventoryListener);
                }
            }
        });

        // The dialog reports the user's choice through onResult under the title "Remove ads",
        // which must match the string checked there.
        new ConfirmDialog(this, "Remove ads", "Upgrade to premium to enjoy ads free version", null, 0, RemoveAdsActivity.this, "Remove", "Cancel").show();
    }

    /**
     * Does the same checks as startPurchase, but without the isPurchasing guard.
     */
    public void onSave(View v){

        if (isSubscribed) {
            showAlert("No need! You're subscribed");
            return;
        }

        if (!isSetupDone && billingHelper == null) {
            showAlert("In-app builling not setup");
            return;
        }

        isPurchasing = true;
        // Request code 10001 is what ties the returning result, via onActivityResult, to this
        // purchase flow.
        billingHelper.launchPurchaseFlow(RemoveAdsActivity.this, "sku_unlock", 10001, purchaseListener, "");

    }

    void showAlert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d("Learn Urdu", "Showing alert dialog: " + message);
        bld.create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Learn Urdu", "Destroying helper.");
        if (billingHelper != null) {
            billingHelper.dispose();
            billingHelper = null;
        }
    }

    @Override
    public void onBackPressed(){
        // Back is swallowed while a purchase flow is open, so the user cannot leave before
        // purchaseListener runs.
        if(!isPurchasing){
            super.onBackPressed();
        }
    }

    boolean verifyPurchase(Purchase p) {
        String payload = p.getDeveloperPayload();
        return true;
    }
    public void startPurchase() {
        if (!isPurchasing) {
            if (isSubscribed) {
                showAlert("No need! You're subscribed");
                return;
            }

            if (!isSetupDone && billingHelper == null) {
                showAlert("In-app builling not setup");
                return;
            }

            isPurchasing = true;
            billingHelper.launchPurchaseFlow(RemoveAdsActivity.this, "sku_unlock", 10001, purchaseListener, "");

        }
    }

    public void showToast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Creates the PurchaseStore lazily if the application has none yet. It then sets the in-memory
     * flag, which the word-detail screens read in onResume to hide ads, and the persisted flag.
     */
    public void grantUnlock() {

        if(((GlobalClass)getApplication()).prefs==null)
            ((GlobalClass)getApplication()).prefs = new PurchaseStore(getApplicationContext());

        ((GlobalClass) getApplication()).purchased = true;
        ((GlobalClass) getApplication()).prefs.setPurchased(true);

        Intent intent = new Intent();
        // -1 is Activity.RESULT_OK, which tells the launching activity that the unlock happened.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onResult(String title, int result, boolean valid) {
        // Only the "Remove ads" dialog is handled: accepting starts the purchase, and declining
        // closes the activity.
        if(title.equals("Remove ads") && valid)
            try {
                startPurchase();
            }catch (Exception e){}
        else if (title.equals("Remove ads") && !valid)
            finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("Learn Urdu", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Once onDestroy has disposed the helper, results are dropped rather than passed to the
        // superclass.
        if (billingHelper == null) return;

        // Pass on the activity result to the helper for handling
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d("Learn Urdu", "onActivityResult handled by IABUtil.");
        }
    }

    @Override
    protected void onResume(){
        isResumed = true;
        super.onResume();
    }
}

/*
 * Tests that unpaid screens show a house image in place of an ad, and that the ad-free purchase
 * runs through RemoveAdsActivity and InAppBillingService. InAppBillingService keeps its owned
 * items in a static set that every test shares, so the @After method clears "sku_unlock" after
 * each test. answerDialog builds the purchase screen, checks that the latest dialog is the "Remove
 * ads" one, clicks a button and drains the main looper before the caller asserts. The third test
 * marks the item owned before any screen is built, so the app finds the purchase on start.
 */
package com.melsavia.learnurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.android.vending.billing.InAppBillingService;
import com.melsavia.prefs.PurchaseStore;

import helpers.GlobalClass;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Ads and the ad-free purchase. */
public class PurchaseAndAdsTest extends AppTestCase {

    /**
     * Cast to GlobalClass so the tests can read its purchased field next to PurchaseStore.
     */
    private final GlobalClass app = (GlobalClass) RuntimeEnvironment.getApplication();

    @After
    public void sellNothing() {
        // Without this reset, the owned item set by the unlock test would stay in the static set
        // and unlock every later test.
        InAppBillingService.setOwned("sku_unlock", false);
    }

    /**
     * image and ad are View visibility constants such as View.VISIBLE or View.GONE, compared with
     * adImg and adView on the given screen.
     */
    private static void assertBanner(Activity screen, int image, int ad) {
        assertEquals(image, screen.findViewById(R.id.adImg).getVisibility());
        assertEquals(ad, screen.findViewById(R.id.adView).getVisibility());
    }

    /**
     * The quiz screen needs a "Detail" extra to start, so the intent carries one.
     */
    private Activity openQuiz() {
        return Robolectric.buildActivity(QuizOfTheDayActivity.class,
                new Intent(app, QuizOfTheDayActivity.class).putExtra("Detail", "a")).setup().get();
    }

    /** Opens the purchase screen and answers its dialog with button. */
    private RemoveAdsActivity answerDialog(int button) {
        RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking the title makes sure the dialog clicked below is the purchase dialog and not
        // one left over from another screen.
        assertEquals("Remove ads", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(screen.isFinishing());
        // The clock moves 11 s ahead before the click, the same step the confirm dialog test takes
        // before its clicks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        dialog.getButton(button).performClick();
        // Runs the work the click posted to the main thread, so finishing and logging have
        // happened when the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void unpaidScreensShowHouseImageWhoseTapOffersRemoveAds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Unpaid: the image shows and the ad view is gone, on both the main and the quiz screen.
        assertBanner(main, View.VISIBLE, View.GONE);
        assertBanner(openQuiz(), View.VISIBLE, View.GONE);
        main.findViewById(R.id.adImg).performClick();
        assertEquals(RemoveAdsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeRunsUnpaidPurchaseFlowAndCancelCloses() {
        // The positive button asks the store to buy, and InAppBillingService.buy always answers
        // null, so the flow logs a null purchase and the screen closes.
        RemoveAdsActivity removed = answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(removed.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Learn Urdu").stream()
                .anyMatch(log -> log.msg.startsWith("Purchase finished: ") && log.msg.endsWith("purchase: null")));
        // Neither PurchaseStore nor GlobalClass.purchased records a purchase after the null
        // answer.
        assertFalse(new PurchaseStore(app).isPurchased() || app.purchased);

        assertTrue(answerDialog(DialogInterface.BUTTON_NEGATIVE).isFinishing());
        assertFalse(new PurchaseStore(app).isPurchased());
    }

    @Test
    public void storeReportingThePurchaseUnlocksAndScreensShowNoAds() {
        // getPurchases now returns one JSON entry with productId "sku_unlock" and purchaseState 0.
        InAppBillingService.setOwned("sku_unlock", true);
        RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        // With the item owned, the screen closes at once and shows a toast, with no dialog to
        // answer.
        assertTrue(screen.isFinishing());
        assertEquals("Already Purchased", ShadowToast.getTextOfLatestToast());
        assertTrue(new PurchaseStore(app).isPurchased() && app.purchased);

        // Paid screens hide the house image as well as the ad view.
        assertBanner(Robolectric.buildActivity(MainActivity.class).setup().get(), View.GONE, View.GONE);
        assertBanner(openQuiz(), View.GONE, View.GONE);
    }
}

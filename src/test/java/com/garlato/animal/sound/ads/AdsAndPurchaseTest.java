/*
 * Covers the ad-free purchase that the main menu checks at start, the banner and interstitial each
 * screen loads or skips based on it, and the more-apps link from the remote config defaults.
 * Host.start() owns no product. A test calls BillingConnector.setOwnedProductsForTest before
 * starting MainActivity, then checks the stored buy choice and play pass, MyConstant.isPurchase
 * and the ad frame on four screens.
 */
package com.garlato.animal.sound.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.azhar.iap_billing.BillingConnector;
import com.garlato.animal.sound.Host;
import com.garlato.animal.sound.MainActivity;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.R;
import com.garlato.animal.sound.SharedPreference;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad-free purchase the main menu checks at start, the ads each screen shows or hides by it,
 * and the remote config the main menu loads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAndPurchaseTest {
    private Context context;

    @Before
    public void setUp() {
        Host.start();
        context = RuntimeEnvironment.getApplication();
        // These static flags are reset for each test so that a value left by an earlier test
        // cannot satisfy an assertion.
        MyConstant.isPurchase = false;
        MyConstant.isAdmobInterstialLoadFailed = false;
    }

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-looper work, such as the purchase check, before the caller asserts
        // anything.
        Host.idle(0);
        return main;
    }

    @Test
    public void unpaidClearsTheStoredPurchase() {
        // A purchase stored earlier is cleared when the billing check finds no owned product.
        SharedPreference.setBuyChoise(context, 1);
        SharedPreference.setPlayPass(context, true);
        start();
        assertEquals(0, SharedPreference.getBuyChoise(context));
        assertFalse(SharedPreference.getPlayPass(context));
    }

    @Test
    public void ownedRemoveAdsSetsTheBuyChoiceOnly() {
        // "remove_ads" sets the buy choice to 1 and MyConstant.isPurchase, but not the play pass.
        BillingConnector.setOwnedProductsForTest("remove_ads");
        start();
        assertEquals(1, SharedPreference.getBuyChoise(context));
        assertFalse(SharedPreference.getPlayPass(context));
        assertTrue(MyConstant.isPurchase);
    }

    @Test
    public void ownedPlayPassSetsBoth() {
        BillingConnector.setOwnedProductsForTest("removeads_playpass");
        start();
        assertEquals(1, SharedPreference.getBuyChoise(context));
        assertTrue(SharedPreference.getPlayPass(context));
    }

    private static final int[] SCREENS = {R.id.btnFarm, R.id.btnSoundBoard, R.id.btnQuizAll, R.id.btnMatchAll};

    /**
     * Each screen is reached from a freshly started menu. When ads are shown, the adViewTop frame
     * is visible and holds exactly one AdView; otherwise it is gone and holds no lone AdView.
     */
    private void assertAds(boolean shown) throws Exception {
        for (int button : SCREENS) {
            MainActivity main = start();
            main.findViewById(button).performClick();
            Activity screen = Host.follow(main);
            FrameLayout frame = screen.findViewById(R.id.adViewTop);
            assertEquals(shown ? View.VISIBLE : View.GONE, frame.getVisibility());
            assertEquals(shown, frame.getChildCount() == 1 && frame.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void unpaidScreensHoldABannerAndAskForAnInterstitial() throws Exception {
        assertAds(true);
        // Host.start() left the network off, and the flag being true shows that an interstitial
        // load was attempted and failed.
        assertTrue(MyConstant.isAdmobInterstialLoadFailed);
    }

    @Test
    public void boughtScreensHaveNoAdFrameAndLoadNoInterstitial() throws Exception {
        BillingConnector.setOwnedProductsForTest("remove_ads");
        // Starting once stores the purchase. Resetting the flag afterwards means only the screens
        // opened next can set it.
        start();
        MyConstant.isAdmobInterstialLoadFailed = false;
        assertAds(false);
        assertFalse(MyConstant.isAdmobInterstialLoadFailed);
    }

    @Test
    public void remoteConfigDefaultsGiveTheMoreAppsLink() {
        // The sentinel proves that starting the menu overwrites the link with the remote config
        // default.
        MyConstant.moreAppLink = "unset";
        MainActivity main = start();
        assertEquals("market://search?q=pub:Example Publisher", MyConstant.moreAppLink);
        // The More button opens an ACTION_VIEW intent whose data is exactly that link.
        main.findViewById(R.id.btnMore).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MyConstant.moreAppLink, store.getDataString());
    }
}

/*
 * Drives the promo check end to end. Each test serves a promo text file, and optionally a PNG,
 * from a local HTTP server. It points a fresh AdManager at that server and waits until
 * MainActivity reports the expected promote code. The static AdManager fields and
 * MyConstant.showNewApp are shared between the check and the promo screen, so setUp clears them
 * first. Tests then set showNewApp and pause and resume the menu to make it open, or not open, the
 * NewApp screen, and they read the no-show mark through the same SharedPreference helper the
 * screens use.
 */
package com.garlato.animal.sound.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.garlato.animal.sound.Host;
import com.garlato.animal.sound.MainActivity;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.R;
import com.garlato.animal.sound.SharedPreference;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The promo read from the promo server (a small HTTP server on this machine here), and the promo
 * screen the main menu opens for it.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {
    private HttpServer server;
    /**
     * Served bodies keyed by request path without the leading slash, for example "promo_art.png";
     * serve fills it on the test thread and the server's handler reads it.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    private ActivityController<MainActivity> menu;
    private MainActivity main;
    /**
     * Same preference name and key as the app's mark for hiding the promo screen; tests assert on
     * it to see whether the promo was marked as shown.
     */
    private final SharedPreference noShow = new SharedPreference("pref_name_isshownewapp", "pref_key_isshownewapp");

    @Before
    public void setUp() throws Exception {
        Host.start();
        // These fields are static, so they are reset to keep a promo from an earlier test from
        // being taken for this one.
        AdManager.promoteCode = 0;
        AdManager.promoteAppName = null;
        AdManager.promoteLink = null;
        AdManager.promoteMain = null;
        MyConstant.showNewApp = false;
        // Port 0 lets the system pick a free port; check reads it back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath().substring(1));
            // An unknown path answers 404 with length -1, meaning no body follows; the
            // missing-image test relies on this to make its image fail.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // Closes the exchange on the 404 path too, where no response stream was opened.
            exchange.close();
        });
        server.start();
        menu = Robolectric.buildActivity(MainActivity.class).setup();
        main = menu.get();
        Host.network(true);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void serve(String promo, String image) {
        files.put("f_animalsounds.txt", promo.getBytes(StandardCharsets.UTF_8));
        if (image != null) {
            // An 8 by 8 bitmap compressed to PNG is enough to give a decodable image; it is stored
            // under the given name plus ".png".
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            files.put(image + ".png", png.toByteArray());
        }
    }

    /** Runs the promo check as MainActivity does, against this machine's server. */
    private void check(int expectedCode) throws Exception {
        AdManager adManager = new AdManager(main);
        // baseUrl is overwritten after construction so the requests for f_animalsounds.txt and the
        // image go to the local server.
        adManager.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        adManager.start();
        // Polls up to 100 times with 50 ms sleeps, about 5 seconds, idling the host between
        // rounds; if the code never arrives, the assert below reports the last code seen. When the
        // code already equals expectedCode, the loop exits at once without waiting.
        for (int i = 0; i < 100 && main.getPromoteCode() != expectedCode; i++) {
            Thread.sleep(50);
            Host.idle(0);
        }
        assertEquals(expectedCode, main.getPromoteCode());
    }

    private NewApp backOnTheMenu() throws Exception {
        // The flag is set before pause and resume so that the menu's resume acts on it;
        // Host.follow then returns the screen the menu started.
        MyConstant.showNewApp = true;
        menu.pause().resume();
        return Host.follow(main);
    }

    @Test
    public void aNewPromotionIsOfferedAndYesOpensItInTheStore() throws Exception {
        // Set before the check so the test shows that a new promote code clears the mark again.
        noShow.setDialogNoShow(main, true);
        // The served lines are status 0, code 7, a line the check leaves out, a count of 1, the
        // store link and the image name; the asserts expect the link and the image to come from
        // the last two.
        serve("0\n7\nunused\n1\ncom.example.promo\npromo_art\n", "promo_art");
        check(7);
        assertEquals("com.example.promo", AdManager.promoteLink);
        assertNotNull(AdManager.promoteMain);
        assertFalse(noShow.getDialogNoShow(main));

        NewApp promo = backOnTheMenu();
        assertFalse(MyConstant.showNewApp);
        assertSame(AdManager.promoteMain, ((BitmapDrawable) ((ImageView) promo.findViewById(R.id.imageView)).getDrawable()).getBitmap());
        promo.findViewById(R.id.btnYes).performClick();
        assertTrue(promo.isFinishing());
        assertTrue(noShow.getDialogNoShow(main));
        // Yes finishes the screen, sets the mark and opens appStoreURI followed by the link, here
        // appStoreURI + "com.example.promo".
        assertEquals(AdManager.appStoreURI + "com.example.promo", shadowOf(promo).getNextStartedActivity().getDataString());
    }

    @Test
    public void neverMarksThePromotionShownAndCancelDoesNot() throws Exception {
        serve("0\n3\nunused\n1\ncom.example.promo\npromo_art\n", "promo_art");
        check(3);
        NewApp promo = backOnTheMenu();
        // Cancel closes the screen without setting the mark, so the next resume with showNewApp
        // set opens it again.
        promo.findViewById(R.id.btnCancel).performClick();
        assertTrue(promo.isFinishing());
        assertFalse(noShow.getDialogNoShow(main));

        promo = backOnTheMenu();
        promo.findViewById(R.id.btnNever).performClick();
        assertTrue(noShow.getDialogNoShow(main));
        // With the mark set by Never, a resume with the flag on starts no activity.
        MyConstant.showNewApp = true;
        menu.pause().resume();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anyOtherStatusIsTheCodeWithOneLineAsLinkAndName() throws Exception {
        // A status other than 0 uses the single next line as both the link and the name, and the
        // image is fetched under that name, hence the file "com.example.other.png".
        serve("5\ncom.example.other\n", "com.example.other");
        check(5);
        assertEquals("com.example.other", AdManager.promoteLink);
        assertEquals("com.example.other", AdManager.promoteAppName);
        assertNotNull(AdManager.promoteMain);
    }

    @Test
    public void aCountOfZeroKeepsTheEarlierPromotion() throws Exception {
        serve("0\n4\nunused\n1\ncom.example.promo\npromo_art\n", "promo_art");
        check(4);
        // A count of 0 with a new code moves the code to 6 but keeps the link and name from code
        // 4; the name held is the image line, "promo_art".
        serve("0\n6\nunused\n0\n", null);
        check(6);
        assertEquals("com.example.promo", AdManager.promoteLink);
        assertEquals("promo_art", AdManager.promoteAppName);
    }

    @Test
    public void anUnchangedCodeKeepsTheNoShowMark() throws Exception {
        serve("0\n8\nunused\n1\ncom.example.promo\npromo_art\n", "promo_art");
        check(8);
        noShow.setDialogNoShow(main, true);
        // The code is already 8, so check returns at once; the sleep and idle below give the
        // second fetch time to finish before the mark is read.
        check(8);
        Thread.sleep(200);
        Host.idle(0);
        assertTrue(noShow.getDialogNoShow(main));
    }

    @Test
    public void aPromotionWhoseImageFailsIsNotShown() throws Exception {
        // No PNG is served, so the image request gets a 404; the code still updates, but
        // promoteMain stays null and the promo screen is not opened.
        serve("0\n2\nunused\n1\ncom.example.promo\nmissing_art\n", null);
        check(2);
        assertNull(AdManager.promoteMain);
        MyConstant.showNewApp = true;
        menu.pause().resume();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

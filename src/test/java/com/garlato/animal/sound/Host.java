package com.garlato.animal.sound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.azhar.iap_billing.BillingConnector;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the device's part for the tests: the Picasso provider a device creates at process start,
 * clips that play, the speech engine becoming ready, time passing and the activities the app
 * starts.
 */
public final class Host {
    private static final List<MediaPlayer> players = new ArrayList<>();

    /** Also takes the network away and owns no purchase; a test that needs them says so. */
    public static void start() {
        network(false);
        BillingConnector.setOwnedProductsForTest();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.garlato.animal.sound.com.squareup.picasso");
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    public static void network(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Names of the raw clips opened so far, in order. */
    public static List<String> sounds() {
        List<String> names = new ArrayList<>();
        for (MediaPlayer player : players) {
            int id = shadowOf(player).getSourceResId();
            if (id != 0) {
                names.add(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
            }
        }
        return names;
    }

    public static String lastSound() {
        List<String> names = sounds();
        return names.isEmpty() ? null : names.get(names.size() - 1);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Builds and shows the activity that from started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    public static ShadowTextToSpeech shadowSpeech() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    /** The speech engine of the screen opened last reports that it is ready. */
    public static ShadowTextToSpeech speechReady() {
        ShadowTextToSpeech tts = shadowSpeech();
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }
}

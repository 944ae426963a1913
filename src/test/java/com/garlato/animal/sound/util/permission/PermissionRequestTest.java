/*
 * Checks PermissionRequest from its permission list through to the listener. The constructor maps
 * each Permissions value to platform permission names for the current SDK level and asks through
 * the launcher when one is given. requestPermissionWrite then reports one of three callbacks.
 * Build.VERSION.SDK_INT is changed through reflection to reach the older branches.
 */
package com.garlato.animal.sound.util.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Which permissions a request names on each SDK level, and which listener call each state gives.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private static ArrayList<Permissions> asked(Permissions... permissions) {
        // Builds a mutable list, since the constructor takes an ArrayList.
        return new ArrayList<>(Arrays.asList(permissions));
    }

    private static String outcome(PermissionRequest request) {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals; it stays null if no callback runs before requestPermissionWrite returns.
        String[] said = new String[1];
        request.requestPermissionWrite(new OnPermissionListener() {
            @Override
            public void onLowerVersionPermission(String[] permissions) {
                said[0] = "lower";
            }

            @Override
            public void onUpperVersionPermission(String[] permissions) {
                said[0] = "upper";
            }

            @Override
            public void onPermissionDialog(String[] permissions) {
                said[0] = "dialog";
            }
        });
        return said[0];
    }

    @Test
    public void storageIsAskedAsMediaAndTheListenerHearsTheState() {
        // A null launcher is accepted; the request then only builds the list and checks the
        // granted state.
        PermissionRequest request = new PermissionRequest(context, null, asked(Permissions.STORAGE, Permissions.AUDIO));
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO}, request.requiredPermissions);
        assertEquals("dialog", outcome(request));
        // Video is still missing, so a partly granted set still gives the dialog; only once all
        // three are granted is the upper callback heard.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        assertEquals("dialog", outcome(request));
        shadowOf(context).grantPermissions(request.requiredPermissions);
        assertEquals("upper", outcome(request));
    }

    @Test
    public void missingPermissionsAreAskedOneAtATime() {
        List<String> asked = new ArrayList<>();
        // Records each launch instead of showing a prompt; getContract returns the
        // single-permission contract that matches the String input.
        ActivityResultLauncher<String> launcher = new ActivityResultLauncher<String>() {
            @Override
            public void launch(String permission, ActivityOptionsCompat options) {
                asked.add(permission);
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<String, ?> getContract() {
                return new ActivityResultContracts.RequestPermission();
            }
        };
        new PermissionRequest(context, launcher, asked(Permissions.STORAGE));
        // Of the two media permissions, only READ_MEDIA_IMAGES is launched at construction; the
        // second is not asked at the same time.
        assertEquals(Collections.singletonList(Manifest.permission.READ_MEDIA_IMAGES), asked);
    }

    @Test
    public void sdk32AndBelowAskForExternalStorage() {
        // At SDK 30, NOTIFICATION and AUDIO add nothing, and STORAGE becomes the write and read
        // external storage pair.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        PermissionRequest request = new PermissionRequest(context, null,
                asked(Permissions.NOTIFICATION, Permissions.STORAGE, Permissions.AUDIO));
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, request.requiredPermissions);

        // Lowered after construction, so the level is read when requestPermissionWrite runs; at 22
        // the lower callback is heard.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        assertEquals("lower", outcome(request));
    }

    @Test
    public void anEmptyPermissionListGoesToTheDialog() {
        PermissionRequest request = new PermissionRequest(context, null, asked());
        // An empty list yields an empty array, and the listener still hears the dialog rather than
        // upper.
        assertEquals(0, request.requiredPermissions.length);
        assertEquals("dialog", outcome(request));
    }
}

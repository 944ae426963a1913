/*
 * Turns a list of Permissions groups into manifest permission strings for the running API level,
 * then checks or requests them. The three-argument constructor builds requiredPermissions and
 * immediately launches a runtime request for the first permission not yet granted.
 * requestPermissionWrite later checks the whole array and tells an OnPermissionListener which case
 * applies. Within this class requiredPermissions is assigned only by that constructor, so the
 * two-argument form leaves it unset.
 */
package com.garlato.animal.sound.util.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionRequest {
    private Context context;
    /**
     * Single-permission launcher supplied by the caller, which also registered the callback that
     * receives its result.
     */
    ActivityResultLauncher<String> permissionLauncher;
    String[] requiredPermissions;
    private OnPermissionListener permissionListener;

    public PermissionRequest(Context context, ActivityResultLauncher<String> permissionLauncher) {
        this.context = context;
        this.permissionLauncher = permissionLauncher;
    }

    public PermissionRequest(Context context, ActivityResultLauncher<String> permissionLauncher, ArrayList<Permissions> permissions) {
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        requiredPermissions = getPermissionsWrite(permissions);
        // Requests start as soon as the object is built, with the first missing permission.
        launchPermission();
    }

    private void launchPermission(){
        if(permissionLauncher == null) return;
        for (String permission : requiredPermissions) {
            if(!hasPermission(permission)){
                // One launch at a time: the system denies a request made while another is showing.
                // The next missing permission is asked by the next request.
                permissionLauncher.launch(permission);
                return;
            }
        }
    }

    /**
     * Each group adds its strings in order, NOTIFICATION and AUDIO add nothing below API 33, and a
     * repeated group adds repeated strings. Example: NOTIFICATION and STORAGE give
     * POST_NOTIFICATIONS, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO on API 33, but
     * WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE on API 30. An empty input gives an empty
     * array.
     */
    public String[] getPermissionsWrite( ArrayList<Permissions> permissions){
        ArrayList<String> permissionList = new ArrayList<>();
        for (Permissions permission : permissions) {
            switch (permission){
                case NOTIFICATION:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionList.add(Manifest.permission.POST_NOTIFICATIONS);
                        Log.d("TAG", "requestPermissionWrite: entered");
                    }
                    break;
                case STORAGE:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                        permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);

                    }else{
                        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    break;
                case AUDIO:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
                    }
                    break;
            }
        }
        // Copies the list into a fixed-size array used by the launch loop and the listener
        // callbacks.
        String[] arr = new String[permissionList.size()];
        for (int i = 0; i < permissionList.size(); i++) {
            arr[i] = permissionList.get(i);
        }
        return arr;
    }

    private boolean hasPermission(String permission){
       return (ContextCompat.checkSelfPermission(context, permission)== PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Stores the listener, then picks one callback: onLowerVersionPermission below API 23 without
     * checking anything, onUpperVersionPermission when every required permission is granted, and
     * onPermissionDialog otherwise.
     */
    public void requestPermissionWrite(OnPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Starts false, so an empty required array reports onPermissionDialog rather than
            // success.
            boolean allGranted = false;
            // Any missing permission stops the loop with false.
            for (String perms : requiredPermissions) {
                if (hasPermission(perms)) {
                    Log.v("TAG", "Permission " + true);
                    allGranted = true;
                } else {
                    Log.v("TAG", "Permission2 " + false);
                    allGranted = false;
                    break;
                }

                if(perms.equals(Manifest.permission.READ_MEDIA_IMAGES)){
                    if(!hasPermission(perms)){
                        allGranted = false;
                        break;
                    }
                }
            }
            if (allGranted) {
                permissionListener.onUpperVersionPermission(requiredPermissions);
            }else{
                permissionListener.onPermissionDialog(requiredPermissions);
            }
        } else {
            permissionListener.onLowerVersionPermission(requiredPermissions);
        }
    }

    /**
     * Drops the listener reference; a later requestPermissionWrite call sets it again.
     */
    public void dismiss(){
        permissionListener = null;
    }

}

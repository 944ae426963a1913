/*
 * Sets up Firebase Remote Config when a Firebase app is initialised, limits fetches to one per
 * hour and loads bundled XML defaults, then starts an asynchronous fetch-and-activate. Once that
 * task completes, getConfigData copies the active "moreapps_link" value into the shared
 * MyConstant.moreAppLink field. The constructor, fetchConfigData and getConfigData each catch and
 * log their own exceptions instead of passing them to the caller.
 */
package com.garlato.animal.sound.tool;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.R;

public class FirebaseConfig {
    private Context context;
    private final String TAG = "FirebaseConfig";

    /**
     * Assigned only when FirebaseApp.getApps lists an initialised app; every later use of it sits
     * inside a try block.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    public FirebaseConfig(Context context) {
        try{
            this.context = context;
            if (!FirebaseApp.getApps(context).isEmpty()) {
                mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            }

            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

            // Fetch and activate the remote values
            fetchConfigData();
        }catch (Exception e){
            Log.d(TAG, "FirebaseConfig: error: "+e);
            e.printStackTrace();
        }
    }

    private void fetchConfigData(){
        try {
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener((Activity) context, new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                boolean updated = task.getResult();
                                Log.d(TAG, "Config params updated: " + updated);
                            }
                            // Runs after a failed fetch too, so the field still gets the last
                            // activated or default value.
                            getConfigData();
                        }
                    });
        }catch (Exception e){
            Log.d(TAG, "fetchConfigData: error: "+e);
            e.printStackTrace();
        }
    }

    public void getConfigData(){
        try {
            MyConstant.moreAppLink =  mFirebaseRemoteConfig.getString("moreapps_link");
            Log.d(TAG, "getConfigData: game_time "+mFirebaseRemoteConfig.getString("moreapps_link"));
        }catch (Exception e){
            Log.d(TAG, "getConfigData: error: "+e);
            e.printStackTrace();
        }
    }
}

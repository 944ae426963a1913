/*
 * Launch step that counts app starts in a stored counter, reapplies the saved language and then
 * replaces itself with MainActivity as the root of a fresh task, never staying on screen.
 */
package com.garlato.animal.sound.LocleHelperClassses;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garlato.animal.sound.MainActivity;
import com.garlato.animal.sound.SharedPreference;

public class WelcomeActivity extends AppCompatActivity
{
    private SharedPreference sharedPreferenceLoadTime;
    public static int appStartTimes;
    public static int appStartTimesShowSetting;
    public static boolean showRateDialog = false;

    /**
     * Stores the current count plus one and then reloads appStartTimes from storage, so the static
     * field follows what was saved.
     */
    public void appStartCounter()
    {
        sharedPreferenceLoadTime.save(this,appStartTimes+1);
        appStartTimes = sharedPreferenceLoadTime.getValue(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The helper has to exist before appStartCounter is called, because that method uses it
        // without checking.
        if (sharedPreferenceLoadTime ==null)
        {
            sharedPreferenceLoadTime = new SharedPreference("pref_name","pref_key");
        }

        appStartTimes = sharedPreferenceLoadTime.getValue(this);
        // Keeps the count as it was before this start; appStartCounter then advances
        // appStartTimes, so the two fields differ by the increment.
        appStartTimesShowSetting = appStartTimes;
        appStartCounter();

        // Finishing first and clearing the task with these flags leaves MainActivity as the only
        // activity, so pressing back does not return here.
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK );
        // Reapplies the stored language before MainActivity starts, so it is created with matching
        // resources and TTF_PATH.
        LocaleHelper.setLocale(WelcomeActivity.this, LocaleHelper.getLanguage(getApplicationContext()));
        startActivity(intent);
    }

}

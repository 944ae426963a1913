package com.garlato.animal.sound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.ads.AdManager;
import com.garlato.animal.sound.ads.MyAdmob;
import com.garlato.animal.sound.ads.NewApp;
import com.garlato.animal.sound.billing.IapBillingManager;
import com.garlato.animal.sound.coloringbook.GridDrawActivity;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.tool.FirebaseConfig;
import com.garlato.animal.sound.tool.RedirectManager;
import com.garlato.animal.sound.tool.RemoveBackButton;

/**
 * The main menu that WelcomeActivity opens: one button per animal category for the flash cards,
 * and buttons for the sound board, the quiz and pairs over all animals, the colouring book,
 * settings and more apps. It starts remote config, the billing connection, the promo check and
 * the interstitial, and shows the promo screen when one is waiting.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * Title of the category whose flash cards open next.
     */
    public static String animalCategoryName;
    /**
     * Created in onCreate, so getPromoteCode and setPromoteCode work only after onCreate has run.
     */
    private SharedPreference promotePreference;
    private SharedPreference sharedPreference_isShowNewApp;
    MyMediaPlayer mediaPlayer;

    /**
     * The promo code last read by AdManager, kept between starts.
     */
    public int getPromoteCode() {
        return promotePreference.getValue(this);
    }

    public void setPromoteCode(int promoteCode) {
        promotePreference.save(this, promoteCode);
    }

    /**
     * The intent carries no extras. The category and its title are handed over in statics, so both
     * must be set before startActivity.
     */
    private void openCategory(int category, int categoryName) {
        MyConstant.CATEGORY = category;
        animalCategoryName = getString(categoryName);
        startActivity(new Intent(this, FlashCardActivity.class));
    }

    @Override
    public void onClick(View view) {
        // The click plays for every registered button, including any id that falls through to
        // default.
        mediaPlayer.playSound(R.raw.click);
        switch (view.getId()) {
            case R.id.btnFarm:
                openCategory(MyConstant.CATEGORY_FARM_ANIMAL, R.string.category_farm);
                break;
            case R.id.btnForest:
                openCategory(MyConstant.CATEGORY_FOREST_ANIMAL, R.string.category_forest);
                break;
            case R.id.btnPet:
                openCategory(MyConstant.CATEGORY_PET_ANIMAL, R.string.category_pet);
                break;
            case R.id.btnSea:
                openCategory(MyConstant.CATEGORY__SEA_ANIMAL, R.string.category_sea);
                break;
            case R.id.btnInsect:
                openCategory(MyConstant.CATEGORY_INSECTS_ANIMAL, R.string.category_insect);
                break;
            case R.id.btnReptile:
                openCategory(MyConstant.CATEGORY_REPTILE_ANIMAL, R.string.category_reptile);
                break;
            case R.id.btnBird:
                openCategory(MyConstant.CATEGORY_BIRD_ANIMAL, R.string.category_bird);
                break;
            case R.id.btnSoundBoard:
                startActivity(new Intent(this, MyTabHostActivity.class));
                break;
            case R.id.btnQuizAll:
                startActivity(new Intent(this, QuizALLActivity.class));
                break;
            case R.id.btnMatchAll:
                startActivity(new Intent(this, MatchALLActivity.class));
                break;
            case R.id.btnColoring:
                // The colouring book starts a new main menu when it is left, so this one closes.
                startActivity(new Intent(this, GridDrawActivity.class));
                finish();
                break;
            case R.id.btnSettings:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.btnMore:
                RedirectManager.showAppInStore(this, MyConstant.moreAppLink);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A new key and file name here would lose the promo code stored by earlier starts.
        promotePreference = new SharedPreference("pref_name_promote", "pref_key_promote");
        sharedPreference_isShowNewApp = new SharedPreference(SharedPreference.PREFS_NAME_ISSHOWNEWAPP,
                SharedPreference.PREFS_KEY_ISSHOWNEWAPP);
        mediaPlayer = new MyMediaPlayer(this);
        int[] buttons = {R.id.btnFarm, R.id.btnForest, R.id.btnPet, R.id.btnSea, R.id.btnInsect, R.id.btnReptile,
                R.id.btnBird, R.id.btnSoundBoard, R.id.btnQuizAll, R.id.btnMatchAll, R.id.btnColoring,
                R.id.btnSettings, R.id.btnMore};
        // Every id in buttons must exist in activity_main. Otherwise findViewById returns null and
        // this line throws.
        for (int button : buttons) {
            findViewById(button).setOnClickListener(this);
        }

        new FirebaseConfig(this);
        // The null listener means no one hears the billing connection result.
        IapBillingManager.getInstance().connectWithBillingConnector(this, null);
        new AdManager(this).start();
        // With a null listener the load result is only recorded in MyAdmob and MyConstant.
        MyAdmob.createAd(this, null);
    }

    /**
     * Screens set MyConstant.showNewApp when they return here; a promo whose image loaded and that
     * is not marked "no show" is then offered.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This is reapplied on every resume, so a screen returning here comes back without the
        // navigation bar.
        RemoveBackButton.hideBackButtonBar(this);
        // MainActivity never clears showNewApp, so the promo can open again on later resumes until
        // something else resets it.
        if (MyConstant.showNewApp && !sharedPreference_isShowNewApp.getDialogNoShow(this)
                && AdManager.promoteMain != null) {
            startActivity(new Intent(this, NewApp.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The colouring button finishes this menu, which also tears the connector down. The next
        // menu's onCreate connects again.
        IapBillingManager.destroyConnector();
    }
}

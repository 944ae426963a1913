/*
 * Activity showing the promoted app's image from AdManager.promoteMain, with Yes, Never and Cancel
 * buttons. Yes and Never set the shared no-show preference so the dialog is not offered again
 * until AdManager clears it. Yes also opens AdManager.promoteLink in the store. Cancel only closes
 * the activity and leaves the flag as it was.
 */
package com.garlato.animal.sound.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.garlato.animal.sound.MainActivity;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.R;
import com.garlato.animal.sound.SharedPreference;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.tool.RedirectManager;
import com.garlato.animal.sound.tool.RemoveBackButton;

public class NewApp extends Activity implements View.OnClickListener {
	public boolean showAppsRelative = false;
	public MainActivity activity;
	private ImageView btnYes, btnNever, btnCancel, imageView;
	private SharedPreferences sharedPref;
	MyMediaPlayer mediaPlayer ;

	private SharedPreference sharedPreference_isShowNewApp;

	private void startButtonAnimation(ImageView btn) {
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.zoomin_zoomout_coloringbook);
		animation.setDuration(800);
		btn.startAnimation(animation);
	}

	@Override
	public void onClick(View v) {
		// The click sound plays for every click, including views that match no case.
		mediaPlayer.playSound(R.raw.click);
		switch (v.getId()) {

		case R.id.btnYes:
			// finish() only asks for the activity to close, so the store redirect below still runs
			// with this activity as its context.
			sharedPreference_isShowNewApp.setDialogNoShow(this, true);
			finish();
			RedirectManager.showAppInStore(this, AdManager.promoteLink);
			break;
		case R.id.btnNever:
			sharedPreference_isShowNewApp.setDialogNoShow(this, true);
			finish();
			break;
		case R.id.btnCancel:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyConstant.showNewApp = false;
		setContentView(R.layout.newapp);

		// Same preference name and key as AdManager, so both classes act on one stored flag.
		if (sharedPreference_isShowNewApp == null) {
			sharedPreference_isShowNewApp = new SharedPreference("pref_name_isshownewapp", "pref_key_isshownewapp");
		}

		mediaPlayer = new MyMediaPlayer(this);
		imageView = findViewById(R.id.imageView);
		// Shows whatever AdManager last decoded. If that is still null, setImageBitmap(null)
		// leaves the view empty.
		imageView.setImageBitmap(AdManager.promoteMain);

		btnYes = findViewById(R.id.btnYes);
		btnYes.setOnClickListener(this);
		// Only the Yes button gets the zoom animation.
		startButtonAnimation(btnYes);
		btnNever = findViewById(R.id.btnNever);
		btnNever.setOnClickListener(this);
		btnCancel = findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(this);
		System.err.println("promo code::"+AdManager.promoteCode);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only once, so the bar is hidden again after the activity
		// returns to the foreground.
		RemoveBackButton.hideBackButtonBar(this);
	}
}

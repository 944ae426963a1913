/*
 * Picks a promoted app from a remote text file, downloads its image and decides whether the promo
 * dialog may show again. start() runs the work on one background thread: checkInternetConnection,
 * then readDialogGameFile, then downloadDialogImages. The read must come first because it sets the
 * app name that the image URL is built from. The results go into static fields that NewApp reads
 * later. A main-thread step then compares promoteCode with the code the activity has stored and
 * clears the no-show preference when the two differ.
 */
package com.garlato.animal.sound.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.garlato.animal.sound.MainActivity;
import com.garlato.animal.sound.SharedPreference;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdManager {
	
	/**
	 * Store URI prefixes chosen by checkGooglePlayInstalled; they are static, so every new
	 * AdManager overwrites them.
	 */
	public static String appStoreURI; 
	public static String devStoreURI;
	
	public static String promoteAppName;
	public static String promoteLink;
	/**
	 * Set by downloadDialogImages and shown by NewApp; it stays null until an image decodes.
	 */
	public static Bitmap promoteMain=null;
	/**
	 * Comes from the remote file: from the second line when the status is 0, otherwise from the
	 * status itself. It keeps its old value (0 at first) when the fetch is skipped or fails early.
	 */
	public static int promoteCode=0;
	String dialogFileName = "f_animalsounds.txt";

	
	/**
	 * A Handler made with no argument binds to the looper of the thread that builds AdManager, so
	 * start() runs its posted block on that thread.
	 */
	Handler handler = new Handler();
	
	MainActivity mainActivity;
	/**
	 * With one worker thread, tasks queued by repeated start() calls run one after another and
	 * never overlap.
	 */
	ExecutorService executor = Executors.newSingleThreadExecutor();
	
	String baseUrl = "https://promo.example/wp-content/uploads/AdManagerInterstitial/";

	SharedPreference sharedPreference;
	
	public AdManager(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
		
		checkGooglePlayInstalled();
		
		baseUrl = "https://promo.example/wp-content/uploads/AdManagerInterstitial/";
		
		// This is always null here, so a new preference is always made. Its name and key match the
		// ones NewApp uses, so both classes read and write the same no-show flag.
		if(sharedPreference==null){
			sharedPreference = new SharedPreference("pref_name_isshownewapp", "pref_key_isshownewapp");
		}
	}
	
	
	/**
	 * If the Play Store package is found, the market: scheme is used. Any exception, such as the
	 * package not being found, falls back to web URLs.
	 */
	private void checkGooglePlayInstalled(){
		try {
		    mainActivity.getPackageManager().getPackageInfo("com.android.vending", 0);
			appStoreURI = "market://details?id=";
			devStoreURI = "market://search?q=pub:Demo Publisher";
		} catch ( Exception e ) {
			appStoreURI = "http://play.google.com/store/apps/details?id=";
			devStoreURI = "http://play.google.com/store/search?q=Demo Publisher";
		}
	}
	
	/**
	 * Returns null when openHttpConnection gives null (a non-200 reply), when an IOException is
	 * thrown, or when BitmapFactory cannot decode the bytes.
	 */
	private Bitmap downloadImage(String imgUrl){
		Bitmap bitmap = null;

		try (InputStream in = openHttpConnection(imgUrl)) {

			if(in == null)return null;
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e1) {
		    e1.printStackTrace();
		}
		return bitmap;
	}
	

	
	
	/**
	 * Sends a HEAD request and returns true only for a 200 reply; any other status, a redirect or
	 * an exception gives false.
	 */
	public static boolean exists(String URLName){
	    boolean tr=false;
	    try {
	        HttpURLConnection.setFollowRedirects(false);
	        HttpURLConnection con =
	                (HttpURLConnection) new URL(URLName).openConnection();
	        con.setRequestMethod("HEAD");
	        tr=(con.getResponseCode() == HttpURLConnection.HTTP_OK);
	    }
	    catch (Exception e) {
	        e.printStackTrace();
	        tr=false;
	    }
	    return tr;
	}
	
	/**
	 * Returns null for any non-200 response instead of throwing, after disconnecting; callers must
	 * check for null.
	 * Every connection failure is rethrown as the same IOException, dropping the cause.
	 */
	private  InputStream openHttpConnection(String urlString) throws IOException{
		InputStream in = null;
		int response = -1;
		URL url = new URL(urlString);
		URLConnection conn = url.openConnection();
		
		if (!(conn instanceof HttpURLConnection))
		throw new IOException("Not an HTTP connection");
		
		try{
			HttpURLConnection httpConn = (HttpURLConnection) conn;
			httpConn.setAllowUserInteraction(false);
			// Redirects are followed, so the response code checked below is the one from the final
			// target.
			httpConn.setInstanceFollowRedirects(true);
			httpConn.setRequestMethod("GET");
			httpConn.connect();
			response = httpConn.getResponseCode();
			if (response == HttpURLConnection.HTTP_OK){
				in = httpConn.getInputStream();
			} else {
				httpConn.disconnect();
			}
		}
		catch (Exception ex){
			throw new IOException("Error connecting");
		}
		return in;
	}

	
	/**
	 * A network that is still connecting also counts as connected here.
	 */
	public boolean checkInternetConnection() {
		ConnectivityManager connectivityManager =(ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo =connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
			return true;
		} else {
		    return false;
		}
	}
	
	/**
	 * A missing or empty name fetches nothing. If the image fails to load, the dialog is marked
	 * not to show, so NewApp never displays a null bitmap from this run.
	 */
	public void downloadDialogImages(){
		if(promoteAppName!=null && !promoteAppName.isEmpty()){
			promoteMain = downloadImage(baseUrl+promoteAppName+".png");
			
			System.err.println("getDialogeNoShow png image:"+promoteMain);
			if(promoteMain==null){
				sharedPreference.setDialogNoShow(mainActivity, true);
			}
		}
	}
	
	/**
	 * File format: status line; if 0, a code line, one ignored line, a count N, N links, then N
	 * names. Otherwise the status is the code and the next line is both link and name. Any
	 * exception is swallowed, so fields set before the failure keep their new values.
	 */
	public void readDialogGameFile(){
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(baseUrl+dialogFileName).openStream()))) {
			String data=null;
			String link = null;

			Random r = new Random();
			ArrayList<String> dialogLinks = new ArrayList<>();
			ArrayList<String> dialogNames = new ArrayList<>();

			int status = Integer.parseInt(reader.readLine());
			System.err.println("getDialogeNoShow reading flag:"+status);
			if( status == 0) {
				promoteCode = Integer.parseInt(reader.readLine());
				System.err.println("getDialogeNoShow reading:"+promoteCode);

				// this line of the file is skipped
				reader.readLine();
				data = reader.readLine();
				int count = Integer.parseInt(data);
				int n = count;
				while (n-- > 0) {
					data = reader.readLine();
					dialogLinks.add(data);
				}

				n = count;
				while (n-- > 0) {
					data = reader.readLine();
					dialogNames.add(data);
				}

				// One random index picks the link and the name, keeping them paired. For example,
				// with count 3, index 1 picks the second link and the second name. A count of 0
				// makes nextInt throw, and the catch ends the read with promoteCode already
				// updated.
				n = r.nextInt(count);
				link = dialogLinks.get(n);
				promoteAppName = dialogNames.get(n);
				promoteLink = link;
			} else {
				promoteCode = status;
				System.err.println("getDialogeNoShow reading 2:"+promoteCode);
				data = reader.readLine();
				promoteLink = data;
				promoteAppName = data;
			}

		} catch (Exception e) {
		}
	}

	
	/**
	 * The connection is checked again on the main thread, so the stored code changes only if the
	 * device is still online.
	 */
	public void start(){
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if(checkInternetConnection())
				{   readDialogGameFile();
					downloadDialogImages();
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						if(checkInternetConnection()){
							System.err.println("getDialogeNoShow change if before"+mainActivity.getPromoteCode()+","+promoteCode);
							// When the code differs from the one stored last time, the no-show
							// flag is cleared so the dialog may appear again.
							if(promoteCode!=mainActivity.getPromoteCode()){
								System.err.println("getDialogeNoShow change if"+mainActivity.getPromoteCode()+","+promoteCode);
								sharedPreference.setDialogNoShow(mainActivity, false);
							} else {
								System.err.println("getDialogeNoShow change else"+mainActivity.getPromoteCode()+","+promoteCode);
							}
							mainActivity.setPromoteCode(promoteCode);
						}
					}
				});
			}
		});
	}
}

/*
 * Reports whether the device has an active network connection. From Android 6.0 onward it uses the
 * network capabilities API, and before that it uses the older NetworkInfo API.
 */
package com.garlato.animal.sound.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkStats {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // For Android 6.0 (Marshmallow) and above
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) return false;

            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // True only when the active network exposes Wi-Fi, cellular, Ethernet or Bluetooth
            // transport; any other transport gives false, and whether the internet is actually
            // reachable is not tested.
            return networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        } else {
            // For Android versions below 6.0
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A null result means there is no default network, which counts as offline.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

}

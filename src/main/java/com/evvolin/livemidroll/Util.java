/*
 * Stateless static helpers: building an ExoPlayer renderers factory, reading the app's version
 * name, two network checks, resizing a view to a 16:9 box or to fill its parent, and reading the
 * real display size from an Activity.
 */
package com.evvolin.livemidroll;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.evvolin.livemidroll.evvolinPlayerManager.PlayerManager;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** Player, display and network utilities. */
public class Util {
  private final static String TAG = PlayerManager.class.getSimpleName() + "PD--";
  /**
   * Returns a new {@link RenderersFactory} instance that prefers extension renderers.
   */
  public static RenderersFactory buildRenderersFactory(Context context, boolean preferExtensionRenderers) {
    // The factory is built on the application context, so it does not keep the passed Activity,
    // and its extension renderer mode is always PREFER.
    return new DefaultRenderersFactory(context.getApplicationContext())
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
  }

  public static boolean useExtensionRenderers() {
    return false;
  }

    public static String getAppVersionName(Context context) {

        // Stays null if the package lookup throws, because the exception is swallowed, so callers
        // must handle a null version name.
        String version_name = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version_name = pInfo.versionName;

        } catch (Exception e) {

        }

        return version_name;
    }

    public static boolean isInternetAvailable() {
        try {
            // A blocking DNS lookup; on Android it must run off the main thread, and it returns
            // false only when the host cannot be resolved.
            InetAddress address = InetAddress.getByName("www.google.com");
            return !address.equals("");
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return false;
    }


    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only the first network in the array is checked: Wi-Fi counts only when connected, mobile
        // also counts while connecting, and any other type or an empty array gives false.
        Network[] networks = cm.getAllNetworks();
        NetworkInfo nwInfo;
        if(networks.length>0){
            nwInfo = cm.getNetworkInfo(networks[0]);
            if(nwInfo.getType()==ConnectivityManager.TYPE_WIFI) {
                return nwInfo.isConnected();

            }else if(nwInfo.getType()==ConnectivityManager.TYPE_MOBILE) {
                return nwInfo.isConnectedOrConnecting();
            }
        }
        return false;
    }

  public static void setPlayerHeightWidth169Ratio(View showRoomVideoView) {
    if (showRoomVideoView == null) {
      return;
    }
    DisplayMetrics displayMetrics = showRoomVideoView.getResources().getDisplayMetrics();
    Log.d(TAG, "displayMetrics.widthPixels: "+displayMetrics.widthPixels);
    double displayWidth = displayMetrics.widthPixels;
    // Height is width × 9 / 16 of the screen width, for example 1080 px wide gives 607.5, which is
    // truncated to 607 px on assignment.
    double cellHeight = (double)(displayWidth * 9) / 16;
    ViewGroup.LayoutParams layoutParams = showRoomVideoView.getLayoutParams();
    layoutParams.height = (int) cellHeight;
    layoutParams.width = (int) displayWidth;
    showRoomVideoView.setLayoutParams(layoutParams);
  }

  public static void setPlayerHeightWidth169RatioFullWidth(View showRoomVideoView) {
    if (showRoomVideoView == null) {
      return;
    }
    ViewGroup.LayoutParams layoutParams = showRoomVideoView.getLayoutParams();
    // MATCH_PARENT in both dimensions lets the view fill its parent instead of keeping the 16:9
    // box.
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    showRoomVideoView.setLayoutParams(layoutParams);
  }

  public static DisplayMetrics getDisplayMetrics(Activity activity) {
    DisplayMetrics displaymetrics = new DisplayMetrics();
    // getRealMetrics reports the full physical display, including areas covered by system bars, so
    // sizes derived from it are larger than the usable window.
    activity.getWindowManager().getDefaultDisplay().getRealMetrics(displaymetrics);

    return displaymetrics;
  }
}

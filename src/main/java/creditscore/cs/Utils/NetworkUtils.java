/*
 * Reports whether a network is connected as a status string ("200" or "404"), which callers such
 * as DashboardFragment compare with "404".
 */
package creditscore.cs.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * "404" when there is no connected network, else "200".
     */
    public static String getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network, as in airplane mode, counts as offline.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return "200";
        }
        return "404";
    }
}

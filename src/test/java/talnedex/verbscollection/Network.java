/*
 * Test helper that sets the active network on the shadow ConnectivityManager: a connected Wi-Fi
 * network when online, none when offline. The screens' checks then see either a live connection or
 * no network at all.
 */
package talnedex.verbscollection;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Switches Robolectric's active network on or off for the screens' connectivity checks. */
final class Network {
    private Network() {
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is modelled as having no active network, not as a disconnected one.
        shadowOf(cm).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }
}

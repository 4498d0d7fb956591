package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

/**
 * Whether the device has a connected network.
 */
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when no network is active; comparing with true turns that null
    // into false instead of throwing.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * True when online; otherwise shows the given message and returns false, so the caller does not
 * open the section or do the action.
 */
fun showMessageInternet(context: Context, message: String): Boolean {
    if (isInternetAvailable(context)) {
        return true
    }
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    return false
}

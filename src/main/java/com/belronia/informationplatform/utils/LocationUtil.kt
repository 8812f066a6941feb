/*
 * Singleton that sends network-provider location fixes to one callback supplied by the caller.
 * registerNetwork checks permission and provider state, then stores the callback. It subscribes a
 * single reused MyLocationListener, which passes each fix to whatever callback is stored at that
 * moment. Updates continue until unregister removes the listener and clears all three fields, so
 * the next registerNetwork starts from empty state.
 */
package com.belronia.informationplatform.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.widget.Toast
import androidx.core.app.ActivityCompat

object LocationUtil {

    private var mLocationManager: LocationManager? = null
    private var myLocationListener: MyLocationListener? = null
    private var mListener: ((Location) -> Unit)? = null

    /**
     * Reads mListener when each fix arrives, so a later registerNetwork call redirects updates
     * without subscribing again. Provider enable and disable events are ignored.
     */
    private class MyLocationListener : LocationListener {
        override fun onLocationChanged(location: Location) {
            mListener?.invoke(location)
        }

        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {

        }
    }

    /**
     * Returns false and leaves the callback untouched if neither fine nor coarse permission is
     * granted, or if the network provider is off (after a toast). Otherwise it stores the callback
     * and requests updates at most every 3000 ms or 10 m of movement.
     */
    fun registerNetwork(context: Context, listener: (Location) -> Unit): Boolean {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!mLocationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Toast.makeText(context, "无法定位，请打开定位服务", Toast.LENGTH_SHORT).show()
            return false
        }
        mListener = listener
        // A repeated call registers the same listener object again, and LocationManager treats
        // that as an update to one request rather than a second subscription.
        if (myLocationListener == null) {
            myLocationListener = MyLocationListener()
        }
        mLocationManager?.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER,
            3000,
            10f,
            myLocationListener!!
        )
        return true
    }

    fun unregister() {
        if (mLocationManager != null) {
            if (myLocationListener != null) {
                mLocationManager!!.removeUpdates(myLocationListener!!)
                // Clearing the listener here makes the next registerNetwork create a fresh one.
                myLocationListener = null
            }
            mLocationManager = null
        }
        // The callback holds the screen that registered it
        mListener = null
    }

}

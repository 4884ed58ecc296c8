package com.dorvotro.android.accessibilityprotection.actions.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.dorvotro.android.accessibilityprotection.ActionInterface
import com.dorvotro.android.accessibilityprotection.ProtectedView
import kotlin.math.sqrt

/**
 * Asks the user to shake the device to let an accessibility service reach a protected field: the
 * JavaScript side shows the confirmation for [fieldName] while the accelerometer is watched. A
 * shake authorizes; closing the confirmation denies. Either answer is saved when the protected
 * view asks for it (ProtectedView.isSaved).
 */
class ShakeAction(private val context: Context, private val fieldName: String) : ActionInterface, SensorEventListener {

    companion object {
        /** A shake is an acceleration of this many g or more. */
        const val SHAKE_THRESHOLD_GRAVITY = 2.7f
    }

    /**
     * Null when the service is missing. Then isAvailable is false and show registers no listener,
     * so only closing the confirmation can end it.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    private var listener: ActionInterface.Listener? = null

    override fun getContext(): Context = context

    override fun isAvailable(): Boolean = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null

    override fun show(listener: ActionInterface.Listener) {
        this.listener = listener
        // Listening starts before the confirmation is shown, so a shake right after it appears is
        // not missed.
        sensorManager?.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI)
        ProtectedView.showDialog(fieldName)
    }

    /** The confirmation was closed on the JavaScript side without a shake. */
    fun handleClose() {
        finish()?.onDenied(ProtectedView.isSaved)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Readings include gravity, so a device at rest measures about 1 g. For example, (0, 9.81,
        // 0) / 9.81 gives 1.0, which is under 2.7.
        val x = event.values[0] / SensorManager.GRAVITY_EARTH
        val y = event.values[1] / SensorManager.GRAVITY_EARTH
        val z = event.values[2] / SensorManager.GRAVITY_EARTH
        if (sqrt(x * x + y * y + z * z) < SHAKE_THRESHOLD_GRAVITY) return
        // finish returns null once an answer was given. Later readings, or a close after a shake,
        // therefore answer nothing.
        val shown = finish() ?: return
        ProtectedView.hideDialog(fieldName)
        shown.onAuthorized(ProtectedView.isSaved)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private fun finish(): ActionInterface.Listener? {
        sensorManager?.unregisterListener(this)
        return listener.also { listener = null }
    }
}

package com.evdedex.lpappointmentscheduler.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.evdedex.lpappointmentscheduler.AppointmentSchedulerOperations
import com.evdedex.lpappointmentscheduler.AppointmentSelectionListener
import com.evdedex.lpappointmentscheduler.R
import com.evdedex.lpappointmentscheduler.logger.LPAppointmentLog
import com.evdedex.lpappointmentscheduler.utils.AppointmentUtils
import org.json.JSONObject
import java.util.Calendar

internal class LPAppointmentInfo : Parcelable {

    private val TAG = "LPAppointmentInfo"

    // JSON keys to parse out the object
    private val KEY_TITLE = "title"
    private val KEY_FIRST_DAY_OF_WEEK = "firstDayOfTheWeek"
    private val KEY_SLOTS = "slots"
    private val KEY_TYPE = "type"
    private val KEY_ID = "id"
    private val KEY_START_TIME = "start"
    private val KEY_END_TIME = "end"
    private val KEY_DESCRIPTION = "description"
    private val KEY_IMAGE_URL = "imageUrl"

    // The title of the appointment schedule flow
    var title = ""
        private set

    // The list of available appointment slots which will be displayed to end users
    var appointmentSlots: MutableMap<String, MutableList<AppointmentSlot>> = linkedMapOf()

    // List of weeks covered by total appointment slots. Calendar days are encapsulated in each week
    var visibleWeeks = arrayListOf<Week>()
        private set

    // Whether images/texts should be hidden in appointment list
    var shouldHideImages = true
        private set
    var shouldHideText = true
        private set

    // Record the available time range of appointment slots
    private var minStartTime: Long = -1
    private var maxStartTime: Long = -1

    // Represent the start and end time of the slots received from server
    private lateinit var calendarStartTime: Calendar
    private lateinit var calendarEndTime: Calendar

    // Will store when the view of calendar will start. If slots intended in past, current time will be used
    private var currentSystemTime: Long = -1

    private var firstDayOfTheWeek = "mon"

    private var context: Context? = null
    // Null in an instance read from a parcel: the host's callbacks do not travel in one
    var appointmentSchedulerOperations: AppointmentSchedulerOperations? = null
        private set

    // Current appointment slot selected by the end user to schedule meeting with agent
    var selectedAppointmentSlot: AppointmentSlot? = null
        private set

    // Contains the subscriptions on getting notified of appointment slot selection change
    private val appointmentSelectionSubscriptions: MutableSet<AppointmentSelectionListener> = mutableSetOf()

    constructor(
        context: Context,
        appointmentListJSON: JSONObject,
        appointmentSchedulerOperations: AppointmentSchedulerOperations
    ) {
        try {
            this.context = context
            this.appointmentSchedulerOperations = appointmentSchedulerOperations
            // Start parsing the JSON received for appointment slots for the date picker
            currentSystemTime = System.currentTimeMillis()
            val appointmentSlotsJSON = appointmentListJSON.getJSONArray(KEY_SLOTS)
            LPAppointmentLog.i(TAG, "Total appointment slots received: ${appointmentSlotsJSON.length()}")
            for (i in 0 until appointmentSlotsJSON.length()) {

                val appointmentJSON = appointmentSlotsJSON.getJSONObject(i)
                val type = if (appointmentJSON.has(KEY_TYPE)) appointmentJSON.getString(KEY_TYPE) else ""
                val id = if (appointmentJSON.has(KEY_ID)) appointmentJSON.getString(KEY_ID) else ""
                val startTime = if (appointmentJSON.has(KEY_START_TIME)) {
                    // Server times are in seconds. For example, 1,500 s becomes 1,500,000 ms.
                    appointmentJSON.getLong(KEY_START_TIME) * 1000 // convert seconds to millis
                } else {
                    // A slot without a start time fails the whole parse. The catch below rewraps
                    // it, so callers only ever see IllegalArgumentException.
                    throw IllegalArgumentException("Missing start time of an appointment. Id: $id")
                }

                // The appointment slots intended for past, simply do not add it in the list of choices
                if (startTime < currentSystemTime) {
                    LPAppointmentLog.w(TAG, "Found appointment start time in the past. Do not add it in the list. Id: $id")
                } else {
                    val endTime = if (appointmentJSON.has(KEY_END_TIME)) appointmentJSON.getLong(KEY_END_TIME) * 1000 else 0L
                    val title = if (appointmentJSON.has(KEY_TITLE)) appointmentJSON.getString(KEY_TITLE) else ""
                    val description = if (appointmentJSON.has(KEY_DESCRIPTION)) appointmentJSON.getString(KEY_DESCRIPTION) else ""
                    val imageUrl = if (appointmentJSON.has(KEY_IMAGE_URL)) appointmentJSON.getString(KEY_IMAGE_URL) else ""

                    // Both hide flags only ever go from true to false. Text is shown once any kept
                    // slot has a title or a description. Images are shown once any kept slot has
                    // an image URL.
                    if ((shouldHideText && title.isNotEmpty()) || description.isNotEmpty()) {
                        shouldHideText = false
                    }
                    if (shouldHideImages && imageUrl.isNotEmpty()) {
                        shouldHideImages = false
                    }

                    // Now group all appointment by date text
                    val dateText = AppointmentUtils.getDateText(
                        AppointmentUtils.getCalendarDate(startTime),
                        context.resources.getString(R.string.lp_appointment_available_date_format),
                        context
                    )
                    // Slots are keyed by formatted date text, so slots on the same day share one
                    // list. The linked map keeps days in the order first seen.
                    var appointmentsForCurrentDay = appointmentSlots[dateText]
                    if (appointmentsForCurrentDay == null) {
                        appointmentsForCurrentDay = mutableListOf()
                        appointmentSlots[dateText] = appointmentsForCurrentDay
                    }
                    appointmentsForCurrentDay.add(
                        AppointmentSlot(
                            type,
                            id,
                            startTime,
                            endTime,
                            title,
                            description,
                            imageUrl
                        )
                    )
                    findStartAndEndTime(startTime)
                }
            }

            // Now rearranging the appointment slots by chronological timeline order
            for (timeRecord in appointmentSlots) {
                // Only each day's list is sorted by start time. The order of the day keys is left
                // as received.
                if (timeRecord.value.size > 1) timeRecord.value.sortBy { it.startTimeInMillis }
            }

            if (appointmentListJSON.has(KEY_TITLE)) title = appointmentListJSON.getString(KEY_TITLE)
            if (appointmentListJSON.has(KEY_FIRST_DAY_OF_WEEK)) firstDayOfTheWeek = appointmentListJSON.getString(KEY_FIRST_DAY_OF_WEEK)
            // Adjust week pattern based on first day of week. Default Monday
            if (firstDayOfTheWeek == "sun") {
                AppointmentUtils.setWeekOffset(0)
            } else {
                AppointmentUtils.setWeekOffset(1)
            }
            LPAppointmentLog.i(TAG, "First day of week is $firstDayOfTheWeek")

            // Now set the visible weeks to display in the UI based on all appointment's time range
            setStartAndEndTime(minStartTime, maxStartTime)
            // This depends on the calendar bounds set on the previous line. Swapping the two lines
            // would read uninitialised lateinit properties.
            setVisibleWeeks(context, calendarStartTime, calendarEndTime)
        }
        catch (e: Exception) {
            LPAppointmentLog.e(TAG, "LPAppointmentInfo(): Failed to parse appointment data. $e")
            // Any failure, including JSON errors, is rethrown as IllegalArgumentException wrapping
            // the cause.
            throw IllegalArgumentException(e)
        }
    }

    private fun findStartAndEndTime(startTime: Long) {
        // -1 means no slot seen yet. The max needs no such check because every kept start time is
        // at or after the current time, which is above -1.
        if (minStartTime == -1L) {
            minStartTime = startTime
        } else if (startTime < minStartTime) {
            minStartTime = startTime
        }

        if (startTime > maxStartTime) {
            maxStartTime = startTime
        }
    }

    private fun setStartAndEndTime(startTime: Long, endTime: Long) {
        // Check if start time is in the past, set the starting time as current time
        val startTimeLocal = if (startTime <= currentSystemTime) {
            currentSystemTime
        } else {
            startTime
        }
        calendarStartTime = AppointmentUtils.getCalendarDate(startTimeLocal)
        calendarEndTime = AppointmentUtils.getCalendarDate(endTime)
    }

    private fun setVisibleWeeks(context: Context?, startDate: Calendar, endDate: Calendar) {
        LPAppointmentLog.d(TAG, "setVisibleWeeks: Calculating weeks to show")
        visibleWeeks = AppointmentUtils.calculateVisibleWeeks(context, startDate, endDate, firstDayOfTheWeek, appointmentSlots)
        LPAppointmentLog.d(TAG, "setVisibleWeeks: Total visible weeks to display: ${visibleWeeks.size}")
    }

    fun notifyAppointmentSelected(slot: AppointmentSlot) {
        LPAppointmentLog.d(TAG, "notifyAppointmentSelected: $slot")
        // The slot is stored before listeners run, so a listener reading selectedAppointmentSlot
        // sees the new value. Listeners are called synchronously, in the order added. A listener
        // subscribed twice is called once, because the set ignores duplicates.
        selectedAppointmentSlot = slot
        appointmentSelectionSubscriptions.forEach { subscription ->
            subscription.onAppointmentSelected(slot)
        }
    }

    fun clearAppointmentSelected() {
        // Clearing the selection does not notify subscribers.
        selectedAppointmentSlot = null
    }

    fun subscribeToAppointmentSelectionChange(subscription: AppointmentSelectionListener) {
        synchronized(this) {appointmentSelectionSubscriptions.add(subscription)}
    }

    fun unsubscribeFromAppointmentSelectionChange(subscription: AppointmentSelectionListener) =
        synchronized(this) { appointmentSelectionSubscriptions.remove(subscription) }

    /**
     * Write order is title, first day, weeks, slots map, hide flags. The parcel constructor reads in
     * that same order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(title)
        dest?.writeString(firstDayOfTheWeek)
        dest?.writeList(visibleWeeks)
        dest?.writeInt(appointmentSlots.size)
        for ((key, value) in appointmentSlots) {
            dest?.writeString(key)
            dest?.writeList(value)
        }
        dest?.writeInt(if (shouldHideImages) 1 else 0)
        dest?.writeInt(if (shouldHideText) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    private constructor(parcel: Parcel) {
        title = parcel.readString() ?: ""
        firstDayOfTheWeek = parcel.readString() ?: ""
        parcel.readList(visibleWeeks, Week::class.java.classLoader)
        appointmentSlots = buildParcelableMap(parcel)
        shouldHideImages = parcel.readInt() == 1
        shouldHideText = parcel.readInt() == 1
    }

    private fun buildParcelableMap(parcel: Parcel): MutableMap<String, MutableList<AppointmentSlot>> {
        val size = parcel.readInt()
        val map = LinkedHashMap<String, MutableList<AppointmentSlot>>()
        // Reads `size` entries. A size of 0 or less gives an empty map, because 1..0 is an empty
        // range.
        for (i in 1..size) {
            // A null key becomes the string "null" through toString().
            val key = parcel.readString().toString()
            val value = mutableListOf<AppointmentSlot>()
            parcel.readList(value, AppointmentSlot::class.java.classLoader)
            map[key] = value
        }
        return map
    }

    companion object CREATOR : Parcelable.Creator<LPAppointmentInfo> {
        override fun createFromParcel(parcel: Parcel): LPAppointmentInfo {
            return LPAppointmentInfo(parcel)
        }

        override fun newArray(size: Int): Array<LPAppointmentInfo?> {
            return arrayOfNulls(size)
        }
    }
}

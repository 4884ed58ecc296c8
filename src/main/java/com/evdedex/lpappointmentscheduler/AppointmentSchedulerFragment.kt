/*
 * Shows a week of appointment slots for an LPAppointmentInfo passed in the fragment arguments, and
 * reports a confirmed slot or a close back through that object's operations. The fragment builds
 * the view model from that info, lets the week view and its own LiveData observers share it, and
 * binds the observed values into the layout. While started, it locks the activity to the current
 * orientation and restores the recorded one on close. The recorded orientation is saved and read
 * back before onStart, so a recreated fragment keeps the first value rather than the locked one.
 */
package com.evdedex.lpappointmentscheduler

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.evdedex.lpappointmentscheduler.adapters.LPAppointmentListAdapter
import com.evdedex.lpappointmentscheduler.databinding.AppointmentSchedulerFragmentBinding
import com.evdedex.lpappointmentscheduler.logger.LPAppointmentLog
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModel
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModelFactory
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo

/**
 * This is the appointment scheduler main UI Fragment.
 */
class AppointmentSchedulerFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: AppointmentSchedulerFragmentBinding? = null
    private lateinit var viewModel: AppointmentSchedulerViewModel
    private lateinit var viewModelFactory: AppointmentSchedulerViewModelFactory
    /**
     * The view model, factory and adapter are only assigned when this is non-null after reading
     * the arguments.
     */
    private var lpAppointmentInfo: LPAppointmentInfo? = null
    private lateinit var appointmentListAdapter: LPAppointmentListAdapter
    // The activity's own orientation, recorded once; null until then.
    private var mOldOrientation: Int? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This is read before onStart runs holdCurrentOrientation. Otherwise a recreated fragment
        // would record the already locked orientation as the original, e.g. portrait instead of
        // SCREEN_ORIENTATION_UNSPECIFIED.
        if (savedInstanceState?.containsKey(KEY_OLD_ORIENTATION) == true) {
            mOldOrientation = savedInstanceState.getInt(KEY_OLD_ORIENTATION)
        }

        _binding = AppointmentSchedulerFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        // The argument key must match the one the caller used when building the arguments bundle.
        lpAppointmentInfo = arguments?.getParcelable("LPAppointmentInitInfo")
        lpAppointmentInfo?.let {

            viewModelFactory = AppointmentSchedulerViewModelFactory(it)
            // The provider is scoped to this fragment, so the factory's info only seeds a view
            // model that does not exist yet for this owner.
            viewModel = ViewModelProvider(this, viewModelFactory).get(AppointmentSchedulerViewModel::class.java)

            appointmentListAdapter = LPAppointmentListAdapter(it)
            binding.appointmentList.adapter = appointmentListAdapter
            binding.appointmentList.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )

            // Add observers on LiveData for ViewModel
            addViewModelObservers()

            // Initialize the view elements
            initViews()

        } ?: run {
            // With no info there are no operations to notify, so closeScheduler takes its fallback
            // branch and removes this fragment.
            LPAppointmentLog.w(TAG, "LPAppointmentInfo is null. Closing Appointment Scheduler")
            closeScheduler()
        }

        // The inflated view is returned even when the scheduler is closing.
        return view
    }


    /**
     * Initializes the view elements and sets listeners for some buttons
     */
    private fun initViews() {

        LPAppointmentLog.d(TAG, "initViews: Initializing views")

        context?.let {

            // The week view gets the same view model instance, so its changes reach the observers
            // set up in addViewModelObservers.
            binding.appointmentWeekView.initViews(
                requireContext(),
                viewModel,
                lpAppointmentInfo
            )

            // Cancel button - on click close scheduler
            binding.closeButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    closeScheduler()
                }

            })

            // Confirm button - on click pass the selected appointment to the scheduler operations
            binding.buttonConfirm.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // With no selected slot, confirm only closes the scheduler. The button is
                    // normally disabled then through the isAppointmentSelected observer.
                    viewModel.selectedAppointmentSlot.value?.let {
                        LPAppointmentLog.i(
                            TAG,
                            "Consumer confirmed appointment: $it"
                        )

                        lpAppointmentInfo?.appointmentSchedulerOperations?.onAppointmentConfirmed(it)
                    }
                    // The scheduler closes after every confirm tap, after the confirmation
                    // callback when there is one.
                    closeScheduler()
                }

            })

        } ?: run {
            LPAppointmentLog.e(TAG, "initViews: context is null. Closing Appointment Scheduler")
            closeScheduler()
        }

    }


    /**
     * Sets up observers for [LiveData] viewModels to update views, currently setup for:
     *
     *   [AppointmentSchedulerViewModel.headerTitle]
     *   [AppointmentSchedulerViewModel.headerDate]
     *   [AppointmentSchedulerViewModel.isAppointmentSelected]
     *   [AppointmentSchedulerViewModel.weekDate]
     *   [AppointmentSchedulerViewModel.currentAppointmentSlots]
     *
     */
    private fun addViewModelObservers() {

        LPAppointmentLog.d(TAG, "addViewModelObservers: Setting LiveData observers")

        // Observers are bound to viewLifecycleOwner so they stop before onDestroyView clears the
        // binding they write to.
        viewModel.headerTitle.observe(this.viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String?) {
                binding.headerTitle.text = s
            }
        })

        viewModel.headerDate.observe(this.viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String?) {
                binding.headerDate.text = s
            }
        })

        viewModel.isAppointmentSelected.observe(this.viewLifecycleOwner, object : Observer<Boolean> {
            // A null value leaves the button's enabled state as it was.
            override fun onChanged(b: Boolean?) {
                b?.let {
                    binding.buttonConfirm.isEnabled = it
                }

            }
        })

        viewModel.weekDate.observe(this.viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String?) {
                binding.weekDateView.text = s
            }
        })

        viewModel.currentAppointmentSlots.observe(
            this.viewLifecycleOwner,
            object : Observer<List<AppointmentSlot>> {
                override fun onChanged(appointmentSlotList: List<AppointmentSlot>?) {
                    appointmentSlotList?.let {
                        appointmentListAdapter.submitList(it)
                        // Forces every visible row to rebind after the new list is handed over.
                        appointmentListAdapter.notifyDataSetChanged()

                        LPAppointmentLog.d(
                            TAG,
                            "Loaded ${it.size} appointment slots into the view"
                        )
                    }

                }
            })

    }

    /**
     * Closes the appointment scheduler fragment by either notifying the consuming operations or
     * removing this fragment.
     *
     */
    private fun closeScheduler() {

        // Inform the scheduler operations of the closed appointment scheduler
        if (lpAppointmentInfo != null && lpAppointmentInfo?.appointmentSchedulerOperations != null) {
            // In this branch the fragment does not remove itself; it only notifies the operations
            // object.
            lpAppointmentInfo?.appointmentSchedulerOperations?.onAppointmentSchedulerClosed()
        } else {
            // This is the fallback when there is no operations object: the fragment removes itself
            // through the activity's fragment manager.
            activity?.let { activity ->
                activity.supportFragmentManager?.beginTransaction()?.remove(this@AppointmentSchedulerFragment)?.commit()
            }
        }

        // The orientation is restored in both branches.
        restoreOriginalOrientation()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, but the original orientation is recorded only the first time.
        holdCurrentOrientation()
    }

    /**
     * Locks the activity to the current orientation while the appointment scheduler is shown
     */
    private fun holdCurrentOrientation() {
        val config = resources.configuration.orientation
        // Any value other than portrait, including undefined, is logged as landscape.
        val configString = when (config) {
            Configuration.ORIENTATION_PORTRAIT -> "Configuration.ORIENTATION_PORTRAIT"
            else -> "Configuration.ORIENTATION_LANDSCAPE"
        }

        LPAppointmentLog.d(TAG, "holdCurrentOrientation: config = $configString")

        LPAppointmentLog.d(TAG, "holdCurrentOrientation: old orientation = ${requireActivity().requestedOrientation}")
        
        //get Old Orientation for restore later purposes
        if (mOldOrientation == null) {
            // Recorded once, so later starts, when the activity is already locked, keep the first
            // value.
            mOldOrientation = requireActivity().requestedOrientation
        }

        LPAppointmentLog.d(TAG, "holdCurrentOrientation: Getting old orientation: $mOldOrientation")

        // Request the fixed orientation matching the current configuration
        if (config == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (config == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Restores the original orientation after appointment scheduler is closed
     */
    private fun restoreOriginalOrientation() {
        // If onStart never ran, no orientation was recorded, so the activity is released to its
        // default behaviour.
        val oldOrientation = mOldOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        LPAppointmentLog.d(TAG, "restoreOriginalOrientation: oldOrientation = $oldOrientation")
        // requireActivity throws if the fragment is no longer attached.
        requireActivity().requestedOrientation = oldOrientation
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only once a value exists. A missing key leaves the restored fragment to record
        // the value again in onStart.
        mOldOrientation?.let { outState.putInt(KEY_OLD_ORIENTATION, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    companion object {
        /**
         * Tag used for every log line from this fragment.
         */
        val TAG: String = "AppointmentSchedulerFragment"
        /**
         * Bundle key for the recorded orientation, shared by onCreateView and onSaveInstanceState.
         */
        private const val KEY_OLD_ORIENTATION = "mOldOrientation"
    }
}

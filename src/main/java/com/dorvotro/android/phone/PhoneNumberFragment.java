/*
 * Loads the account's phone numbers through an ApiTask and shows them in a list, switching between
 * progress, list and empty views as the load starts and ends. Only one load runs at a time. mTask
 * is set when a load starts and cleared in onFinally, and both onResume and a
 * PhoneNumbersUpdatedEvent from the bus start a load only while mTask is null. Each row offers
 * remove and, for unverified numbers, verify, and each opens a dialog in the child fragment
 * manager. The add button hands off to VerifyPhoneHandler, which uses this fragment for its
 * fragment manager, context and foreground state.
 */
package com.dorvotro.android.phone;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvotro.android.R;
import com.dorvotro.android.event.PhoneNumbersUpdatedEvent;
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.android.utils.MixpanelTracking;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.PhoneNumber;
import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.google.inject.Inject;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class PhoneNumberFragment extends RoboFragment implements View.OnClickListener, VerifyPhoneHandler.VerifyPhoneCaller {
   @InjectView(R.id.phone_new) AddFloatingActionButton mAddPhone;
   @InjectView(android.R.id.empty) View mEmpty;
   @InjectView(android.R.id.progress) View mProgress;
   @InjectView(android.R.id.list) ListView mListView;

   @Inject Bus mBus;
   @Inject LoginManager mLoginManager;

   /**
    * True between onResume and onPause, and reported to VerifyPhoneHandler through isForeground.
    */
   private boolean isInForeground;

   PhoneNumberAdapter mAdapter;
   GetPhoneNumbersTask mTask;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_phone_number, container, false);
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      mAdapter = new PhoneNumberAdapter(getActivity());
      mListView.setAdapter(mAdapter);
      mAddPhone.setOnClickListener(this);
   }

   @Override
   public void onResume() {
      super.onResume();
      isInForeground = true;
      // A load still in flight is left alone, so coming back to the screen mid-load does not start
      // a second request.
      if (mTask == null) {
         mTask = new GetPhoneNumbersTask(getActivity());
         mTask.execute();
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      isInForeground = false;
   }

   @Override
   public void onStart() {
      super.onStart();
      // Events posted while stopped are not delivered, but the onResume that follows a restart
      // loads the list again anyway.
      mBus.register(this);
   }

   @Override
   public void onStop() {
      super.onStop();
      mBus.unregister(this);
   }

   @Override
   public void onClick(View v) {
      // A new handler is made for each click, with this fragment as caller so its dialogs land in
      // the child fragment manager.
      VerifyPhoneHandler handler = new VerifyPhoneHandler(this, mBus);
      handler.addPhone();
      MixpanelTracking.getInstance().trackEvent("Event - Verify phone from settings");
   }

   @Subscribe public void onPhoneNumbersUpdated(PhoneNumbersUpdatedEvent event) {
      // The list is hidden at once even if a load is already running, and that load's onSuccess
      // shows it again.
      mProgress.setVisibility(View.VISIBLE);
      mListView.setVisibility(View.GONE);
      if (mTask == null) {
         mTask = new GetPhoneNumbersTask(getActivity());
         mTask.execute();
      }
   }

   @Override
   public FragmentManager getCallerFragmentManager() {
      return getChildFragmentManager();
   }

   @Override
   public Context getContext() {
      return getActivity();
   }

   @Override
   public boolean isForeground() {
      return isInForeground;
   }

   private class PhoneNumberAdapter extends ArrayAdapter<PhoneNumber> {
      public PhoneNumberAdapter(Context context) {
         super(context, 0);
      }

      @Override
      public View getView(final int position, View convertView, ViewGroup parent) {
         // A recycled row is reused when one is given, and every text, visibility, tag and
         // listener below is reset so nothing carries over from its previous item.
         if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_phone_number, parent, false);
         }

         PhoneNumber number = getItem(position);
         ((TextView) convertView.findViewById(R.id.phone_number)).setText(number.getNumberObfuscated());

         Button verifyButton = (Button)convertView.findViewById(R.id.phone_number_verify);
         verifyButton.setVisibility(number.getVerified() ? View.GONE : View.VISIBLE);
         // The row position goes into the tag so the two shared listeners can look up the item.
         // For example, a click on row 2's button reads 2 and calls getItem(2).
         verifyButton.setTag(position);
         verifyButton.setOnClickListener(verifyClickListener);

         Button removeButton = (Button)convertView.findViewById(R.id.phone_number_remove);
         removeButton.setTag(position);
         removeButton.setOnClickListener(removeClickListener);

         return convertView;
      }

      /**
       * One listener is shared by all rows, and the item comes from the clicked button's tag
       * rather than from the row itself.
       */
      private View.OnClickListener removeClickListener = new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            int position = (Integer) v.getTag();
            PhoneNumber number = getItem(position);
            // The dialog is keyed by the number's id, not its position.
            DeletePhoneNumberFragment f = DeletePhoneNumberFragment.newInstance(number.getId());
            f.show(getChildFragmentManager(), "Delete");
         }
      };

      private View.OnClickListener verifyClickListener = new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            int position = (Integer) v.getTag();
            PhoneNumber number = getItem(position);
            VerifyPhoneDialogFragment f = VerifyPhoneDialogFragment.newInstance(number.getId(), null, null);
            f.show(getChildFragmentManager(), "Verify");
         }
      };
   }

   private class GetPhoneNumbersTask extends ApiTask<List<PhoneNumber>> {
      public GetPhoneNumbersTask(Context context) {
         super(context);
      }

      @Override protected void onPreExecute() throws Exception {
         super.onPreExecute();
         mProgress.setVisibility(View.VISIBLE);
         mListView.setVisibility(View.GONE);
         mEmpty.setVisibility(View.GONE);
      }

      @Override public List<PhoneNumber> call() throws Exception {
         // getPhoneNumbers is called on the client and again on the object it returns to reach the
         // list.
         return getClient().getPhoneNumbers().getPhoneNumbers();
      }

      @Override protected void onSuccess(List<PhoneNumber> phoneNumbers) throws Exception {
         mProgress.setVisibility(View.GONE);
         mListView.setVisibility(View.VISIBLE);

         // The whole list is replaced, not merged, so numbers removed on the server disappear. An
         // empty result leaves the adapter at zero and shows the empty view.
         mAdapter.clear();
         for (PhoneNumber phoneNumber : phoneNumbers) {
            mAdapter.add(phoneNumber);
         }
         mAdapter.notifyDataSetChanged();
         if (mAdapter.getCount() == 0) {
            mEmpty.setVisibility(View.VISIBLE);
         } else {
            mEmpty.setVisibility(View.GONE);
         }
      }

      @Override protected void onException(Exception e) throws RuntimeException {
         // List and empty views stay hidden from onPreExecute, so after a failure only the toast
         // appears.
         mProgress.setVisibility(View.GONE);
         Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
      }

      @Override protected void onFinally() throws RuntimeException {
         super.onFinally();
         // Clearing mTask here lets the next onResume or update event start a new load.
         mTask = null;
      }
   }
}

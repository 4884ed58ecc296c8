/*
 * Fills the drawer list from string resources when the view is created, and turns a tapped row
 * into a MainActivity call according to its position. Fields are injected in onAttach, so they are
 * set before onCreateView runs.
 */
package com.dorvotro.android.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.MainActivity;
import com.dorvotro.android.R;
import com.dorvotro.android.utils.Section;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Navigation drawer: the start screen, each Section by name, then the dashboard. Choosing an
 * entry shows it in MainActivity, which closes the drawer.
 */
public class SlidingDrawerFragment extends Fragment {
    @Inject Bus mBus;
    @Inject LoginManager mLoginManager;

    /**
     * The application context must implement ComponentProvider, otherwise this cast throws
     * ClassCastException during attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ComponentProvider) context.getApplicationContext()).applicationComponent()
                .fragmentSubcomponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_sliding_drawer, container, false);
        List<String> entries = new ArrayList<>();
        entries.add(getString(R.string.drawer_start_screen));
        // drawer_sections must list one name per Section, in Section.values() order, because the
        // click handler maps rows by position and not by their text.
        entries.addAll(Arrays.asList(getResources().getStringArray(R.array.drawer_sections)));
        entries.add(getString(R.string.drawer_dashboard));
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, entries));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The fragment must be hosted by a MainActivity; any other activity makes this cast
            // throw when a row is tapped.
            MainActivity activity = (MainActivity) getActivity();
            // Row 0 is the start screen. With n sections, rows 1 to n map to
            // Section.values()[position - 1], and any later row goes to the dashboard. For
            // example, with 3 sections, row 2 picks the second section and row 4 the dashboard.
            if (position == 0) {
                activity.showStartScreen();
            } else if (position > Section.values().length) {
                activity.showDashboard();
            } else {
                activity.switchTo(Section.values()[position - 1].getIndex());
            }
        });
        return list;
    }
}

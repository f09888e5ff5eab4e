/*
 * Displays a four-column table headed Level, Blinds, Ante and Minutes(s) in a vertical
 * RecyclerView. onCreateView only inflates the fragment layout. onViewCreated then finds the list,
 * builds the row data inline and attaches a PtmLobbyDetailsMttSummaryDetailsAdapter with a linear
 * layout manager, which puts the header at position 0 and the rows after it.
 */
package com.zenrino.lobby.mtct_details.port_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.droid.lib.R;

/**
 * Keeps no arguments or saved state, so the table is rebuilt from scratch each time onViewCreated
 * runs.
 */
public class PtmLobbyDetailsMttSummaryDetailsFragment extends Fragment {

    /**
     * Set in onViewCreated and null before then; it is not cleared when the view goes away, so it
     * points at the last view created.
     */
    private RecyclerView recyclerView;

    /**
     * attachToRoot is false because the fragment framework adds the returned view to container
     * itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lobby_details_mtt_summary_fragment, container, false);
    }

    /**
     * Runs right after onCreateView returns, with the view it returned, so the list can be looked
     * up here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fragment layout must contain the id recyclerView; otherwise this is null and the
        // layout-manager call below throws a NullPointerException.
        recyclerView = view.findViewById(R.id.recyclerView);
        //TODO remove, fake data
        String[][] data = {
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},

                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
                {"1", "10/20", "5", "3"},
        };

        // Four labels to match the four cells of each row; since every cell gets equal weight, a
        // different count would put data under the wrong headings.
        String[] headerData = {"Level", "Blinds", "Ante", "Minutes(s)"};
        String[] tabs = {"Summary","Structure", "Payouts", "Players", "Stats"};

        // Each data row i appears at list position i + 1, under this header.
        PtmLobbyDetailsMttSummaryDetailsAdapter adapter =
                new PtmLobbyDetailsMttSummaryDetailsAdapter(headerData, data);

        // A RecyclerView lays out no items without a layout manager; a LinearLayoutManager built
        // from just the context gives a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Setting the adapter starts binding; the header and data rows are created from the same
        // item layout.
        recyclerView.setAdapter(adapter);

        /**end fake data*/

    }
}

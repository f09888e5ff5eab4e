/*
 * Shows a titled list of game entries, each row with a title and a description, and reports the id
 * of the tapped entry to the presenter. The list and title views are found when the view attaches,
 * and the presenter is cast to Listener when it attaches. setGameTitles creates the adapter on its
 * first call and replaces the adapter's items on later calls, so the ListView keeps a single
 * adapter. A tap maps the row position back to its entry.
 */
package com.zenrino.ui.dialog.shelf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;

import java.util.List;

@DialogIdTag("MaxNumberTableSelectorPopup")
public class MaxNumberTableSelectorContainer
    extends AppDialogContainer
    implements IMaxNumberTableSelectorContainer, AdapterView.OnItemClickListener {

    private ListView listView;

    private TextView titleView;

    private TableGamesListAdapter adapter;

    private Listener listener;

    @Override
    protected void onAttachedToView(View rootView) {
        listView = (ListView) rootView.findViewById(R.id.max_number_table_list);
        titleView = (TextView) rootView.findViewById(R.id.max_number_table_title);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onPresenterAttached() {
        // The cast is unchecked, so a presenter that does not implement Listener throws
        // ClassCastException here.
        listener = ((Listener) getPresenter());
    }

    @Override
    public void setTitleText(String title) {
        this.titleView.setText(title);
    }

    @Override
    public void setGameTitles(List<EntryVo> gameTitles) {
        // The first call needs onAttachedToView to have run, because it binds the new adapter to
        // listView. Later calls only swap the adapter's items.
        if (adapter == null) {
            this.adapter = new TableGamesListAdapter(getActivity(), gameTitles);
            listView.setAdapter(adapter);
        } else {
            adapter.replaceGameTitles(gameTitles);
        }
    }

    /**
     * listener must be set by onPresenterAttached before the first tap, and adapter before any row
     * can exist.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The value passed on is the itemId of the entry at that row position.
        listener.onItemToDropSelected(this, ((EntryVo)adapter.getItem(position)).itemId);
    }

    /**
     * Each row uses the selector cell layout and shows an entry's title and description.
     */
    private static class TableGamesListAdapter extends ArrayAdapter<EntryVo> {

        public TableGamesListAdapter(Context context, List<EntryVo> gameInfos) {
            super(context, R.layout.ptm_lobby_max_number_table_selector_cell, gameInfos);
            BaseApplicationController.instance().appContext().factoryClub().primitiveFactory()
                    .getBrandCustomizationConfig().isPortraitDialogEnabled();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused as it is. Only a new one is inflated, with
            // attachToRoot false because the ListView adds the row itself.
            if (convertView == null) {
                LayoutInflater inflater
                        = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (BaseApplicationController.instance().appContext().factoryClub().primitiveFactory()
                        .getBrandCustomizationConfig().isPortraitDialogEnabled()) {
                    convertView = inflater.inflate(R.layout.ptm_lobby_max_number_table_selector_cell, parent, false);
                } else {
                    convertView = inflater.inflate(R.layout.ptm_lobby_max_number_table_selector_cell, parent, false);
                }
            }
            EntryVo gameinfo = getItem(position);
            ((TextView) convertView.findViewById(R.id.lobby_max_number_tablename))
                    .setText(gameinfo.title);
            ((TextView) convertView.findViewById(R.id.lobby_max_number_description))
                    .setText(gameinfo.description);

            return convertView;
        }

        /**
         * Clearing and then adding through ArrayAdapter refreshes the list. An empty argument
         * leaves no rows.
         */
        public void replaceGameTitles(List<EntryVo> gameEntries) {
            this.clear();
            addAll(gameEntries);
        }
    }

}

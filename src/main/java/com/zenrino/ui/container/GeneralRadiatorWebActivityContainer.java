/*
 * Web container that, after the base setup, finds a radiator view in the inflated layout and
 * returns it from getRadiatorView.
 */
package com.zenrino.ui.container;

import android.os.Bundle;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;

@ActivityIdTag("GeneralRadiatorWebActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class GeneralRadiatorWebActivityContainer extends FragmentWebContainer {
    protected RadiatorTableContainerHolder.IRadiatorView radiatorView;

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);

        radiatorView = (RadiatorTableContainerHolder.IRadiatorView) findViewById(R.id.common_footer_table_radiator);
        // The footer radiator id is tried first and the header id is the fallback, so a layout
        // that has both yields the footer view. If neither is found, the field stays null and
        // getRadiatorView returns null.
        if (radiatorView == null) {
            radiatorView = (RadiatorTableContainerHolder.IRadiatorView) findViewById(R.id.header_table_radiator);
        }
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        return radiatorView;
    }
}

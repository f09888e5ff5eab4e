/*
 * Hosts the table-info panel, which shows and hides itself, hands out a menu container for a
 * tournament category, and hides its containers on dismiss. The flag set through isMenuInPortrait
 * decides whether menuContainer returns anything. The container is inflated from a ViewStub on the
 * first request and cached for later calls. makeVisibleMenuContainer shows whatever menuContainer
 * returns, so the flag is set to true before it is called.
 */
package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPokerTableInfoPanelView;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuContainer;

public class PokerTableInfoPanelView extends RelativeLayout implements IPokerTableInfoPanelView {

    private ITableInfoMenuContainer mttMenuView;
    private ITableInfoMenuContainer pokerMenuView;
    private ITableInfoMenuContainer sngJpMenuView;
    private ITableInfoMenuContainer sngMenuView;
    /**
     * Set only through isMenuInPortrait; while it is false, menuContainer returns null.
     */
    private boolean isPortrait;

    public PokerTableInfoPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ITableInfoMenuContainer menuContainer(MtctCategory category) {
        // Every branch below gives the same result: the shared portrait container when isPortrait
        // is true, otherwise null. The category therefore never changes which container comes
        // back.
        ITableInfoMenuContainer activeMenuContainer = null;
        if (category == null) {
            if (isPortrait) {
                activeMenuContainer = portraitTableContainer();
            }
        } else if (category == MtctCategory.MTCT) {
            if (isPortrait) {
                activeMenuContainer = portraitTableContainer();
            }
        } else if (category == MtctCategory.SNG_JP) {
            if (isPortrait) {
                activeMenuContainer = portraitTableContainer();
            }
        } else {
            if (isPortrait) {
                activeMenuContainer = portraitTableContainer();
            }
        }
        return activeMenuContainer;
    }

    @Override
    public void isMenuInPortrait(boolean isMenuInPortrait) {
        this.isPortrait = isMenuInPortrait;
    }

    @Override
    public void makeVisibleMenuContainer(MtctCategory category, boolean needFullScreen) {
        // Calls show on what menuContainer returns, which is non-null only after
        // isMenuInPortrait(true).
        menuContainer(category).show(needFullScreen);
    }

    @Override
    public void makeVisible() {
        setVisibility(VISIBLE);
    }

    @Override
    public void dismiss() {
        setVisibility(GONE);

        // The null checks skip containers that have not been created yet; each one that exists is
        // told show(false).
        if (sngJpMenuView != null) {
            sngJpMenuView.show(false);
        }
        if (sngMenuView != null) {
            sngMenuView.show(false);
        }
        if (mttMenuView != null) {
            mttMenuView.show(false);
        }
        if (pokerMenuView != null) {
            pokerMenuView.show(false);
        }
    }

    private ITableInfoMenuContainer portraitTableContainer() {
        // A ViewStub can be inflated only once and is replaced in the hierarchy by its layout, so
        // the result is cached here and later calls reuse it instead of looking up the stub again.
        if (pokerMenuView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.sng_jp_portrait_menu);
            View inflated = viewStub.inflate();
            inflated.setVisibility(VISIBLE);
            // The stub's layout root must be a PortraitSngjpTableInfoMenuContainer, or this cast
            // throws ClassCastException.
            pokerMenuView = ((PortraitSngjpTableInfoMenuContainer) inflated);
        }
        return pokerMenuView;
    }
}

/*
 * Keeps the game entry dialog in step with GamesManager updates and quits an entry when the user
 * picks one. The presenter registers with the manager on construction and draws the notification
 * it was built with once the view attaches. On each game list change, or when a replacement
 * presenter arrives, it stores the newer notification. It then either redraws or, once four or
 * fewer entries remain, unregisters and dismisses.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@DialogIdTag("MaxNumberTableSelectorPopup")
public class MaxNumberTableSelectorPresenter
    extends DialogPresenter
    implements IMaxNumberTableSelectorContainer.Listener, GamesManager.Listener {

    private final GamesManager gameManager;

    /**
     * The latest list snapshot. It is replaced only by processNotification, and updateUi reads it.
     */
    private GamesManager.UpdateNotification notification;

    public MaxNumberTableSelectorPresenter(GamesManager gameManager, GamesManager.UpdateNotification notification) {
        super(1, 4000, "MaxNumberTableSelectorPresenter");
        this.gameManager = gameManager;
        this.notification = notification;
        // Registering in the constructor, not on attach, lets list changes that arrive before the
        // view exists still update the stored notification.
        gameManager.addNotificationListener(this, false);
    }

    @Override
    protected void attachedToView() {
        ((IMaxNumberTableSelectorContainer) getContainer()).setTitleText(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_selector_message));
        updateUi();
    }

    @Override
    public void updateFromNewInstance(IDialogPresenter newPresenter) {
        MaxNumberTableSelectorPresenter newSelector = (MaxNumberTableSelectorPresenter)newPresenter;
        // This instance takes the notification carried by the replacement presenter and applies it
        // like any other update.
        processNotification(newSelector.notification);
    }

    @Override
    public void onNotification(GameManagerNotification notificationType, Object value) {
        // Only GAME_LIST_CHANGED is handled. Its value must be a GamesManager.UpdateNotification,
        // or the cast throws.
        if (notificationType == GameManagerNotification.GAME_LIST_CHANGED) {
            processNotification((GamesManager.UpdateNotification)value);
        }
    }

    private void processNotification(GamesManager.UpdateNotification newNotification) {
        // This is an identity check: the same notification object seen again, such as the one this
        // presenter was built with, is ignored.
        if (this.notification == newNotification) {
            return;
        }
        this.notification = newNotification;
        // With 4 or fewer entries the dialog closes, and with 5 or more it redraws. For example, a
        // drop from 5 entries to 4 shuts it down.
        if (newNotification.allEntries.size() <= 4) {
            shutdown();
        } else {
            // Before the view attaches there is no container. The stored notification is drawn
            // later by attachedToView.
            if (getContainer() != null) {
                updateUi();
            }
        }
    }

    private void updateUi() {
        List<IMaxNumberTableSelectorContainer.EntryVo> entries = new ArrayList<>();

        // Each entry becomes one row: its name after StringUtils.getUpdatedEntryName, its short
        // description, and its unique id, which the container returns on a tap.
        for(IGameTableEntry entry : notification.allEntries) {
            entries.add(new IMaxNumberTableSelectorContainer.EntryVo(StringUtils.getUpdatedEntryName(
                    entry.getEntryName()), entry.getShortDescription(), entry.getUniqueId()));
        }

        ((IMaxNumberTableSelectorContainer) getContainer()).setGameTitles(entries);
    }

    private void shutdown() {
        // Unregistering before dismiss stops notifications from reaching a dismissed presenter.
        gameManager.removeNotificationListener(this);
        dismiss();
    }

    @Override
    public void onItemToDropSelected(IMaxNumberTableSelectorContainer container, String entryId) {
        // entryId is the getUniqueId value that updateUi put into the row.
        gameManager.quitGameEntry(entryId);
    }
}

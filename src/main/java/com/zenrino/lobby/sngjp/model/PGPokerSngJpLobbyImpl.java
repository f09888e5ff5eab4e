/*
 * Keeps one money-type domain's jackpot lobby cards in sync with the server and hands a listener a
 * sorted list of lobby entries. startUpdate stores the listener and tab request type, then
 * subscribes and marks the lobby active; stopUpdate drops the listener and marks it inactive.
 * Snapshot responses and delta events for this domain are applied under the shared lock. Each card
 * is stored by id in cardIdEntryMap and merged into groupIdEntryMap, where regular and ultra cards
 * with the same properties id can share one entry. After each applied change prepareUiUpdate is
 * called; deliverUiUpdate then snapshots and sorts the entries under the lock and calls the
 * listener outside it.
 */
package com.zenrino.lobby.sngjp.model;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.RequestLobbyActive;
import messages.RequestSNGJPPlayNowUpdate;
import messages.ResponseSNGJPPlayNowDeltaChanges;
import messages.ResponseSNGJPPlayNowUpdate;
import messages.SNGJPCard;
import messages.SNGJPCardDeleteEvent;

public class PGPokerSngJpLobbyImpl extends PGBaseLobbyImpl {

    /**
     * Callback for lobby consumers, set by startUpdate and cleared by stopUpdate.
     */
    public interface Listener extends BaseLobbyListener {
        /**
         * Receives a new sorted list built by deliverUiUpdate; it is called after the lock is
         * released.
         */
        public void sngJpLobbyWasUpdated(List<PGSngJpLobbyEntry> sngJpCards);
    }

    /**
     * Tab request type set by startUpdate. It is sent with each subscription, and canAddGame and
     * removeCards read it to choose their filtering and grouping rules.
     */
    private int spinsRequestType;
    private final AppContext appContext;
    private final PokerGameMoneyType moneyType;
    /**
     * Used with StringExUtils.makeString to turn card names into the display names stored on
     * entries.
     */
    private final StringExResolver mtctNameResolver;

    public PGPokerSngJpLobbyImpl(AppContext appContext, PokerGameMoneyType moneyType) {
        super(ToolBox.toDomain(moneyType), 0);
        this.appContext = appContext;
        this.moneyType = moneyType;
        this.mtctNameResolver = appContext.sessionState().backendDataState().stringExResolverMtct();
    }

    /**
     * Lobby entries. They are keyed by card properties id when cards are grouped (ultra spins
     * enabled or overdrive), and by the card's own SNG JP id otherwise.
     */
    Map<Integer, PGSngJpLobbyEntry> groupIdEntryMap = new HashMap<Integer, PGSngJpLobbyEntry>();
    /**
     * Every received card, keyed by SNG JP id. A delete carries only that id, so this map is how
     * removeCards finds the card's group and type.
     */
    Map<Integer, SNGJPCard> cardIdEntryMap = new HashMap<Integer, SNGJPCard>();

    /**
     * Debug dump of all received cards sorted by properties id. A separator is written whenever
     * the id changes: for ids 0, 5, 5, 7 there is one before the first 5 and one before 7, but
     * none before 0, because cardId starts at 0.
     */
    void log() {
        ArrayList<SNGJPCard> allCards = new ArrayList<SNGJPCard>(cardIdEntryMap.values());
        Collections.sort(allCards, new Comparator<SNGJPCard>() {
            @Override
            public int compare(SNGJPCard lhs, SNGJPCard rhs) {
                return lhs.getCardPropertiesId() - rhs.getCardPropertiesId();
            }
        });
        StringBuilder builder = new StringBuilder("\n");
        builder.append("PropID");
        builder.append("      ");
        builder.append("CardType");
        builder.append("      ");
        builder.append("SNGJP ID");
        builder.append("      ");
        builder.append("BuyIn");
        builder.append("      ");
        builder.append("Name");
        builder.append("\n");

        int cardId = 0;

        for (SNGJPCard card : allCards) {
            if (card.getCardPropertiesId() != cardId) {
                builder.append("========================================================================");
                builder.append("\n");
            }

            cardId = card.getCardPropertiesId();

            builder.append(card.getCardPropertiesId());
            builder.append("      ");
            builder.append(card.getCardType());
            builder.append("      ");
            builder.append(card.getSngJPId());
            builder.append("      ");
            builder.append(card.getBuyIn());
            builder.append("      ");
            builder.append(card.getName());
            builder.append("\n");
        }

        log.d(builder.toString());
    }

    /**
     * Debug dump of the grouped entries, one separated block per entry, showing both the ultra
     * name and the regular name. deliverUiUpdate calls it only when debug logging is on.
     */
    void log(Map<Integer, PGSngJpLobbyEntry> groupIdEntryMap) {
        StringBuilder builder = new StringBuilder("\n");
        builder.append("PropID");
        builder.append("      ");
        builder.append("CardType");
        builder.append("      ");
        builder.append("SNGJP ID");
        builder.append("      ");
        builder.append("ultraName");
        builder.append("      ");
        builder.append("SpinsName");
        builder.append("\n");

        for (Map.Entry<Integer, PGSngJpLobbyEntry> entry : groupIdEntryMap.entrySet()) {
            builder.append("========================================================================");
            builder.append("\n");

            builder.append(entry.getValue().getCardPropertiesId());
            builder.append("      ");
            builder.append(entry.getValue().getCardType());
            builder.append("      ");
            builder.append(entry.getValue().getSngJpId());
            builder.append("      ");
            builder.append(entry.getValue().getUltraName());
            builder.append("      ");
            builder.append(entry.getValue().getName());
            builder.append("\n");
        }

        log.d("zxcv-->" + builder.toString());
    }

    /**
     * The listener and request type are set before subscribing because the subscription message
     * carries spinsRequestType.
     */
    public void startUpdate(Listener listener, int requestType) {
        this.listener = listener;
        this.spinsRequestType = requestType;
        subscribeForUpdate();
    }

    /**
     * Subscribes to updates for this domain and tab type, then marks the lobby active. Replies
     * arrive in the two handlers below.
     */
    @Override
    protected void subscribeForUpdate() {
        RequestSNGJPPlayNowUpdate requestSNGJPPlayNowUpdate = new RequestSNGJPPlayNowUpdate();
        requestSNGJPPlayNowUpdate.setDomain((byte) PGPokerData.toServer(getPeerDomain()));
        requestSNGJPPlayNowUpdate.setRequestType(spinsRequestType);
        send(requestSNGJPPlayNowUpdate);

        RequestLobbyActive requestActivity = new RequestLobbyActive();
        requestActivity.setActive(true);
        send(requestActivity);
    }

    /**
     * The listener is cleared under the lock, so a concurrent deliverUiUpdate either snapshots the
     * old listener or none at all. The server is then told the lobby is inactive.
     */
    public void stopUpdate() {
        synchronized (lock) {
            listener = null;
        }

        RequestLobbyActive requestActivity = new RequestLobbyActive();
        requestActivity.setActive(false);
        send(requestActivity);
    }

    /**
     * Applies a full or partial snapshot. Responses for another domain are ignored, and both the
     * entry changes and prepareUiUpdate happen while the lock is held.
     */
    @MessageHandlerTag
    private void responseSngJpPlayNowUpdate(ResponseSNGJPPlayNowUpdate response) {
        if (response.getDomain() != getPeerDomain().getId()) return;

        synchronized (lock) {
            List<SNGJPCard> card = response.getSngJPCards();
            internalUpdateSngJpEntries(response.getIsFullUpdate(), card, response.getDeletedSNGJPCards(), response.getRequestType());
            prepareUiUpdate();
        }
    }

    /**
     * Applies delta events in list order. Only objects whose class is exactly SNGJPCard or
     * SNGJPCardDeleteEvent are handled; subclasses and other objects are skipped.
     */
    @MessageHandlerTag
    protected void onResponseSNGJPPlayNowDeltaChanges(ResponseSNGJPPlayNowDeltaChanges message) {
        if (message.getDomain() != getPeerDomain().getId()) return;

        synchronized (lock) {

            List<Object> deltaChanges = message.getDeltaEvents();
            // A null event list returns early and prepares no UI update.
            if (deltaChanges == null) return;

            boolean needAdjust = false;

            for (Object object : deltaChanges) {
                if (object.getClass() == SNGJPCard.class) {
                    SNGJPCard sngjpCard = ((SNGJPCard) object);
                    cardIdEntryMap.put(sngjpCard.getSngJPId(), sngjpCard);
                    addCards(sngjpCard, message.getRequestType());
                    needAdjust = true;
                } else if (object.getClass() == SNGJPCardDeleteEvent.class) {
                    SNGJPCardDeleteEvent deleteCard = (SNGJPCardDeleteEvent) object;
                    removeCards(deleteCard.getSngJPId());
                    needAdjust = true;
                }
            }
            // The UI update is prepared only if at least one event was applied, so a list holding
            // only unknown event types triggers nothing.
            if (needAdjust) {
                prepareUiUpdate();
            }
        }
    }

    /**
     * Additions run before deletions, so a card id found in both lists is added and then deleted
     * in the same call. A full update clears only the grouped entries; cardIdEntryMap is not
     * cleared, and incoming cards overwrite entries that have the same id.
     */
    private void internalUpdateSngJpEntries(boolean isFullUpdate, List<SNGJPCard> updateChanges, List<Integer> deleteChanges, int requestType) {

        if (isFullUpdate) {
            groupIdEntryMap.clear();
        }
        // Null or empty lists are skipped. Each card is stored by id and then merged through
        // addCards using the request type from the response.
        if (updateChanges != null && updateChanges.size() != 0) {
            LoggerD.d("qwert added card- " + updateChanges.size());
            for (SNGJPCard card : updateChanges) {
                LoggerD.d("qwertyy added card " + card.getSngJPId());
                cardIdEntryMap.put(card.getSngJPId(), card);
                addCards(card, requestType);
            }
            LoggerD.d("qwert sngjp card- " + groupIdEntryMap.size());
        }

        if (deleteChanges != null && deleteChanges.size() != 0) {

            for (Integer deleteCardId : deleteChanges) {
                removeCards(deleteCardId);
            }
        }
    }

    /**
     * With ultra spins enabled outside overdrive, a regular card and an ultra card share one group
     * entry, so a delete must account for the other slot. In every other mode the matching entry
     * is simply dropped. Ids not in cardIdEntryMap are ignored on both paths.
     */
    private void removeCards(Integer deleteCardId) {

        if (appContext.appConfig().isSpinsUltraEnabled() && spinsRequestType != SpinsType.SPINS_OVERDRIVE.getRequestType()) {
            if (cardIdEntryMap.containsKey(deleteCardId)) {
                SNGJPCard deletedCard = cardIdEntryMap.remove(deleteCardId);

                int id = deletedCard.getCardPropertiesId();
                if (groupIdEntryMap.containsKey(id)) {
                    // Removing the ultra card keeps the group unless it holds no other card. The
                    // entry falls back to normal or expo, and ultraId 0 marks the ultra slot as empty.
                    if (deletedCard.getCardType() == CardType.SPINS_ULTRA.ordinal() ||
                            deletedCard.getCardType() == CardType.SPINS_EXPO_ULTRA.ordinal()
                    ) {
                        PGSngJpLobbyEntry sngjpOldEntry = groupIdEntryMap.get(id);
                        if (sngjpOldEntry.getSngJpId() == 0) {
                            groupIdEntryMap.remove(id);
                            return;
                        }
                        // The stored entry is replaced by an edited copy rather than changed in
                        // place.
                        PGSngJpLobbyEntry sngjpNewEntry = new PGSngJpLobbyEntry(sngjpOldEntry);

                        // For example, deleting a SPINS_ULTRA card from a SPINS_BOTH group leaves
                        // a SPINS_NORMAL entry, and deleting a SPINS_EXPO_ULTRA card leaves a
                        // SPINS_EXPO entry.
                        sngjpNewEntry.setCardType(deletedCard.getCardType() == CardType.SPINS_ULTRA.ordinal() ? CardType.SPINS_NORMAL : CardType.SPINS_EXPO);
                        sngjpNewEntry.setUltraId(0);
                        groupIdEntryMap.put(sngjpNewEntry.getCardPropertiesId(), sngjpNewEntry);
                    } else {
                        // Deleting a regular card removes the whole group even when an ultra card
                        // is present. For a BOTH or EXPO_BOTH group the ultra card is also removed
                        // from cardIdEntryMap, so a later delete of its id finds nothing.
                        PGSngJpLobbyEntry sngjpOldEntry = groupIdEntryMap.get(id);
                        if (sngjpOldEntry.getCardType() == CardType.SPINS_BOTH ||
                                sngjpOldEntry.getCardType() == CardType.SPINS_EXPO_BOTH) {
                            int ultraId = sngjpOldEntry.getUltraId();
                            cardIdEntryMap.remove(ultraId);
                        }

                        groupIdEntryMap.remove(id);
                    }
                }
            }

        } else {
            if (cardIdEntryMap.containsKey(deleteCardId)) {
                SNGJPCard card = cardIdEntryMap.remove(deleteCardId);
                // The key must match how addCards stored the entry: by properties id in overdrive,
                // and by the card's own id otherwise.
                int id = spinsRequestType == SpinsType.SPINS_OVERDRIVE.getRequestType() ? card.getCardPropertiesId() : deleteCardId;
                if (groupIdEntryMap.containsKey(id)) {
                    groupIdEntryMap.remove(id);
                }
            }
        }
    }

    /**
     * On the grouped path (ultra enabled or overdrive request), there is one entry per properties
     * id with two slots: sngJpId for the regular card and ultraId for the ultra card, where 0
     * means empty. On the other path each card gets its own entry.
     */
    private void addCards(SNGJPCard newCard, int requestType) {
        if (newCard == null) return;
        if (appContext.appConfig().isSpinsUltraEnabled() || requestType == SpinsType.SPINS_OVERDRIVE.getRequestType()) {

            // first card of this group
            if (!groupIdEntryMap.containsKey(newCard.getCardPropertiesId())) {
                // A card rejected by canAddGame gets no entry, although cardIdEntryMap still holds
                // it.
                if (canAddGame(newCard)) {
                    PGSngJpLobbyEntry newEntry = LobbyConverterUtils.toSngJpEntry(newCard, moneyType, mtctNameResolver);
                    if (newEntry.getCardType() == CardType.SPINS_ULTRA ||
                            newEntry.getCardType() == CardType.SPINS_EXPO_ULTRA) {
                        // An ultra card that opens a group moves its id into the ultra slot and
                        // empties the regular slot; for example, ultra card 42 gives ultraId 42
                        // and sngJpId 0.
                        newEntry.setUltraId(newEntry.getSngJpId());
                        newEntry.setUltraName(StringExUtils.makeString(newCard.getName(), mtctNameResolver));
                        newEntry.setSngJpId(0);
                    } else if (newEntry.getCardType() == CardType.SPINS_NORMAL ||
                            newEntry.getCardType() == CardType.SPINS_EXPO) {
                        newEntry.setSngJpId(newCard.getSngJPId());
                        newEntry.setName(StringExUtils.makeString(newCard.getName(), mtctNameResolver));
                    }

                    if (groupIdEntryMap.containsKey(newEntry.getCardPropertiesId())) {
                        newEntry.setSngJpIdList(groupIdEntryMap.get(newEntry.getCardPropertiesId()).getSngJpIdList());
                    }
                    // The card's id is also recorded on the entry through setSngJpIdInList.
                    newEntry.setSngJpIdInList(newCard.getSngJPId());

                    groupIdEntryMap.put(newEntry.getCardPropertiesId(), newEntry);
                }

            } else {
                if (canAddGame(newCard)) {
                    // oldEntry is edited in place, and an occupied slot is kept, so a second ultra
                    // card for the same group does not replace the first one's id or name.
                    PGSngJpLobbyEntry oldEntry = groupIdEntryMap.get(newCard.getCardPropertiesId());

                    if (newCard.getCardType() == CardType.SPINS_ULTRA.ordinal() ||
                            newCard.getCardType() == CardType.SPINS_EXPO_ULTRA.ordinal()) {
                        if (oldEntry.getUltraId() == 0) {
                            oldEntry.setUltraId(newCard.getSngJPId());
                            oldEntry.setUltraName(StringExUtils.makeString(newCard.getName(), mtctNameResolver));
                        }
                    } else {
                        if (newCard.getCardType() == CardType.SPINS_NORMAL.ordinal() ||
                                newCard.getCardType() == CardType.SPINS_EXPO.ordinal()) {
                            if (oldEntry.getSngJpId() == 0) {
                                oldEntry.setSngJpId(newCard.getSngJPId());
                                oldEntry.setName(StringExUtils.makeString(newCard.getName(), mtctNameResolver));
                            }
                        }
                    }
                    // The stored entry is replaced by this copy, which is where the combined card
                    // type is set.
                    PGSngJpLobbyEntry newEntry = new PGSngJpLobbyEntry(oldEntry);
                    if (newEntry.getUltraId() > 0 && newEntry.getSngJpId() > 0) {
                        if ((newCard.getCardType() != CardType.SPINS_ULTRA.ordinal() || newEntry.getCardType().ordinal() != CardType.SPINS_ULTRA.ordinal())
                                || (newCard.getCardType() != CardType.SPINS_EXPO_ULTRA.ordinal() || newEntry.getCardType().ordinal() != CardType.SPINS_EXPO_ULTRA.ordinal())
                                ) {
                            // When both slots are filled, the type becomes SPINS_BOTH if the
                            // arriving card is ultra or normal, and SPINS_EXPO_BOTH otherwise. For
                            // example, a group holding ultra 42 that receives normal card 17
                            // becomes SPINS_BOTH with sngJpId 17 and ultraId 42.
                            if (newCard.getCardType() == CardType.SPINS_ULTRA.ordinal() ||
                                    newCard.getCardType() == CardType.SPINS_NORMAL.ordinal()) {
                                newEntry.setCardType(CardType.SPINS_BOTH);
                            } else {
                                newEntry.setCardType(CardType.SPINS_EXPO_BOTH);
                            }
                        }
                    }

                    // The group's id list is carried onto the replacing entry before this card's
                    // id is recorded.
                    if (groupIdEntryMap.containsKey(newEntry.getCardPropertiesId())) {
                        newEntry.setSngJpIdList(groupIdEntryMap.get(newEntry.getCardPropertiesId()).getSngJpIdList());
                    }
                    newEntry.setSngJpIdInList(newCard.getSngJPId());

                    groupIdEntryMap.put(newEntry.getCardPropertiesId(), newEntry);
                }
            }
        } else {
            // On the flat path, cards with type values 2 and 3 are skipped without calling
            // canAddGame. Every other card gets its own entry, keyed by its id, with its id and
            // name in the regular slot.
            if (newCard != null &&
                    newCard.getCardType() != 2 &&
                    newCard.getCardType() != 3) {
                PGSngJpLobbyEntry newEntry = LobbyConverterUtils.toSngJpEntry(newCard, moneyType, mtctNameResolver);

                if (groupIdEntryMap.containsKey(newEntry.getCardPropertiesId())) {
                    newEntry.setSngJpIdList(groupIdEntryMap.get(newEntry.getCardPropertiesId()).getSngJpIdList());
                }
                newEntry.setSngJpIdInList(newCard.getSngJPId());
                newEntry.setSngJpId(newCard.getSngJPId());
                newEntry.setName(StringExUtils.makeString(newCard.getName(), mtctNameResolver));

                groupIdEntryMap.put(newEntry.getSngJpId(), newEntry);
            }
        }
    }

    // Decides from the current tab and jackpot tab mode whether the card is shown
    private boolean canAddGame(SNGJPCard sngjpCard) {
        // The raw card type is mapped first: the two expo ordinals map to their own types, value 1
        // maps to SPINS_NORMAL, and any other value counts as SPINS_ULTRA.
        boolean shouldAdd = true;
        CardType gameType;
        if (sngjpCard.getCardType() == CardType.SPINS_EXPO.ordinal() ||
                sngjpCard.getCardType() == CardType.SPINS_EXPO_ULTRA.ordinal()
        ) {
            if (sngjpCard.getCardType() == CardType.SPINS_EXPO.ordinal()) {
                gameType = CardType.SPINS_EXPO;
            } else {
                gameType = CardType.SPINS_EXPO_ULTRA;
            }
        } else if (sngjpCard.getCardType() == 1) {
            gameType = CardType.SPINS_NORMAL;
        } else {
            gameType = CardType.SPINS_ULTRA;
        }

        // tab is spins
        if (spinsRequestType == 0) {
            //mode is spins and game is spins
            if ((GlobalUtilsKt.getSngJackpotTabMode() == 1 ||
                    GlobalUtilsKt.getSngJackpotTabMode() == 3) &&
                    gameType == CardType.SPINS_NORMAL) {
                // For example, on the spins tab with mode 3 and ultra disabled, normal cards are
                // hidden but ultra cards stay, because the next test needs ultra enabled when the
                // mode is 3.
                shouldAdd = false;
            }
            //mode is ultra and game is ultra
            else if ((GlobalUtilsKt.getSngJackpotTabMode() == 2 ||
                    (GlobalUtilsKt.getSngJackpotTabMode() == 3 && appContext.appConfig().isSpinsUltraEnabled())) &&
                    gameType == CardType.SPINS_ULTRA) {
                // Mode 2 hides ultra cards whether or not ultra is enabled.
                shouldAdd = false;
            }
        }

        // tab is expo
        else if (spinsRequestType == 1) {
            //mode is expo and game is expo
            if ((GlobalUtilsKt.getSngJackpotExpoTabMode() == 1 ||
                    GlobalUtilsKt.getSngJackpotExpoTabMode() == 3) &&
                    gameType == CardType.SPINS_EXPO) {
                shouldAdd = false;
            }

            //mode is expo ultra and game is expo ultra
            else if ((GlobalUtilsKt.getSngJackpotExpoTabMode() == 2 ||
                    (GlobalUtilsKt.getSngJackpotExpoTabMode() == 3 && appContext.appConfig().isSpinsUltraEnabled())) &&
                    gameType == CardType.SPINS_EXPO_ULTRA) {
                // The expo tab mirrors the spins tab, reading the expo tab mode and testing expo
                // types.
                shouldAdd = false;
            }
        }

        // Request types other than 0 and 1 reach here with shouldAdd still true, so every card is
        // shown.
        return shouldAdd;
    }

    /**
     * The listener and a sorted copy of the entries are taken under the lock, and the callback
     * runs after the lock is released. With no listener no list is built, but the debug dump still
     * runs.
     */
    @Override
    protected void deliverUiUpdate() {
        Listener listener;
        List<PGSngJpLobbyEntry> list = null;
        synchronized (lock) {
            listener = (Listener) this.listener;
            if (listener != null) {
                list = sortSngJpCardsArray(groupIdEntryMap.values());
            }
            if (LoggerD.isLoggableD()) log(groupIdEntryMap);
        }

        if (listener != null) {
            listener.sngJpLobbyWasUpdated(list);
        }
    }

    /**
     * Returns a new sorted list and leaves the input collection unchanged. Entries are ordered
     * ascending by buy-in plus fee, then by win-up-to amount, then by sngJpId. For example, two
     * entries both at buy-in 10 and fee 1 with win-up-to 500 and 1000 put the 500 entry first. On
     * a full tie, ultra-only entries have sngJpId 0 and so sort ahead.
     */
    public <T extends PGSngJpLobbyEntry> List<T> sortSngJpCardsArray(Collection<? extends T> list) {
        Comparator<PGSngJpLobbyEntry> cardsComrator = new Comparator<PGSngJpLobbyEntry>() {
            public int compare(PGSngJpLobbyEntry firstGame, PGSngJpLobbyEntry secondGame) {

                int comparator = (int) ((firstGame.getBuyIn() + firstGame.getTourneyFee()) - (secondGame.getBuyIn() + secondGame.getTourneyFee()));
                if (comparator == 0) {
                    comparator = (int) (firstGame.getWinUpToAmount() - secondGame.getWinUpToAmount());
                }
                if (comparator == 0) {
                    comparator = (firstGame.getSngJpId() - secondGame.getSngJpId());
                }
                return comparator;
            }
        };

        List<T> sortedList = new ArrayList<T>(list);
        Collections.sort(sortedList, cardsComrator);
        return sortedList;
    }
}

/*
 * Wraps an embedded queue: push and remove go to it, and peek can also draw from an ordered list
 * of pluggable queues and one replaceable pluggable queue. Each listed queue's top is compared
 * with the embedded top, and the first non-null result wins. Only if every list comparison yields
 * null is the single pluggable queue compared with the embedded top. All paths share grandLock.
 */
package com.zenrino.ui.dialog.impl;

import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

import java.util.ArrayList;

/**
 * Proxy queue: the queues in the pluggable list are consulted in order first,
 * then the pluggable queue and the embedded queue are compared by normal priority logic.
 */
public class DialogProxyQueue implements IDialogQueue {

    private final IDialogQueue embeddedQueue;

    private IDialogQueue plugableQueue;

    ArrayList< IDialogQueue> quelist = new ArrayList<IDialogQueue>();

    public DialogProxyQueue(IDialogQueue embeddedQueue) {
        this.embeddedQueue = embeddedQueue;
    }

    @Override
    public IDialogPresenter push(IDialogPresenter presenter) {
        return embeddedQueue.push(presenter);
    }

    @Override
    public IDialogPresenter peekTopEntry() {
        synchronized (DialogManager.grandLock) {

            // Because each list entry is compared with the embedded top, a non-empty list and a
            // non-empty embedded queue always give a result here, so the single pluggable queue is
            // consulted only when that yields null.
            IDialogPresenter thisPresenter = quelistpeekTopEntry();

            if( null == thisPresenter ){
                thisPresenter = ( plugableQueue != null) ? plugableQueue.peekTopEntry() : null;
                return DialogManager.selectHigherPriorityPresenter(thisPresenter, embeddedQueue.peekTopEntry());
            }
            else{
                return thisPresenter;
            }
        }
    }

    @Override
    public IDialogPresenter remove(IDialogPresenter dialogPresenter) {
        // Removal is offered to the listed queues first, then to the embedded queue, whose new
        // head is what the caller receives.
        removeFromList( dialogPresenter );
        return embeddedQueue.remove(dialogPresenter);
    }

    public void replacePlugableQueue(IDialogQueue newQueue) {
        synchronized (DialogManager.grandLock) {
            this.plugableQueue = newQueue;
        }
    }


    public void addPluggableQueue(IDialogQueue newQueue) {
        synchronized (DialogManager.grandLock) {
            quelist.add( newQueue);
        }
    }

    public void clearPluggableQueueList(){
        quelist.clear();
    }

    //the first non-null entry in list order wins
    public IDialogPresenter quelistpeekTopEntry(){
        IDialogPresenter dp = null;
        for( int i = 0; i < quelist.size() ; i++)
        {
            dp = peekTopEntry( quelist.get(i));
            if(dp!=null){
              break;
            }
        }
        return dp;
    }

    public IDialogPresenter peekTopEntry(IDialogQueue attachedQueue) {
        synchronized (DialogManager.grandLock) {
            // A null attached queue reduces this to the embedded queue's top.
            IDialogPresenter presenter = (attachedQueue != null) ? attachedQueue.peekTopEntry() : null;
            return DialogManager.selectHigherPriorityPresenter(presenter, embeddedQueue.peekTopEntry());
        }
    }

    public IDialogPresenter removeFromList( IDialogPresenter dialogPresenter ){
        synchronized (DialogManager.grandLock) {
            IDialogPresenter returnpresenter = null;
            for( int i = 0; i < quelist.size() ; i++) {
                returnpresenter = quelist.get(i).remove(dialogPresenter);
                // Each listed queue's remove returns its head after the call, so the loop stops at
                // the first listed queue that still has a head.
                if( returnpresenter != null ){
                    break;
                }
            }
            return returnpresenter;
        }
    }
}

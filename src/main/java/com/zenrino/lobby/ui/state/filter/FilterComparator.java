/*
 * Defines a comparator whose sort order comes paired with two toast messages, one for this order
 * and one for its reverse. reverse() lazily builds and caches a single inner Reverse view that
 * shares the outer comparator's state. The view negates every comparison and swaps the two
 * messages, so the reversed order reports the outer's reverse message.
 */
package com.zenrino.lobby.ui.state.filter;

import java.util.Comparator;

public abstract class FilterComparator<T> implements Comparator<T> {

    private final String toasterMessage;
    private final String reverseToasterMessage;
    /**
     * Cache for the reversed view; stays null until reverse() is first called.
     */
    protected FilterComparator<T> reverseOne;

    public FilterComparator(String toasterMessage, String reverseToasterMessage) {
        this.toasterMessage = toasterMessage;
        this.reverseToasterMessage = reverseToasterMessage;
    }

    public String getToasterMessage() {
        return this.toasterMessage;
    }

    protected String getReverseToasterMessage() {
        return this.reverseToasterMessage;
    }

    /**
     * Reverse.compare delegates here, so a subclass that overrides this changes how the reversed
     * order is computed.
     */
    protected int compareReverse(T t1, T t2) {
        return -compare(t1, t2);
    }

    /**
     * Each call after the first returns the same Reverse instance.
     */
    public FilterComparator<T> reverse() {
        if (this.reverseOne == null)
            this.reverseOne = new Reverse();
        return this.reverseOne;
    }

    /**
     * The super(null, null) messages are never read, because both getters are overridden to pull
     * the swapped text from the outer instance.
     */
    private class Reverse extends FilterComparator<T> {

        public Reverse() {
            super(null, null);
        }

        @Override
        protected String getReverseToasterMessage() {
            return FilterComparator.this.getToasterMessage();
        }

        @Override
        public String getToasterMessage() {
            return FilterComparator.this.getReverseToasterMessage();
        }

        @Override
        public int compare(T o1, T o2) {
            return FilterComparator.this.compareReverse(o1, o2);
        }

        /**
         * Reversing the reversed view through Comparator.reversed() gives back the original
         * comparator rather than a new wrapper.
         */
        @Override
        public Comparator<T> reversed() {
            return FilterComparator.this;
        }

    }
}

/*
 * Empty class with no fields or methods.
 */
package com.zenrino.core.ui;

public class FragmentIntent {

}

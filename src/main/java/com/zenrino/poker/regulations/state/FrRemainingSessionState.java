/*
 * Empty package-private class with no fields or methods.
 */
package com.zenrino.poker.regulations.state;

class FrRemainingSessionState
{

}

/*
 * Minimal state machine: a Machine holds one active State, and on each switch it calls exit on the
 * old state before enter on the new one.
 */
package com.zenrino.utils;

public class BasicStateMachine {
  
  private BasicStateMachine() {
  }
  
  public static abstract class State {
    public String toString() {
      return getClass().getSimpleName();
    }
    
    public void exit() {  
    }
    
    public abstract void enter();
  }
  
  
  public static class Machine<T extends BasicStateMachine.State> {
    protected T activeState;
    
    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    
    /**
     * A mismatch between the current and expected state is only logged, and the switch still
     * happens. Passing null as newState exits the current state and leaves none active.
     */
    protected void switchToState(T expectedOldState, T newState) {
      if (activeState != expectedOldState && log.isLoggableE()) {
        log.e("switchToState: unexpected current state: " + activeState + " , expected " + expectedOldState);
      }
      if(log.isLoggableD()) log.d("switchToState from: " + expectedOldState + " to: " + newState);
      T prevState = activeState;
      if(prevState != null) {
        prevState.exit();
      }
      activeState = newState;
      if(activeState != null) {
        activeState.enter();
      }
      
    }

  }

}

/*
 * Holder for four URL-derived values, read by position from the array the extractor builds.
 */
package com.zenrino.utils;

public class BwinexData {

  private boolean loggedIn = false;
  private String userName;
  private String sso;
  private String superCookie;
  private String partnetSessionId;
  
  /**
   * Expects an array of at least four entries. loggedIn becomes true only when the first and
   * second entries are both non-null, so an empty segment ("") still counts as present.
   */
  BwinexData(String[] data) {
    userName = data[0];
    sso = data[1];
    superCookie = data[2];
    partnetSessionId = data[3];
            
    if(userName != null && sso != null) {
      loggedIn = true;
    }    
  }
  
  public boolean isLoggedIn() {
    return loggedIn;
  }

  public String getUserName() {
    return userName;
  }

  public String getSso() {
    return sso;
  }

  public String getSuperCookie() {
    return superCookie;
  }

  public String getPartnetSessionId() {
    return partnetSessionId;
  }
  
  @Override
  public String toString() {
    return "BwinexData{" +
            "loggedIn=" + loggedIn +
            ", userName='" + userName + '\'' +
            ", sso='" + sso + '\'' +
            ", superCookie='" + superCookie + '\'' +
            ", partnetSessionId='" + partnetSessionId + '\'' +
            '}';
  }
}

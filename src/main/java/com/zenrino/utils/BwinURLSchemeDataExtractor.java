package com.zenrino.utils;

public class BwinURLSchemeDataExtractor {
  
  public static BwinexData extractData(String url) {     
    return new BwinexData(parseUrl(url));
  }
  
  private static String[] parseUrl(String url) {
    String[] dataArr = new String[4];
    if(url.contains("//")) {
      String userInfo = url.substring(url.indexOf("//") + 2);
      
      String[] splitLinks = userInfo.split("/");
      
      for(int i = 0; i < splitLinks.length && i < dataArr.length; i++) {
        dataArr[i] = splitLinks[i];
      }  
    }
    return dataArr;
  }

}

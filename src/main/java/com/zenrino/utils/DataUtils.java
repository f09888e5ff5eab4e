/*
 * Saves and loads string data by key as a file named key plus ".json" in the platform files
 * directory, reached through FileUtils.
 */
package com.zenrino.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class DataUtils {
  
  public static void writeData(String key, String json) {
    FileUtils.saveToFilesDirectory(makeFileName(key),
        json.getBytes());
  }

  public static String readString(String key) {
    byte[] bytes = readBytes(key);
    if(bytes != null) {
      return new String(bytes, Charset.forName("UTF-8"));
    }
    
    return null;
  }
  
  /**
   * Returns null when the file cannot be opened or reading throws IOException; readString then
   * returns null too, and otherwise decodes the bytes as UTF-8.
   */
  public static byte[] readBytes(String key) {
    InputStream stream = FileUtils.openFilesDirectoryStream(makeFileName(key));
    if(stream != null) {
      try {
        return FileUtils.readBytesFromStream(stream);
      } catch (IOException e) {
        return null;
      }
    } else {
      return null;
    }
  }
  
  private static String makeFileName(String key) {
    return key + ".json";
  }
}

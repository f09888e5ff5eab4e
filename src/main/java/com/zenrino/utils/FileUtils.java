/*
 * Static file helpers. Three methods forward to the NativeUtilityFactory singleton for assets and
 * the files directory; the rest work on plain paths with java.io, copy in 4 KB chunks and create
 * parent folders before writing. Most failures are logged through LoggerD and signalled by a null
 * return rather than thrown.
 */
package com.zenrino.utils;

import com.zenrino.core.ui.factory.NativeUtilityFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class FileUtils {

  public static InputStream openAssetStream(String path) {
    return NativeUtilityFactory.instance().openAssetStream(path);
  }

  public static InputStream openFilesDirectoryStream(String path) {
    return NativeUtilityFactory.instance().openFilesDirectoryStream(path);
  }

  public static void saveToFilesDirectory(String path, byte[] data) {
    NativeUtilityFactory.instance().saveToFilesDirectory(path, data);
  }

  /**
   * Reads until read returns 0 or -1 and leaves the input stream open for the caller to close.
   */
  public static byte[] readBytesFromStream(InputStream is) throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024 * 4];
    int len;
    while ((len = is.read(buffer)) > 0) {
      bos.write(buffer, 0, len);
    }

    byte[] result = bos.toByteArray();
    bos.close();
    return result;
  }

  /**
   * Any read or write failure is rethrown as RuntimeException, so a normal return is always true;
   * neither stream is closed here.
   */
  public static boolean readBytesFromStreamToStream(InputStream is, OutputStream os) {
    byte[] buffer = new byte[1024 * 4];
    int len;
    try {
      while ((len = is.read(buffer)) > 0) {
        os.write(buffer, 0, len);
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return true;
  }

  public static void deleteFileFromPath(String path) {
    File f = new File(path);
    if (f.exists()) {
      f.delete();
    }
  }

  /**
   * Returns the text after the last '/': "a/b/c.png" gives "c.png", while a string with no '/' or
   * one ending in '/' gives null.
   */
  public static String fileNameFromPathOrUrl(String pathOrUrl) {
    int pos = pathOrUrl.lastIndexOf('/');
    if (pos == -1 || pos == pathOrUrl.length() - 1) return null;

    return pathOrUrl.substring(pos + 1, pathOrUrl.length());
  }

  /**
   * newPath must have a parent directory component. Missing parent folders are created first, and
   * if that fails the move is skipped with a log line.
   */
  public static void moveFile(String currentPath, String newPath) {
    File src = new File(currentPath);
    File dst = new File(newPath);

    // If directory of new path does not exist, create it
    if (!dst.getParentFile().exists()) {
      if (!dst.getParentFile().mkdirs()) {
        if (LoggerD.isLoggableE()) LoggerD.e("Failed to create stream for path: " + newPath);
        return;
      }
    }

    src.renameTo(dst);
  }

  public static InputStream openInputStream(String path) {
    if (!(new File(path).exists())) {
      return null;
    }

    FileInputStream stream = null;
    try {
      stream = new FileInputStream(path);
    } catch (FileNotFoundException e) {
      if (LoggerD.isLoggableE()) LoggerD.e("Failed to read data from path: " + path + ", error:" + e.toString());
    }

    return stream;
  }

  /**
   * Deletes any existing file at path first. Returns null if creating the parents, deleting or
   * opening fails; otherwise the caller owns the stream and must close it.
   */
  public static OutputStream openOutputStream(String path) {

    File dir = new File(path);

    if (!dir.getParentFile().exists()) {
      if (!dir.getParentFile().mkdirs()) {
        if (LoggerD.isLoggableE()) LoggerD.e("Failed to create stream for path: " + path);
        return null;
      }
    }

    File file = new File(path);
    if (file.exists() && !file.delete()) {
      if (LoggerD.isLoggableE()) LoggerD.e("Failed to removed file: " + path);
      return null;
    }

    FileOutputStream stream = null;
    try {
      stream = new FileOutputStream(path);
    } catch (FileNotFoundException e) {
      if (LoggerD.isLoggableE()) LoggerD.e("Failed to create output stream for path: " + path + ", error:" + e);
    }

    return stream;
  }

  /**
   * A missing directory is created (one level only) and left empty. Otherwise each child whose
   * bare name is not excluded is deleted, but File.delete leaves non-empty subdirectories in
   * place.
   */
  public static void clearDir(String fullPath, List<String> exludedFolders) {
    File dir = new File(fullPath);
    if (!dir.exists()) {
      dir.mkdir();
      return;
    }
    String[] children = dir.list();
    boolean checkExcluded = exludedFolders != null && !exludedFolders.isEmpty();
    for (String child : children) {
      if (!checkExcluded || !exludedFolders.contains(child)) {
        new File(fullPath, child).delete();
      }
    }
  }
}

/*
 * Static helpers that convert between int arrays and Integer lists and search arrays by identity
 * or equals.
 */
package com.zenrino.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArrayUtils {

  public static <T> Boolean isNullOrEmpty(T[] arr) {
    return arr == null || arr.length == 0;
  }

  /**
   * Returns null for null input and an empty list for an empty array, keeping element order.
   */
  public static List<Integer> toList(int[] arr) {
    if (arr == null) return null;
    List<Integer> res = new ArrayList<Integer>();
    for (int countryId : arr) {
      res.add(countryId);
    }
    return res;
  }

  /**
   * Unboxes each element in iteration order, so a null element throws NullPointerException; a null
   * list yields null.
   */
  public static int[] toArray(List<Integer> list) {
    if(list == null) return null;
    int[] res = new int[list.size()];
    int idx = 0;
    Iterator<Integer> iterator = list.iterator();
    while (iterator.hasNext()) {
      res[idx] = iterator.next();
      idx++;
    }
    return res;
  }

  public static boolean contains(int[] array, int entry) {
    for (int i : array) {
      if (i == entry) {
        return true;
      }
    }
    return false;
  }

  /**
   * Matches by reference or equals, so a null entry matches only null elements; the array itself
   * must be non-null.
   */
  public static <T> boolean contains(T[] array, T entry) {
    for (T i : array) {
      if (i == entry || (entry != null && entry.equals(i))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the first matching index, or -1 when nothing matches.
   */
  public static <T> int indexOf(T[] array, T entry) {
    for (int i = 0; i < array.length; i++) {
      T arrayEntry = array[i];
      if (arrayEntry == entry || (entry != null && entry.equals(arrayEntry))) {
        return i;
      }
    }
    return -1;
  }

}

/*
 * A list that can be changed while it is being walked. While an iterator is active, additions and
 * removals wait in entriesToAdd and entriesToRemove and are applied when that iterator is
 * recycled. One lock object, which callers may supply, guards all access. The newest entry sits at
 * the end and the iterator walks backwards, so newest entries come first. Only one iterator may
 * exist at a time, so each iterator() call must be paired with recycle.
 */
package com.zenrino.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DynamicList<T> {

  protected final List<T> entries;

  protected volatile It activeIterator;

  protected final List<T> entriesToAdd;

  protected final Set<T> entriesToRemove;

  protected final Object lock;

  public DynamicList() {
    super();
    this.lock = new Object();
    entries = new ArrayList<T>();
    entriesToAdd = new ArrayList<T>();
    entriesToRemove = new HashSet<T>();
  }

  public DynamicList(Object lock) {
    super();
    this.lock = lock;
    entries = new ArrayList<T>();
    entriesToAdd = new ArrayList<T>();
    entriesToRemove = new HashSet<T>();
  }

  /**
   * An entry already waiting in entriesToAdd is ignored. Adding an existing entry again moves it
   * to the end: [a, b, c] with b added becomes [a, c, b], which iterates b, c, a.
   */
  public void addEntry(T entry) {
    synchronized (lock) {
      if (entriesToAdd.contains(entry)) return;

      if (activeIterator == null) {
        addOrReorderToTop(entries, entry);
      } else {
				addOrReorderToTop(entriesToAdd, entry);
      }
    }
  }

  public void removeEntry(T entry) {
    synchronized (lock) {
      if (activeIterator == null) {
        entries.remove(entry);
      } else {
        // Removal is only marked, so the iterator's index into entries stays valid; any pending
        // add of the same entry is dropped.
        entriesToRemove.add(entry);
        entriesToAdd.remove(entry);
      }
    }
  }

  public It iterator() {
    synchronized (lock) {
      if (activeIterator != null) {
        throw new IllegalStateException("Iterator already allocated and not recycled !");
      } else {
        activeIterator = new It();
        return activeIterator;
      }
    }
  }

  public void recycleIterator(Iterator<T> it) {
    synchronized (lock) {
      if (activeIterator != it) throw new IllegalStateException("Try to recycle not active iterator");

      activeIterator = null;

      // Removals are applied before additions, so an entry removed and then added again during the
      // same pass ends up present.
      if (!entriesToRemove.isEmpty()) {
        entries.removeAll(entriesToRemove);
        entriesToRemove.clear();
      }
      if (!entriesToAdd.isEmpty()) {
        for (T entry : entriesToAdd) {
          addOrReorderToTop(entries, entry);
        }
        entriesToAdd.clear();
      }
    }
  }

	private void addOrReorderToTop(List<T> listToAdd, T entry) {
		int index = listToAdd.indexOf(entry);
		if (index >= 0) {
			if (index == listToAdd.size() - 1 || listToAdd.size() == 1) {
				return;
			} else {
				listToAdd.remove(index);
			}
		}
		listToAdd.add(entry);
	}

  public class It implements Iterator<T> {

    private final int rangeFrom;

    private int idx;

    private T lockedEntry;

    private It() {
      // The start index is fixed here; entries is not changed while this iterator is active, so
      // every index stays in range.
      rangeFrom = entries.size() - 1;
      idx = rangeFrom;
    }

    public void recycle() {
      recycleIterator(this);
    }

    public boolean hasNext() {
      synchronized (lock) {
        if (activeIterator != this) throw new IllegalStateException("Iterator is not assigned to the list anymore !");

        if (lockedEntry != null) {
          return true;
        }

        T entry;
        while (idx >= 0) {
					entry = entries.get(idx--);
          if (entriesToRemove.contains(entry)) {
            continue; // entry scheduled for removal
          }

          lockedEntry = entry;
          break;
        }

        return lockedEntry != null;
      }
    }

    public T next() {
      synchronized (lock) {
        if (!hasNext()) {
          throw new IndexOutOfBoundsException("There is no more items!");
        } else {
          T result = lockedEntry;
          lockedEntry = null;
          // The locked entry may have been marked for removal between hasNext and next, and in
          // that case next returns null instead of it.
          if (entriesToRemove.contains(result)) {
            result = null;
          }
          return result;
        }
      }
    }
  }

}

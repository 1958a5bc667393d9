package com.seldelio.plus.app.clipboard;

/**
 * A list adapter seen as the source of selection keys: each item is its own key.
 */
public interface ItemKeySource<T> {

    /** Position of the item in the current list, or -1. */
    int getItemPosition(T item);

    /** Item at the position, or null when the position is out of range. */
    T getItem2(int position);
}

/*
 * Splits a list into chunks. The constructor copies the input, so later changes to the caller's
 * list do not show through, and get() returns a fresh copy of each chunk.
 */
package com.valsarix.utility;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Read-only view of a list as consecutive sub-lists of the given size (the last one may be shorter).
 */
public final class Partition<T> extends AbstractList<List<T>> {

    private final List<T> list;
    private final int chunkSize;

    public Partition(List<T> list, int chunkSize) {
        this.list = new ArrayList<>(list);
        this.chunkSize = chunkSize;
    }

    public static <T> Partition<T> ofSize(List<T> list, int chunkSize) {
        return new Partition<>(list, chunkSize);
    }

    @Override
    public List<T> get(int index) {
        int start = index * chunkSize;
        int end = Math.min(start + chunkSize, list.size());

        // Thrown once the chunk would start past the end of the list.
        if (start > end) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of the list range <0," + (size() - 1) + ">");
        }

        return new ArrayList<>(list.subList(start, end));
    }

    @Override
    public int size() {
        // Example: 10 items in chunks of 3 give ceil(10/3) = 4 chunks, and the last chunk holds
        // only item 9.
        return (int) Math.ceil((double) list.size() / (double) chunkSize);
    }
}

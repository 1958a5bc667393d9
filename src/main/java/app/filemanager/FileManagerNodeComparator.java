/*
 * Sorts file listing nodes so that directories (type 0) come ahead of every other type, breaking
 * ties by case-sensitive name order.
 */
package app.filemanager;

import java.util.Comparator;

/**
 * sortOrder 0 orders FileManagerNode values.
 */
public final class FileManagerNodeComparator implements Comparator {
    public final int sortOrder;

    public FileManagerNodeComparator(int n) {
        this.sortOrder = n;
    }

    @Override
    public final int compare(Object o, Object o2) {
        FileManagerNode fileManagerNode = (FileManagerNode)o;
        FileManagerNode otherNode = (FileManagerNode)o2;
        int n = fileManagerNode.name.compareTo(otherNode.name);
        // directories come first, then nodes are ordered by name
        int n2 = Boolean.compare(otherNode.nodeType == 0, fileManagerNode.nodeType == 0);
        if (n2 == 0) {
            n2 = n;
        }
        return n2;
    }
}

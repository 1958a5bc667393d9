/*
 * Immutable entry in a file listing, holding a name, a numeric type and an enabled flag. The view
 * model builds directories as type 0 and files as type 1. Natural ordering compares names only,
 * while equality and hashing use all three fields.
 */
package app.filemanager;

import androidx.annotation.NonNull;

public final class FileManagerNode implements Comparable {
    public final String name;
    public final int nodeType;
    public final boolean enabled;

    public FileManagerNode(String name, int type, boolean enabled) {
        this.name = name;
        this.nodeType = type;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(@NonNull Object o) {
        // Orders by case-sensitive String.compareTo on names, so two nodes with the same name but
        // different type compare as 0 even though equals returns false.
        return this.name.compareTo(((FileManagerNode) o).name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FileManagerNode)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        FileManagerNode node = (FileManagerNode) obj;
        return (this.name == null ? node.name == null : this.name.equals(node.name)) && this.nodeType == node.nodeType && this.enabled == node.enabled;
    }

    @Override
    public final int hashCode() {
        // Example: a null name, type 1 and enabled true give 0, then 31*0+1 = 1, then 31*1+1 = 32.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = 31 * result + this.nodeType;
        result = 31 * result + (this.enabled ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("FileManagerNode{node='");
        builder.append(this.name);
        builder.append("', nodeType=");
        builder.append(this.nodeType);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append('}');
        return builder.toString();
    }
}

package j6;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for recyclerview-selection's SelectionTracker (androidx.recyclerview.selection, not
 * served by the registries here): only the set of selected keys that adapters read.
 */
public class g_2 {
    /** Keys of the selected items. */
    public final Set<Object> a = new LinkedHashSet<>();
}

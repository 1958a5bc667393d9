/*
 * Predicate that matches an ApplicationInfo whose packageName appears in the given list. test
 * casts its argument, so any other type throws ClassCastException.
 */
package app.di;

import android.content.pm.ApplicationInfo;

import java.util.List;
import java.util.function.Predicate;

public final class PackageNamePredicate implements Predicate {
    public final List packageNames;

    /**
     * The list is stored by reference, not copied.
     */
    public PackageNamePredicate(List list) {
        this.packageNames = list;
    }

    @Override
    public final boolean test(Object obj) {
        return this.packageNames.contains(((ApplicationInfo)obj).packageName);
    }
}

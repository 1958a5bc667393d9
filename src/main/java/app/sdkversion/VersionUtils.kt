/*
 * Decides whether the running device counts as Android 12 or later, using its release SDK level
 * or, on an Android 11 base, a preview codename. Calls to SdkExtensions sit in a nested object,
 * and only code gated on SDK_INT >= R reaches it.
 */
package app.sdkversion

import android.os.Build
import android.os.ext.SdkExtensions

import androidx.annotation.RequiresApi

import java.util.Locale

object VersionUtils {
    /**
     * SdkExtensions exists only from API 30 (R), so every call into this object is placed behind
     * an SDK_INT >= R check.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    object ExtensionVersions {
        fun getExtensionVersion(i: Int): Int {
            return SdkExtensions.getExtensionVersion(i)
        }
    }

    const val BASE_VERSION: Int = 0
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.getExtensionVersion(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.getExtensionVersion(1000000)
        }
    }

    // True when a preview build's codename is at or past the given codename
    @JvmStatic
    fun isPreviewAtLeast(codename: String, buildCodename: String): Boolean {
        // Release builds report the codename REL, so they never count as a preview here.
        if ("REL" == buildCodename) {
            return false
        }
        val buildCodenameUC = buildCodename.uppercase(Locale.ROOT)
        val requiredCodenameUC = codename.uppercase(Locale.ROOT)
        // This is a plain lexicographic comparison of the uppercased codenames: TIRAMISU against S
        // is positive, so true, and R against S is negative, so false.
        return buildCodenameUC.compareTo(requiredCodenameUC) >= 0
    }

    @JvmStatic
    fun isAtLeastAndroid12(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true
        }
        val currentSdk = Build.VERSION.SDK_INT

        // Below S, only an R base can be a preview of S, so anything older returns false without
        // reading the codename.
        return if (currentSdk >= Build.VERSION_CODES.R) {
            isPreviewAtLeast("S", Build.VERSION.CODENAME)
        } else {
            false
        }
    }
}

/*
 * Groups unrelated callbacks in one class with no shared state. It serves as a
 * MaxAdRevenueListener, an implementation of a_2, and a Bundleable.Creator that rebuilds a
 * MediaItem.SubtitleConfiguration from a Bundle. Its static helpers look up an AdcomProto enum
 * descriptor by index, log a prefix joined to a number, and read a flag with a null check.
 */
package app.ui

import android.net.Uri
import android.os.Bundle
import com.applovin.impl.pc_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.explorestack.protobuf.adcom.AdcomProto
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import flags.FlagSet
import kotlin.jvm.internal.Intrinsics

class AdHelper : MaxAdRevenueListener, com.criteo.publisher.s_2.a_2, Bundleable.Creator<Bundleable> {

    companion object {

        @JvmStatic
        fun adcomEnumType(index: Int): Any {
            // enumTypes lists the file's top-level enum descriptors in declaration order, and an
            // index outside that list throws IndexOutOfBoundsException.
            return AdcomProto.getDescriptor().enumTypes[index]
        }

        @JvmStatic
        fun logIndexed(index: Int, prefix: String, tag: String) {
            // For example, prefix "page " and index 3 log "page 3" under tag.
            pc_2.d(tag, StringBuilder(prefix).append(index).toString())
        }

        @JvmStatic
        fun readFlag(reader: FlagSet.Reader, index: Int, message: String): Boolean {
            val value = reader.get(index)
            // If reader.get yields null, this throws with message as the error text; otherwise the
            // value is returned unchanged.
            Intrinsics.checkNotNullExpressionValue(value, message)
            return value
        }
    }

    override fun a_6(): Any {
        // Returns a new i_2 instance on each call.
        return com.criteo.publisher.logging.i_2()
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // The Uri is required, and !! throws if that key is missing. The string entries may come
        // back null, and the two ints default to 0 when absent.
        val uri = bundle.getParcelable<Uri>(MediaItem.SubtitleConfiguration.j)!!
        val firstString = bundle.getString(MediaItem.SubtitleConfiguration.k)
        val secondString = bundle.getString(MediaItem.SubtitleConfiguration.l)
        val firstInt = bundle.getInt(MediaItem.SubtitleConfiguration.m, 0)
        val secondInt = bundle.getInt(MediaItem.SubtitleConfiguration.n, 0)
        val thirdString = bundle.getString(MediaItem.SubtitleConfiguration.o)
        val fourthString = bundle.getString(MediaItem.SubtitleConfiguration.p)
        // The builder starts from the Uri, the six values are copied onto it, and the
        // configuration is then built from the builder.
        val builder = MediaItem.SubtitleConfiguration.Builder(uri)
        builder.b = firstString
        builder.c = secondString
        builder.d = firstInt
        builder.e = secondInt
        builder.f = thirdString
        builder.g = fourthString
        return MediaItem.SubtitleConfiguration(builder)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        val textLiveData = ViewUtils.textLiveData
    }
}

package com.google.android.exoplayer2.analytics

import android.os.Environment
import android.widget.Toast
import com.seldelio.plus.R
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.stripe.android.googlepaylauncher.b_2
import app.ui.SubtitleDownloadTask
import java.io.File
import media.SubtitleTrack
import state.StateHolder
import app.player.callbacks.AssUnzipConsumerC
import app.player.callbacks.SrtUnzipConsumerC
import subtitles.SubtitleCallbacks
import subtitles.VttUnzipConsumerC
import zip.ZipArchiveExtractor

/**
 * The constructor used decides what b and c hold. The event-time form serves invoke, and the
 * two-argument form serves onDownloaded and onComplete, each casting b and c to its own types.
 */
class c_2 : ListenerSet.Event<Any?>, OnCompleteListener<Any?>, SubtitleDownloadTask.Listener {

    override fun invoke(p0: Any?) {
        (p0 as AnalyticsListener).a0(b as AnalyticsListener.EventTime, c as String)
    }

    val b: Any
    val c: Any

    /**
     * Only the event time and the string are kept, and both longs are dropped.
     */
    constructor(eventTime: AnalyticsListener.EventTime, local: String, i: Long, _debugIgnoredVersionName: Long) {
        this.b = eventTime
        this.c = local
    }

    override fun onDownloaded(file: File) {
        val callbacks = b as SubtitleCallbacks
        Log.f("TAG", "file download completed")
        val zipArchiveExtractor =
            ZipArchiveExtractor("subs.zip")
        val pathOfZIP =
            "${callbacks.context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip"
        // The lookup gets the full path of subs.zip under the external files directory.
        val path = zipArchiveExtractor.findEntry(pathOfZIP)
        if (path != null) {
            zipArchiveExtractor.extract(path)
        } else {
            // Without a matching entry, the archive is unpacked by the track's subtitle format
            val groupIndex = c as SubtitleTrack
            // An empty format is treated like null and goes to the toast branch.
            val filter = groupIndex.format()?.takeIf { it.isNotEmpty() }
            when (filter) {
                "vtt" -> {
                    ZipArchiveExtractor("${callbacks.context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .entries().forEach(VttUnzipConsumerC(callbacks, file)::accept)
                }
                "ass" -> {
                    ZipArchiveExtractor("${callbacks.context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .entries().forEach(AssUnzipConsumerC(callbacks, file)::accept)
                }
                "srt" -> {
                    ZipArchiveExtractor("${callbacks.context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .entries().forEach(SrtUnzipConsumerC(callbacks, file)::accept)
                }
                else -> {
                    // This is reached for a missing, empty or unrecognised subtitle format.
                    Toast.makeText(
                        callbacks.context,
                        R.string.cannot_load_subs,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    constructor(b: Any, c: Any) {
        this.b = b
        this.c = c
    }

    override fun onComplete(p0: Task<Any?>) {
        val launcher = b as b_2
        val isReadyState = c as StateHolder
        // Any exception from getResult, ApiException included, is logged and counts as not ready.
        // A null result also gives false, because only an exact true passes.
        val value: Boolean = runCatching {
            p0.getResult(ApiException::class.java) == true
        }.onFailure { error ->
            launcher.f.b(
                "Google Pay check failed.",
                error,
            )
        }.getOrDefault(false)
        launcher.f.c("Google Pay ready? $value")
        // With null as the expected value, the result is stored only if the holder is still unset.
        isReadyState.compareAndSet(null, value)
    }
}

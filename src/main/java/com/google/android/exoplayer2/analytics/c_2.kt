/*
 * Lets one object act as an analytics event or a subtitle download callback, with fields b and c
 * filled by whichever constructor is used. The download path opens subs.zip and either removes the
 * entry named by the external-files path or gives every entry to an unzip consumer chosen by the
 * track's format.
 */
package com.google.android.exoplayer2.analytics

import android.os.Environment
import android.widget.Toast
import com.seldelio.plus.R
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Log
import app.ui.SubtitleDownloadTask
import java.io.File
import subtitles.SubtitleTrack
import app.player.callbacks.AssUnzipConsumer
import app.player.callbacks.SrtUnzipConsumer
import app.player.callbacks.SubtitleLoadSubscriber
import app.player.callbacks.VttUnzipConsumer
import net.lingala.zip4j.ZipFile

/**
 * The constructor used decides what b and c hold. The event-time form serves invoke, and the
 * two-argument form serves onDownloadComplete, casting b and c to its own types.
 */
class c_2 : ListenerSet.Event<Any?>, SubtitleDownloadTask.Callback {

    /**
     * Works only on an instance from the event-time constructor; otherwise casting c to String
     * throws.
     */
    override fun invoke(p0: Any) {
        (p0 as AnalyticsListener).onAudioDecoderReleased(b as AnalyticsListener.EventTime, c as String)
    }

    val b: Any
    val c: Any

    /**
     * The two Long arguments are accepted but not stored.
     */
    constructor(eventTime: AnalyticsListener.EventTime, local: String, i: Long, _debugIgnoredVersionName: Long) {
        this.b = eventTime
        this.c = local
    }

    override fun onDownloadComplete(file: File) {
        // b must be a SubtitleLoadSubscriber from the two-argument constructor, or this cast
        // throws.
        val callbacks = b as SubtitleLoadSubscriber
        Log.d("TAG", "file download completed")
        val zipArchiveExtractor =
            ZipFile("subs.zip")
        val pathOfZIP =
            "${callbacks.player.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip"
        // In zip4j this returns null when no entry has that name, which leads to the else branch.
        val path = zipArchiveExtractor.getFileHeader(pathOfZIP)
        if (path != null) {
            zipArchiveExtractor.removeFile(path)
        } else {
            // Without a matching entry, the archive is unpacked by the track's subtitle format
            val groupIndex = c as SubtitleTrack
            // A null or blank format becomes null, so an empty string reaches the else branch and
            // shows the toast.
            val filter = groupIndex.format?.takeIf { it.isNotEmpty() }
            when (filter) {
                "vtt" -> {
                    // Each format branch reopens the archive at the full external-files path and
                    // passes every entry with the downloaded file to its consumer.
                    ZipFile("${callbacks.player.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .fileHeaders.forEach(VttUnzipConsumer(callbacks, file)::accept)
                }
                "ass" -> {
                    ZipFile("${callbacks.player.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .fileHeaders.forEach(AssUnzipConsumer(callbacks, file)::accept)
                }
                "srt" -> {
                    ZipFile("${callbacks.player.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .fileHeaders.forEach(SrtUnzipConsumer(callbacks, file)::accept)
                }
                else -> {
                    Toast.makeText(
                        callbacks.player,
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
}

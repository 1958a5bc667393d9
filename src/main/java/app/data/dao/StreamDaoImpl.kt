/*
 * Reads and writes Stream rows in the Room table named stream. getAllStreams hands RxRoom a
 * Callable that runs one SELECT and turns each cursor row into a Stream. Six columns go through
 * the constructor, the rest through setters or properties, and list or JSON columns through
 * converter objects. RxRoom re-runs that Callable whenever the stream table is invalidated, so
 * subscribers get a fresh full list after each change. existsById is a blocking one-shot lookup,
 * and the three write methods each call an adapter field inside their own transaction; every
 * blocking method first calls assertNotSuspendingTransaction.
 */
package app.data.dao

import com.seldelio.plus.data.local.EasyPlexDatabase_Impl
import com.seldelio.plus.data.local.entity.Stream
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.data.converter.DateConverter
import app.data.converter.GenreConverter
import app.json.CastJsonConverter
import app.json.CertificationJsonConverter
import app.json.CollectionItemJsonConverter
import app.json.GenreJsonConverter
import app.json.MediaJsonConverter
import app.json.PersonJsonConverter
import java.util.concurrent.Callable
import io.reactivex.Flowable

/**
 * Room DAO implementation for the stream table.
 */
class StreamDaoImpl(
        val database: EasyPlexDatabase_Impl) : StreamDao {

    /**
     * Insert query
     */
    val insertionAdapter = StreamInsertionAdapter(database)

    /**
     * Delete query
     */
    val deletionAdapter = StreamDeletionAdapter(database)

    /**
     * Update query
     */
    val updateAdapter = StreamUpdateAdapter(database)


    /**
     * Returns an observable snapshot of the whole table rather than a single result: each emission
     * is a new List built from a new cursor. Rows come back in whatever order SQLite yields them,
     * since the query has no ORDER BY.
     */
    override fun getAllStreams(): Flowable<List<Stream>> {
        // Zero bind arguments because the SQL has no placeholders. The statement is acquired once
        // per getAllStreams call and shared by every later re-run of call(), so it is not released
        // inside call.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM stream", 0)
        // The array names the tables RxRoom watches. A commit that touches stream, such as one
        // made by insertStream, updateStream or delete below, makes RxRoom invoke call() again and
        // emit the new list.
        return RxRoom.createFlowable(database, arrayOf("stream"), object : Callable<List<Stream>> {
        // Releases the query once the callable is collected.
        protected fun finalize() {
        statement.release()
        }

            // Builds the whole list in one pass. An exception thrown here by a missing column or
            // by a converter reaches subscribers as an error of the Flowable instead of a list.
            override fun call(): List<Stream> {
                // The false and null arguments mean the cursor is used as returned, with no copy
                // and no cancellation signal; the finally at the end of this block closes it.
                val allStreams = query(database, statement, false, null)

                try {
                    // Column positions are resolved by name once, before the loop, so each row
                    // reads by cached index. If any of these 58 names is missing from the table,
                    // getColumnIndexOrThrow throws and no list is emitted.
                    val columnIndexOrThrow = getColumnIndexOrThrow(allStreams, "id")
                    val columnIndexOrThrow1 = getColumnIndexOrThrow(allStreams, "stream_tmdb")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(allStreams, "posterpath_stream")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(allStreams, "title_stream")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(allStreams, "backdrop_path_stream")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(allStreams, "link_stream")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(allStreams, "deviceId")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(allStreams, "skiprecapStartIn")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(allStreams, "hasrecap")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(allStreams, "imdbExternalId")
                    val columnIndexOrThrow10 = getColumnIndexOrThrow(allStreams, "subtitle")
                    val columnIndexOrThrow11 = getColumnIndexOrThrow(allStreams, "type")
                    val columnIndexOrThrow12 = getColumnIndexOrThrow(allStreams, "name")
                    val columnIndexOrThrow13 = getColumnIndexOrThrow(allStreams, "substype")
                    val columnIndexOrThrow14 = getColumnIndexOrThrow(allStreams, "contentLength")
                    val columnIndexOrThrow15 = getColumnIndexOrThrow(allStreams, "overview")
                    val columnIndexOrThrow16 = getColumnIndexOrThrow(allStreams, "genreName")
                    val columnIndexOrThrow17 = getColumnIndexOrThrow(allStreams, "linkpreview")
                    val columnIndexOrThrow18 = getColumnIndexOrThrow(allStreams, "minicover")
                    val columnIndexOrThrow19 = getColumnIndexOrThrow(allStreams, "previewPath")
                    val columnIndexOrThrow20 = getColumnIndexOrThrow(allStreams, "trailerUrl")
                    val columnIndexOrThrow21 = getColumnIndexOrThrow(allStreams, "voteAverage")
                    val columnIndexOrThrow22 = getColumnIndexOrThrow(allStreams, "voteCount")
                    val columnIndexOrThrow23 = getColumnIndexOrThrow(allStreams, "live")
                    val columnIndexOrThrow24 = getColumnIndexOrThrow(allStreams, "premuim")
                    val columnIndexOrThrow25 = getColumnIndexOrThrow(allStreams, "enableStream")
                    val columnIndexOrThrow26 = getColumnIndexOrThrow(allStreams, "enableAdsUnlock")
                    val columnIndexOrThrow27 = getColumnIndexOrThrow(allStreams, "enableDownload")
                    val columnIndexOrThrow28 = getColumnIndexOrThrow(allStreams, "newEpisodes")
                    val columnIndexOrThrow29 = getColumnIndexOrThrow(allStreams, "userHistoryId")
                    val columnIndexOrThrow30 = getColumnIndexOrThrow(allStreams, "vip")
                    val columnIndexOrThrow31 = getColumnIndexOrThrow(allStreams, "hls")
                    val columnIndexOrThrow32 = getColumnIndexOrThrow(allStreams, "streamhls")
                    val columnIndexOrThrow33 = getColumnIndexOrThrow(allStreams, "embed")
                    val columnIndexOrThrow34 = getColumnIndexOrThrow(allStreams, "youtubelink")
                    val columnIndexOrThrow35 = getColumnIndexOrThrow(allStreams, "resumeWindow")
                    val columnIndexOrThrow36 = getColumnIndexOrThrow(allStreams, "resumePosition")
                    val columnIndexOrThrow37 = getColumnIndexOrThrow(allStreams, "isAnime")
                    val columnIndexOrThrow38 = getColumnIndexOrThrow(allStreams, "popularity")
                    val columnIndexOrThrow39 = getColumnIndexOrThrow(allStreams, "views")
                    val columnIndexOrThrow40 = getColumnIndexOrThrow(allStreams, "status")
                    val columnIndexOrThrow41 = getColumnIndexOrThrow(allStreams, "substitles")
                    val columnIndexOrThrow42 = getColumnIndexOrThrow(allStreams, "seasons")
                    val columnIndexOrThrow43 = getColumnIndexOrThrow(allStreams, "runtime")
                    val columnIndexOrThrow44 = getColumnIndexOrThrow(allStreams, "releaseDate")
                    val columnIndexOrThrow45 = getColumnIndexOrThrow(allStreams, "genre")
                    val columnIndexOrThrow46 = getColumnIndexOrThrow(allStreams, "firstAirDate")
                    val columnIndexOrThrow47 = getColumnIndexOrThrow(allStreams, "trailerId")
                    val columnIndexOrThrow48 = getColumnIndexOrThrow(allStreams, "createdAt")
                    val columnIndexOrThrow49 = getColumnIndexOrThrow(allStreams, "updatedAt")
                    val columnIndexOrThrow50 = getColumnIndexOrThrow(allStreams, "hd")
                    val columnIndexOrThrow51 = getColumnIndexOrThrow(allStreams, "downloads")
                    val columnIndexOrThrow52 = getColumnIndexOrThrow(allStreams, "videos")
                    val columnIndexOrThrow53 = getColumnIndexOrThrow(allStreams, "comments")
                    val columnIndexOrThrow54 = getColumnIndexOrThrow(allStreams, "genres")
                    val columnIndexOrThrow55 = getColumnIndexOrThrow(allStreams, "relateds")
                    val columnIndexOrThrow56 = getColumnIndexOrThrow(allStreams, "cast")
                    val columnIndexOrThrow57 = getColumnIndexOrThrow(allStreams, "certifications")
                    // Sizing the list from getCount avoids regrowth. An empty table gives a count
                    // of 0, the loop never runs, and an empty list is emitted rather than null.
                    val arrayList = ArrayList<Stream>(allStreams.getCount())
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0; the loop ends when it returns false after the last row.
                    while (allStreams.moveToNext()) {
                        // The six constructor arguments are id, stream_tmdb, posterpath_stream,
                        // title_stream, backdrop_path_stream and link_stream in that order. They
                        // must stay aligned with the parameter order of Stream's constructor, and
                        // each becomes null when its column holds SQL NULL.
                        val stream = Stream(
                                if (allStreams.isNull(columnIndexOrThrow)) {
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow)
                                },
                                if (allStreams.isNull(columnIndexOrThrow1)) {
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow1)
                                },
                                if (allStreams.isNull(columnIndexOrThrow2)) {
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow2)
                                },
                                if (allStreams.isNull(columnIndexOrThrow3)) {
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow3)
                                },
                                if (allStreams.isNull(columnIndexOrThrow4)) {
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow4)
                                },
                                if (allStreams.isNull(columnIndexOrThrow5)) {
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow5)
                                })

                        // Every remaining column is applied after construction, through a setter
                        // or a property, each reading from the index resolved above for its column
                        // name.
                        stream.setDeviceId(
                                if (allStreams.isNull(columnIndexOrThrow6)) {
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow6)
                                })

                        // For nullable numeric columns the isNull test comes first, so a stored
                        // NULL reaches the setter as null instead of being read as a number; a
                        // stored 0 still arrives as 0.
                        stream.setSkiprecapStartIn(
                                if (allStreams.isNull(columnIndexOrThrow7)) {
                                null
                            } else {
                                allStreams.getInt(columnIndexOrThrow7)
                            })

                        stream.setHasrecap(
                                if (allStreams.isNull(columnIndexOrThrow8)) {
                                null
                                } else {
                                    allStreams.getInt(columnIndexOrThrow8)
                                })

                        stream.setImdbExternalId(
                                if (allStreams.isNull(columnIndexOrThrow9)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow9)
                            })

                        stream.setSubtitle(
                                if (allStreams.isNull(columnIndexOrThrow10)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow10)
                            })

                        stream.setType(
                                if (allStreams.isNull(columnIndexOrThrow11)) {
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow11)
                                })

                        stream.setName(
                                if (allStreams.isNull(columnIndexOrThrow12)) {
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow12)
                                })

                        stream.setSubstype(
                                if (allStreams.isNull(columnIndexOrThrow13)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow13)
                            })

                        // contentLength is read straight as a long with no isNull test, so unlike
                        // the string columns around it, it is never turned into null here.
                        stream.contentLength = allStreams.getLong(columnIndexOrThrow14)
                        stream.setOverview(
                                if(allStreams.isNull(columnIndexOrThrow15)) {
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow15)
                            })

                        stream.setGenreName(
                                if(allStreams.isNull(columnIndexOrThrow16)){
                                null
                                    } else {
                                allStreams.getString(columnIndexOrThrow16)
                            })

                        stream.setLinkpreview(
                                if(allStreams.isNull(columnIndexOrThrow17)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow17)
                            })

                        stream.setMinicover(
                                if(allStreams.isNull(columnIndexOrThrow18)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow18)
                            })

                        stream.setPreviewPath(
                                if(allStreams.isNull(columnIndexOrThrow19)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow19)
                            })

                        stream.setTrailerUrl(
                                if(allStreams.isNull(columnIndexOrThrow20)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow20)
                            })

                        // voteAverage is read directly as a float, while the next column,
                        // voteCount, is stored and restored as nullable text.
                        stream.setVoteAverage(allStreams.getFloat(columnIndexOrThrow21))
                        stream.setVoteCount(
                                if(allStreams.isNull(columnIndexOrThrow22)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow22)
                            })

                        // From live through isAnime the integer columns are read without null
                        // checks and handed over as plain ints. Among them, streamhls,
                        // resumeWindow and resumePosition are assigned as properties instead of
                        // through setters.
                        stream.setLive(allStreams.getInt(columnIndexOrThrow23))
                        stream.setPremuim(allStreams.getInt(columnIndexOrThrow24))
                        stream.setEnableStream(allStreams.getInt(columnIndexOrThrow25))
                        stream.setEnableAdsUnlock(allStreams.getInt(columnIndexOrThrow26))
                        stream.setEnableDownload(allStreams.getInt(columnIndexOrThrow27))
                        stream.setNewEpisodes(allStreams.getInt(columnIndexOrThrow28))
                        stream.setUserHistoryId(allStreams.getInt(columnIndexOrThrow29))
                        stream.setVip(allStreams.getInt(columnIndexOrThrow30))
                        stream.setHls(allStreams.getInt(columnIndexOrThrow31))
                        stream.streamhls = allStreams.getInt(columnIndexOrThrow32)
                        stream.setEmbed(allStreams.getInt(columnIndexOrThrow33))
                        stream.setYoutubelink(allStreams.getInt(columnIndexOrThrow34))
                        stream.resumeWindow = allStreams.getInt(columnIndexOrThrow35)
                        // Like contentLength, resumePosition is read with getLong, so a value past
                        // the Int range such as 3000000000 keeps its full size. resumeWindow, just
                        // above, is limited to Int.
                        stream.resumePosition = allStreams.getLong(columnIndexOrThrow36)
                        stream.setIsAnime(allStreams.getInt(columnIndexOrThrow37))
                        stream.setPopularity(
                                if(allStreams.isNull(columnIndexOrThrow38)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow38)
                            })

                        stream.setViews(
                                if(allStreams.isNull(columnIndexOrThrow39)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow39)
                            })

                        stream.setStatus(
                                if(allStreams.isNull(columnIndexOrThrow40)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow40)
                            })

                        // substitles is stored as a single string. The raw text, or null when the
                        // column is NULL, is passed to DateConverter.fromString, and whatever that
                        // returns is what the setter receives.
                        stream.setSubstitles(
                                DateConverter.fromString(
                                        if(allStreams.isNull(columnIndexOrThrow41)){
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow41)
                                }))

                        // seasons takes the same path, but through GenreConverter.fromString.
                        stream.setSeasons(GenreConverter.fromString(
                                if(allStreams.isNull(columnIndexOrThrow42)){
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow42)
                                }))

                        stream.setRuntime(
                                if(allStreams.isNull(columnIndexOrThrow43)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow43)
                            })

                        stream.setReleaseDate(
                                if(allStreams.isNull(columnIndexOrThrow44)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow44)
                            })

                        stream.setGenre(
                                if(allStreams.isNull(columnIndexOrThrow45)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow45)
                            })

                        stream.setFirstAirDate(
                                if(allStreams.isNull(columnIndexOrThrow46)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow46)
                            })

                        stream.setTrailerId(
                                if(allStreams.isNull(columnIndexOrThrow47)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow47)
                            })

                        stream.setCreatedAt(
                                if(allStreams.isNull(columnIndexOrThrow48)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow48)
                            })

                        stream.setUpdatedAt(
                                if(allStreams.isNull(columnIndexOrThrow49)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow49)
                            })

                        // hd is kept nullable here, unlike the flag columns above that are read as
                        // plain ints.
                        stream.setHd(
                                if(allStreams.isNull(columnIndexOrThrow50)){
                                null
                            } else {
                                allStreams.getInt(columnIndexOrThrow50)
                            })

                        // downloads here and videos below both go through
                        // CollectionItemJsonConverter.fromJson7. The converter receives null for a
                        // NULL column, so its handling of null decides what the setter sees.
                        stream.setDownloads(
                                CollectionItemJsonConverter.fromJson7(
                                if(allStreams.isNull(columnIndexOrThrow51)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow51)
                            }))

                        stream.setVideos(
                                CollectionItemJsonConverter.fromJson7(
                                if(allStreams.isNull(columnIndexOrThrow52)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow52)
                            }))

                        // Each of the last five columns is decoded by its own converter: comments
                        // by PersonJsonConverter, genres by GenreJsonConverter, relateds by
                        // MediaJsonConverter, cast by CastJsonConverter and certifications by
                        // CertificationJsonConverter.
                        stream.setComments(
                                PersonJsonConverter.fromJson4(
                                        if(allStreams.isNull(columnIndexOrThrow53)){
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow53)
                                }))
                        stream.setGenres(GenreJsonConverter.fromJson5(
                                if(allStreams.isNull(columnIndexOrThrow54)){
                                    null
                                } else {
                                    allStreams.getString(columnIndexOrThrow54)
                                }))

                        stream.setRelateds(
                                MediaJsonConverter.fromJson6(
                                if(allStreams.isNull(columnIndexOrThrow55)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow55)
                            }))

                        stream.setCast(
                                CastJsonConverter.fromJson2(
                                if(allStreams.isNull(columnIndexOrThrow56)){
                                null
                            } else {
                                allStreams.getString(columnIndexOrThrow56)
                            }))

                        // certifications is the last column read. A converter throwing here or
                        // above ends the whole call, so one bad row keeps the entire list from
                        // being emitted.
                        stream.setCertifications(
                                CertificationJsonConverter.fromJson3(
                                if(allStreams.isNull(columnIndexOrThrow57)){
                                null
                                    } else {
                                allStreams.getString(columnIndexOrThrow57)
                            }))

                        // Rows are appended in cursor order, so the list mirrors the order the
                        // query returned.
                        arrayList.add(stream)
                    }
                    return arrayList
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a converter
                    // throws. The statement itself stays acquired for the next re-run.
                    allStreams.close()
                }
            }
        })
    }



    /**
     * Blocking check for callers that need an answer right away rather than a Flowable; it does
     * not observe later changes.
     */
    override fun existsById(id: Int): Boolean {
        // EXISTS yields exactly one row with one column holding 1 or 0. That is why the result is
        // read from column 0 of the first row without any name lookup.
        val statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM stream WHERE id = ?)", 1)
        // Bind index 1 is the single ? in the SQL, counted from 1. The Int is widened to a long
        // because the statement binds integers as 64-bit, so id 42 binds as 42L.
        statement.bindLong(1, id.toLong())
        // Room's check that this blocking call is not made from within a suspending transaction's
        // context; it throws there instead of running the query.
        database.assertNotSuspendingTransaction()
        val query = query(database, statement, false, null)
        return try {
            // Traced for id 42: if the row exists, the cursor holds 1, moveToFirst is true,
            // getInt(0) is 1 and the result is true; otherwise it holds 0 and the result is false.
            // The moveToFirst guard also gives false for an empty cursor instead of reading from
            // no row.
            query.moveToFirst() && query.getInt(0) != 0
        } finally {
            // Both cleanups sit in finally, so they run even if reading throws. Unlike in
            // getAllStreams, the statement is released right away because it is used only once.
            query.close()
            statement.release()
        }
    }


    /**
     * Updates [stream].
     */
    override fun updateStream(stream: Stream) {
        // Same guard as existsById, done before the transaction opens so nothing is left
        // half-begun.
        database.assertNotSuspendingTransaction()
        // The transaction makes the adapter's write all-or-nothing. Observers of getAllStreams see
        // the change only once it is committed.
        database.beginTransaction()
        try {
            // The adapter builds and runs the UPDATE for this entity; which row it targets is
            // decided inside StreamUpdateAdapter, not here.
            updateAdapter.handle(stream)
            // Marking success is the last step inside try. If handle throws, this line is skipped
            // and endTransaction rolls the change back.
            database.setTransactionSuccessful()
        } finally {
            // endTransaction runs on every path, committing when marked successful and rolling
            // back otherwise, so the connection is never left inside an open transaction.
            database.endTransaction()
        }
    }


    /**
     * Inserts [stream].
     */
    override fun insertStream(stream: Stream) {
        // Follows the same sequence as updateStream: guard, begin, write, mark success, end.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // How a clash with an existing id is resolved depends on the conflict rule inside
            // StreamInsertionAdapter, not on this method.
            insertionAdapter.insert(stream)
            // Skipped when insert throws, so a failed insert leaves the table unchanged after the
            // rollback.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes [stream], in a transaction as updateStream.
     */
    override fun delete(stream: Stream) {
        // Same guard before the transaction as the other two writes.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // The row to remove is chosen inside StreamDeletionAdapter from the given entity. This
            // method ignores the value handle returns, so it does not check how many rows were
            // removed.
            deletionAdapter.handle(stream)
            database.setTransactionSuccessful()
        } finally {
            // Rolls back if handle threw and commits otherwise; once committed, the change to
            // stream can make getAllStreams emit again.
            database.endTransaction()
        }
    }
}

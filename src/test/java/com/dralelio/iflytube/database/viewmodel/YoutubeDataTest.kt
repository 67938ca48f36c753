/*
 * Checks YoutubeUserDataViewModel and CommonServiceViewModel against the server that
 * startYoutubeStandIn starts for each test instance, with the YouTube host names mapped to it
 * through the iflytube.hosts property. A test calls one request method and awaits the matching
 * LiveData, then checks titles, authors, ids and row types that the server's catalogue defines.
 * SectionListRendererBean turns the raw search and watch-next answers into typed rows, and
 * InfoUtil pulls video ids out of the resulting links. The @After hook stops the server, clears
 * the property and closes the database.
 */
package com.dralelio.iflytube.database.viewmodel

import com.dralelio.iflytube.App
import com.dralelio.iflytube.await
import com.dralelio.iflytube.closeDatabase
import com.dralelio.iflytube.startYoutubeStandIn
import com.dralelio.iflytube.stopStandIn
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.models.SectionListRendererBean
import com.dralelio.iflytube.util.InfoUtil
import com.dralelio.iflytube.util.getAllWatchNextVideo
import com.dralelio.iflytube.waitFor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** YouTube's data through the first commit's view models and callbacks, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class YoutubeDataTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Started in the property initialiser, before init builds the view model, so the hosts
     * property is already set when the view model is created.
     */
    private val youtube = startYoutubeStandIn()
    private val model: YoutubeUserDataViewModel

    init {
        model = YoutubeUserDataViewModel(app)
    }

    @After
    fun stop() {
        stopStandIn(youtube)
        closeDatabase(app)
    }


    @Test
    fun sessionStartsAndFeedsLoad() {
        // The session is awaited first, and the feeds are requested only afterwards.
        model.initYoutubeUserData()
        assertEquals(true, await(model.youtubeUserDataInitSuccess))
        model.pbjVideoRefresh()
        assertEquals(
            listOf("Mountain river timelapse", "Cooking pasta in ten minutes", "Learn Kotlin coroutines", "City lights at night",
                "Kotlin flows explained", "Bread baking for beginners"),
            await(model.youtubePbjVideoSuccess)!!.map { it.title }
        )
        model.youtubeiV1BrowseMusic()
        val music = await(model.youtubeBrowseMusicSuccess)!!
        assertEquals(listOf("Piano Hours", "String Band", "Retro Waves"), music.map { it.author })
        // The first music item's length comes back formatted as hours, minutes and seconds.
        assertEquals("1:00:05", music[0].duration)
    }

    @Test
    fun aNewPlayerIdIsKeptOnlyOnceItsScriptHasBeenRead() {
        System.setProperty("iflytube.hosts", "www.youtube.com=http://127.0.0.1:9") // nothing listens there
        val request = Request.Builder().url("https://www.youtube.com/iframe_api").build()
        // The callback gets a canned iframe_api answer whose scriptUrl names the server's player
        // id, with no network call for that answer itself.
        IframeApiCallback(model).onResponse(model.client.newCall(request),
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""scriptUrl = 'https:\/\/www.youtube.com\/s\/player\/${standin.YoutubeServer.PLAYER_ID}\/w.js'""".toResponseBody()).build())
        // After half a second the player id must still be unset, since its script could not be
        // read.
        Thread.sleep(500)
        assertEquals("", model.defaultpreferences.getString("playerId", ""))

        // With the host mapped back to the server, a fresh session can read the script, and only
        // then are playerId and the signature function stored.
        System.setProperty("iflytube.hosts", "www.youtube.com=${youtube.address}")
        model.initYoutubeUserData()
        waitFor { model.defaultpreferences.getString("playerId", "") == standin.YoutubeServer.PLAYER_ID }
        assertTrue(model.defaultpreferences.getString("sigFunc", "")!!.startsWith("sig=function(a)"))
    }

    @Test
    fun keywordSearchGivesVideoPlaylistAndShortsRows() {
        // The raw search answer becomes five rows whose type numbers must match in order; the
        // first video's link, the playlist row's title and link, and the single short's id are
        // then checked.
        model.getKeywordSearchResult("kotlin")
        val rows = SectionListRendererBean.createGenericResult(await(model.youtubeWordSearchResultSuccess)!!)
        assertEquals(listOf(2, 2, 3, 1, 4), rows.map { it.type })
        assertEquals("https://www.youtube.com/watch?v=aaaaaaaaaa3", rows[0].resultItem!!.url)
        assertEquals("Kotlin lessons", rows[2].resultItem!!.playlistTitle)
        assertEquals("https://www.youtube.com/watch?v=aaaaaaaaaa3&list=PLkotlinlessons", rows[2].resultItem!!.playlistURL)
        assertEquals("ssssssssss3", InfoUtil.getIDFromYoutubeURL(rows[4].shortsList!!.single().url))
    }

    @Test
    fun watchNextMixAndPlaylistListFromTheCatalogue() {
        // Marking a video watched loads five next videos, and the first of them is also published
        // on youtubeNextVideoSuccess.
        model.updateWatchedVideo("https://www.youtube.com/watch?v=aaaaaaaaaa1&pbj=1")
        val next = await(model.youtubeWatchNextVideoSuccess)!!
        assertEquals(5, next.size)
        assertEquals(next[0], model.youtubeNextVideoSuccess.value)

        // The column answer is checked twice: as the video ids getAllWatchNextVideo gathers from
        // it, and as the typed rows createColumnWatchNextResult builds.
        model.getColumnWatchNextResult("https://www.youtube.com/watch?v=aaaaaaaaaa2&list=PLkitchenbasics&pbj=1")
        val column = await(model.youtubeColumnWatchNextResultSuccess)!!
        assertEquals(listOf("aaaaaaaaaa2", "aaaaaaaaaa6", "ssssssssss2"), column.getAllWatchNextVideo().map { InfoUtil.getIDFromYoutubeURL(it.url) })
        val rows = SectionListRendererBean.createColumnWatchNextResult(column, app)
        assertEquals(listOf(1, 5, 2, 2, 2), rows.map { it.type })

        model.updatePlaylistWatchedVideo("https://www.youtube.com/playlist?list=PLkotlinlessons&pbj=1")
        assertEquals(listOf("Learn Kotlin coroutines", "Kotlin flows explained"), await(model.youtubePlaylistVideoSuccess)!!.map { it.title })
        // An unknown playlist posts its own address, without the pbj parameter, on the failure
        // LiveData.
        model.updatePlaylistWatchedVideo("https://www.youtube.com/playlist?list=PLnone&pbj=1")
        assertEquals("https://www.youtube.com/playlist?list=PLnone", await(model.youtubePlaylistVideoFailed))
    }

    @Test
    fun videoLookedUpByIdHasItsFormats() {
        val common = CommonServiceViewModel(app)
        // A lookup by id yields title, duration and four formats in the server's order; the second
        // has an empty acodec, and every format link points under the server's media path for that
        // id.
        common.queryYoutubiById("mmmmmmmmmm2", "https://youtu.be/mmmmmmmmmm2")
        val item = await(common.queryYoutubeiSuccess) as ResultItem
        assertEquals("Summer guitar song", item.title)
        assertEquals("3:32", item.duration)
        assertEquals(listOf("18", "136", "140", "139"), item.formats.map { it.format_id })
        assertEquals("", item.formats[1].acodec)
        assertEquals("m4a", item.formats[2].container)
        assertTrue(item.formats.all { it.url!!.startsWith("https://www.youtube.com/media/mmmmmmmmmm2/") })
    }
}

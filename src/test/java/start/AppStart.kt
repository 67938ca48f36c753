/*
 * Boots the app from SplashActivity in one Robolectric test with native graphics, so drawing the
 * window yields real pixels. Three servers start first and a system property maps the app's hosts
 * onto them. The main screen gets eight seconds of looper idling before it is captured.
 */
package start

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dralelio.iflytube.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.AccountServer
import standin.BackendServer
import standin.YoutubeServer
import java.io.File
import java.time.Duration

/**
 * The README's start command: the app as Android runs it (the Application, SplashActivity, then the
 * main screen it opens), with the stand-in servers running, every permission granted. What the
 * screen then shows is written to target/start/screen.png and its visible texts to
 * target/start/screen.txt. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val youtube = YoutubeServer.start()
        val backend = BackendServer.start()
        val account = AccountServer.start()
        // Comma-separated host=address pairs: three hosts go to the YouTube server, one to the
        // backend and two to the account server.
        System.setProperty("iflytube.hosts", "www.youtube.com=${youtube.address},i.ytimg.com=${youtube.address}," +
            "music.youtube.com=${youtube.address},upgrade.appvendor.example=${backend.address}," +
            "account.appvendor.example=${account.address},account.videoservice.example=${account.address}")
        val app = RuntimeEnvironment.getApplication()
        // Robolectric does not start manifest content providers itself, so Picasso's provider is
        // set up before any screen loads images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.POST_NOTIFICATIONS)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = Robolectric.buildActivity(Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
            as Class<out android.app.Activity>, shadowOf(splash).nextStartedActivity).setup().windowFocusChanged(true).get()
        // Eight seconds of wall time in 50 ms rounds, idling the main looper so results posted
        // from background threads are delivered.
        val end = System.currentTimeMillis() + 8_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val root = main.window.decorView
        val out = File("target/start").apply { mkdirs() }
        // createBitmap rejects a zero width or height, so an unlaid window still gives a 1 by 1
        // bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        collect(root, texts)
        File(out, "screen.txt").writeText(main.javaClass.name + "\n" + texts.joinToString("\n") + "\n")
        println(File(out, "screen.txt").readText())
        listOf(youtube, backend, account).forEach { it.stop() }
    }

    /**
     * Depth-first in child order; a view that is not shown is skipped with its whole subtree, and
     * non-blank text from every TextView, buttons and edit fields included, is kept.
     */
    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}

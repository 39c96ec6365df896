package landetro.mobileapps.akgmch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import backend.BackendServer

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/**
 * The app's start (not part of `mvn test`; run it with -Dtest=StartApp): the backend stand-in, then the
 * manifest's launcher activity; prints what its screen shows and, under native graphics
 * (-Drobolectric.graphicsMode=NATIVE, where Robolectric has them), saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        BackendServer.start()
        println("Backend stand-in: " + BackendServer.baseUrl())
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi")
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val root = Robolectric.buildActivity(screen, launch).setup().get().window.decorView
        println("Screen: " + screen.simpleName)
        shown(root).forEach { println("  $it") }
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return println("No picture: native graphics are off")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png (${root.width}x${root.height})")
    }

    /** Shown texts; an empty field shows its hint, in brackets. */
    private fun shown(view: View): List<String> = when (view) {
        is EditText -> listOf("[${view.text.ifEmpty { view.hint }}]")
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> TestSupport.texts(view)
    }.filter { it.isNotEmpty() }
}

package hu.dorraren.spielone

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.navigation.Navigation
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Starts MainActivity under Robolectric and plays the host's part: on a device FirebaseInitProvider
 * creates the default FirebaseApp and the speech engine reports when it is ready.
 */
abstract class AppTest {
    protected lateinit var activity: MainActivity

    @Before
    fun initFirebase() {
        // A default FirebaseApp may be created only once; clearFirebase after each test lets the
        // next one create it again.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
            .setApplicationId("1:123456789012:android:0123456789abcdef")
            .setApiKey("AIzaSyA0000000000000000000000000000000")
            .setProjectId("spielone-test")
            .build())
    }

    @After
    fun clearFirebase() {
        // Removes the default app so the next test's initializeApp does not find it already
        // created.
        FirebaseApp.clearInstancesForTest()
    }

    protected fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work that setup() posted to the main looper before the test reads any views.
        idle(0)
        return activity
    }

    protected fun idle(millis: Long) {
        // Advances the main looper's clock by millis and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    protected fun destination() =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    /** Lets the main looper and the worker threads run until [condition] holds, for five seconds at most. */
    protected fun waitUntil(condition: () -> Boolean) {
        // If the condition never holds, this returns silently and the caller's assertions fail.
        // The sleep lets worker threads progress, since idle only moves the looper clock.
        for (i in 1..50) {
            idle(100)
            if (condition()) return
            Thread.sleep(50)
        }
    }

    /** Runs [block] on a worker thread: Room refuses queries on the main thread. */
    protected fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /** The database of the Application the game's view model holds. */
    protected val database get() = (activity.spielViewModel.app as SpielApplication).database

    protected fun <T : View> view(id: Int): T = activity.findViewById(id)

    protected fun click(id: Int) {
        view<View>(id).performClick()
        // Gives the click's posted work 600 ms of looper time.
        idle(600)
    }

    /** The speech engine as the game created it, reported ready with German available. */
    protected fun speechReady(): ShadowTextToSpeech {
        // Declared before onInit is delivered, so German is already available when the listener
        // runs.
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.GERMAN)
        // Takes the most recently created engine, so call this after the game has created one.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return tts
    }
}

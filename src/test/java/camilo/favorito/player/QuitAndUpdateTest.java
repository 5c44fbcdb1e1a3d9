/*
 * Tests the screens reached when leaving the level list and when a remote config asks for an
 * update. A local HTTP server answers the config request: setUp starts it on a free port,
 * startWithConfig points BaseAdActivity's static jsonUrl at it through reflection, and tearDown
 * stops it and restores the saved URL. The AsyncTask executor is made synchronous, so the fetch
 * has finished by the time start returns. The redirect tests show that only the last entry of the
 * redirect array decides: status 1 opens UpdateActivity with its link and finishes the list,
 * status 0 leaves everything as it was.
 */
package camilo.favorito.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The quit screen, the remote redirect and the update screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QuitAndUpdateTest {
    /**
     * The app's own store page; the share text is the app name followed directly by this link,
     * with no space between them.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=camilo.favorito.player";
    /**
     * Differs from STORE_LINK, so an assertion on it proves the link came from the config or the
     * intent extra.
     */
    static final String LINK = "https://play.google.com/store/apps/details?id=camilo.favorito.player.next";

    HttpServer server;
    Field jsonUrl;
    /**
     * The jsonUrl value before the test, put back in tearDown because the field is static and
     * would keep the local server's URL after the test.
     */
    Object defaultUrl;

    @Before
    public void setUp() throws Exception {
        // jsonUrl is read and written with null as the instance, so it must be static;
        // setAccessible lifts the language access checks.
        jsonUrl = BaseAdActivity.class.getDeclaredField("jsonUrl");
        jsonUrl.setAccessible(true);
        defaultUrl = jsonUrl.get(null);
        // The config task's background part runs at once, so that its answer is known on return.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Port 0 lets the system choose a free port, read back later through getAddress; a backlog
        // of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        jsonUrl.set(null, defaultUrl);
    }

    /** Starts the level list with the config server answering json, or not answering when null. */
    MainActivity startWithConfig(String json) throws Exception {
        // With null json no context is registered, so the server answers every request with 404
        // and the activity gets no usable answer.
        if (json != null) {
            server.createContext("/", exchange -> {
                byte[] body = json.getBytes(StandardCharsets.UTF_8);
                // The content length is the byte count of the UTF-8 body, which matches the string
                // length here only because the json is plain ASCII.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        // Must be set before start, because the activity fetches the config during start-up.
        jsonUrl.set(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/levels.json");
        MainActivity activity = MainActivityTest.startWithConsent();
        // Drains anything the config task posted after start-up's own idle, so redirects, toasts
        // and finishing are visible.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void backOnTheLevelListOpensTheQuitScreen() {
        MainActivity main = MainActivityTest.startWithConsent();
        // Back on the list finishes it and opens QuitActivity, unlike the decline path in
        // MainActivityTest, which starts nothing.
        main.onBackPressed();
        assertEquals(QuitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void quitScreenRatesSharesAndCloses() {
        QuitActivity quit = Robolectric.buildActivity(QuitActivity.class).setup().get();
        assertEquals(View.GONE, quit.adContainer.getVisibility());
        // Rate opens the market scheme for this package, share sends the app name plus STORE_LINK
        // as EXTRA_TEXT, and close finishes the quit screen.
        quit.findViewById(R.id.rateButton).performClick();
        assertEquals("market://details?id=camilo.favorito.player", shadowOf(quit).getNextStartedActivity().getDataString());
        quit.findViewById(R.id.shareButton).performClick();
        assertEquals("Camilo Favorito Player" + STORE_LINK, shadowOf(quit).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        quit.findViewById(R.id.closeButton).performClick();
        assertTrue(quit.isFinishing());
    }

    @Test
    public void lastRedirectWithStatusOneOpensTheUpdateScreen() throws Exception {
        // Entry 0 has status 0 and entry 1 has status 1 with LINK; as the last entry it wins, so
        // UpdateActivity gets LINK and the list finishes.
        MainActivity main = startWithConfig("{\"redirect\":[{\"status\":\"0\",\"link\":\"x\"},{\"status\":\"1\",\"link\":\"" + LINK + "\"}]}");
        Intent update = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(LINK, update.getStringExtra("link"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void lastRedirectWithStatusZeroChangesNothing() throws Exception {
        // The status-1 entry comes first but the last one has status 0, so nothing opens, the list
        // stays and no toast is shown.
        MainActivity main = startWithConfig("{\"redirect\":[{\"status\":\"1\",\"link\":\"x\"},{\"status\":\"0\",\"link\":\"y\"}]}");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void badJsonShowsAParsingError() throws Exception {
        // The truncated json makes parsing fail; the toast is the fixed prefix followed by the
        // parser's message, so only the prefix is checked.
        MainActivity main = startWithConfig("{\"redirect\":");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error: "));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void noAnswerShowsThatThereIsNoJson() throws Exception {
        // No context answers, so the fetch fails and the toast says that no json was received.
        startWithConfig(null);
        assertEquals("Couldn't get json from server.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Starts UpdateActivity as the redirect does, with LINK in the link extra, and presses its
     * update button; callers inspect the intent it started.
     */
    UpdateActivity clickUpdate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class).putExtra("link", LINK);
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        update.findViewById(R.id.update).performClick();
        return update;
    }

    @Test
    public void updateOpensTheLinkInTheStoreAppWhenInstalled() {
        // Installing a package named com.android.vending makes the store app present, so the
        // update intent is aimed at it and the screen finishes.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        UpdateActivity update = clickUpdate();
        Intent view = shadowOf(update).getNextStartedActivity();
        assertEquals("com.android.vending", view.getPackage());
        assertEquals(LINK, view.getDataString());
        assertTrue(update.isFinishing());
    }

    @Test
    public void updateOpensTheLinkInABrowserWithoutTheStoreApp() {
        // Without that package the link opens as a plain VIEW intent with no target package, and
        // the update screen stays open.
        UpdateActivity update = clickUpdate();
        Intent view = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertNull(view.getPackage());
        assertEquals(LINK, view.getDataString());
        assertFalse(update.isFinishing());
    }
}

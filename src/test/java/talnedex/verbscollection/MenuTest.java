/*
 * Clicks each menu item on both the splash and the home screen and checks the intents they start.
 * Share wraps a plain-text send, whose text ends with the store web link, in a titled chooser and
 * shows a toast. Rate first opens a market: link with document flags. When no activity can take
 * that link it opens the web link, and while offline it shows the "Connection Failed" dialog and
 * starts nothing.
 */
package talnedex.verbscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** menus1 on both screens that show it: the splash and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Store web link that share's text must end with and that rate falls back to.
     */
    private static final String WEB = "http://play.google.com/store/apps/details?id=talnedex.verbscollection";

    private static List<Activity> screens() {
        // Each test gets both screens freshly set up, and its loop runs the same checks on each.
        return Arrays.asList(Robolectric.setupActivity(MainActivity.class),
                Robolectric.setupActivity(Main2Activity.class));
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        for (Activity screen : screens()) {
            shadowOf(screen).clickMenuItem(R.id.btnshare);
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("SHARE", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            // The actual send intent travels inside the chooser as EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("Verbs Collection", send.getStringExtra(Intent.EXTRA_SUBJECT));
            // The text must end with a newline followed by the link, so the link stands alone on
            // the last line.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + WEB));
            assertEquals("Share Application", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void rateOpensMarketThenWebLinkAndOfflineTheDialog() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        for (Activity screen : screens()) {
            // With checking off, startActivity records the market intent even though nothing
            // handles it.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
            shadowOf(screen).clickMenuItem(R.id.btnrate);
            Intent market = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=talnedex.verbscollection", market.getDataString());
            int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
            // Masking with the three flags checks that each is set while allowing other flags on
            // the intent.
            assertEquals(flags, market.getFlags() & flags);
            assertEquals("Rate Application", ShadowToast.getTextOfLatestToast());

            // No app takes market: links, so the web link is opened instead.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            shadowOf(screen).clickMenuItem(R.id.btnrate);
            Intent web = shadowOf(screen).getNextStartedActivity();
            assertEquals(WEB, web.getDataString());
            // The queue holds only the web intent, so the failed market attempt started nothing.
            assertNull(shadowOf(screen).getNextStartedActivity());

            Network.setOnline(false);
            // Offline, rate shows the dialog before trying any link.
            shadowOf(screen).clickMenuItem(R.id.btnrate);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Connection Failed", shadowOf(dialog).getTitle().toString());
            assertNull(shadowOf(screen).getNextStartedActivity());
            // Restoring the connection lets the next screen in the loop start from the online
            // state.
            Network.setOnline(true);
        }
    }
}

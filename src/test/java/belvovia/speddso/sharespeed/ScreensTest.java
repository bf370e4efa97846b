/*
 * Drives the app's screens s1 to s9 under Robolectric and checks what each one does next: the
 * launch screen's banner and consent dialog, the forward route of every button, s6's timed move,
 * where back leads and with which flags, and when the interstitial dialog shows. Each check builds
 * a fresh activity with open, acts on it, then reads the intent it started through next. The stubs
 * load on the main looper, so the ad and the timed move happen only when idle advances that
 * looper's clock.
 */
package belvovia.speddso.sharespeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() runs create, start and resume and lays the screen out, so whatever onCreate posts
     * has been handled; asSubclass throws ClassCastException for a class that is not an Activity.
     */
    private static Activity open(Class<?> screen) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    private static String next(Activity from) {
        // getNextStartedActivity consumes the intent, so a second call gives the one started after
        // it; with nothing started this returns null, which assertNull can check.
        Intent started = shadowOf(from).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    private static void pressBack(Activity screen) {
        // A full press, down then up, as a real key would give; Activity's default back handling
        // acts on the up.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void idle(long millis) {
        // Runs every task due within the span on the paused main looper; idle(1000), for example,
        // lets the interstitial stub's one-second load finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launchOpensS1WithItsBannerAndTheConsentForm() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest names s1 as the launcher before s1 is built from that same
        // intent.
        assertEquals(s1.class.getName(), launch.getComponent().getClassName());

        s1 screen = Robolectric.buildActivity(s1.class, launch).setup().get();
        assertEquals("sharespeed", screen.getSupportActionBar().getTitle());
        // The banner stub sets a solid colour only in loadAd, so a ColorDrawable proves s1 asked
        // for a banner.
        assertTrue(screen.findViewById(R.id.adViewx).getBackground() instanceof ColorDrawable);
        // Passes only once the consent stub's posted load has run and show() has opened its
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Consent", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
    }

    @Test
    public void eachButtonOpensTheNextScreen() {
        // Rows are source screen, button ID and expected next screen; s6 has no row because a
        // timer moves it on, and all four of s9's buttons lead to s1.
        Object[][] chain = {
            {s1.class, R.id.x1, s2.class},
            {s2.class, R.id.x21, s3.class}, {s2.class, R.id.x22, s3.class}, {s2.class, R.id.x23, s3.class},
            {s3.class, R.id.x31, s4.class}, {s3.class, R.id.x32, s4.class},
            {s4.class, R.id.x41, s5.class}, {s4.class, R.id.x42, s5.class},
            {s5.class, R.id.x51, s6.class}, {s5.class, R.id.x52, s6.class},
            {s7.class, R.id.x7, s8.class},
            {s8.class, R.id.x8, s9.class},
            {s9.class, R.id.x91, s1.class}, {s9.class, R.id.x92, s1.class},
            {s9.class, R.id.x93, s1.class}, {s9.class, R.id.x94, s1.class},
        };
        for (Object[] step : chain) {
            Activity screen = open((Class<?>) step[0]);
            // performClick returns true only when a click listener is set, so a button with no
            // listener fails here.
            assertTrue(screen.findViewById((Integer) step[1]).performClick());
            assertEquals(((Class<?>) step[2]).getName(), next(screen));
        }
    }

    @Test
    public void s6OpensS7AfterTwelveSecondsUnlessBackIsPressed() {
        // Counted from onCreate, which posts the move: setup() would move the clock on past it.
        Activity screen = Robolectric.buildActivity(s6.class).create().get();
        // At 11999 ms the move is still pending; one more millisecond reaches 12000 and runs it.
        idle(11999);
        assertNull(next(screen));
        idle(1);
        assertEquals(s7.class.getName(), next(screen));

        // A second, fully set up instance: back leads to s4, and a further 12000 ms starts
        // nothing, so back cancelled the pending move.
        Activity left = open(s6.class);
        pressBack(left);
        assertEquals(s4.class.getName(), next(left));
        idle(12000);
        assertNull(next(left));
    }

    @Test
    public void backKeyReturnsToTheScreenBefore() {
        // Back returns to the instance below and clears those above it; s7's back goes forward.
        int below = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Rows are screen, where back leads, and the intent's expected flags; s6 skips s5 and goes
        // to s4.
        Object[][] back = {
            {s2.class, s1.class, below}, {s3.class, s2.class, below}, {s4.class, s3.class, below},
            {s5.class, s4.class, below}, {s6.class, s4.class, below}, {s7.class, s8.class, 0},
            {s8.class, s7.class, below}, {s9.class, s8.class, below},
        };
        for (Object[] step : back) {
            Activity screen = open((Class<?>) step[0]);
            pressBack(screen);
            // peek leaves the intent in place, so next() on the following line still sees it.
            assertEquals(step[2], shadowOf(screen).peekNextStartedActivity().getFlags());
            assertEquals(((Class<?>) step[1]).getName(), next(screen));
        }
    }

    @Test
    public void interstitialShowsOnceLoadedAndOnlyOnce() {
        Activity screen = open(s2.class);
        // This click comes before the one-second load has finished, so it only navigates and no
        // dialog shows.
        screen.findViewById(R.id.x21).performClick();
        assertEquals(s3.class.getName(), next(screen));
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        // After 1000 ms the ad is loaded, so the next click shows it; a third click shows nothing
        // new, since the stub's show() clears loaded.
        idle(1000);
        screen.findViewById(R.id.x22).performClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Ad", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        screen.findViewById(R.id.x23).performClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Rows say whether pressing back shows an interstitial once the screen has been open for a
        // second; s3, s6 and s9 show none.
        Object[][] back = {
            {s2.class, true}, {s3.class, false}, {s4.class, true}, {s5.class, true},
            {s6.class, false}, {s7.class, true}, {s8.class, true}, {s9.class, false},
        };
        for (Object[] step : back) {
            Activity other = open((Class<?>) step[0]);
            idle(1000);
            int shown = ShadowDialog.getShownDialogs().size();
            pressBack(other);
            // Compares the count before and after, because dialogs shown by earlier rows stay in
            // ShadowDialog's list; the class name labels a failing row.
            assertEquals(other.getLocalClassName(), step[1], ShadowDialog.getShownDialogs().size() > shown);
        }
    }
}

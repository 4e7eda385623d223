/*
 * Robolectric tests for MainActivity's home screen. They cover the tip rows and the stored slots
 * it lists, where a tap leads, the banner and interstitial flow, the back dialog and the login
 * counter. Helpers seed the check_preference SharedPreferences before launch and run the main
 * looper so posted work, such as ad loads, takes place. They also send finger-like taps through
 * the RecyclerView's touch dispatch. Started activities are read back one at a time, so each check
 * uses up the intent it asserts on.
 */
package com.ixdelia.carautorepairguide2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected tip activity class names in list order: with no stored slots, row i opens
     * TIP_CLASSES[i].
     */
    private static final String[] TIP_CLASSES = {"one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve"};

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Edits made here before buildActivity are already in place when the activity starts.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("check_preference", Context.MODE_PRIVATE);
    }

    /**
     * Runs whatever is already posted to the main looper, such as the ads' onAdLoaded callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        // Reads the activity's tipList field directly, so it covers every row, including rows not
        // laid out.
        for (ListItem item : activity.tipList) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    /** The laid-out row of the home list at this position, scrolled into view. */
    private static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        // Scrolling only requests a layout, so the list is measured and laid out again at its
        // current size to create a holder for the position.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at this position as a finger would, a second after whatever came before. */
    private static void tap(MainActivity activity, int position) {
        // Moves the main looper's clock forward a second, so delayed work from earlier steps runs
        // and each tap starts at a later time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = row(activity, position);
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // DOWN and UP share one timestamp, so the gesture detector sees a press of zero length: a
        // single tap, never a long press.
        long now = SystemClock.uptimeMillis();
        // Dispatching to the list, not the row, passes through the list's item touch listeners,
        // where taps are recognised.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private Intent nextStarted() {
        // Takes the earliest activity start not read yet, or null if there is none.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void startShowsTheTwelveTipsInOrderDividedByLines() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<String> titles = titles(activity);
        assertEquals(12, titles.size());
        for (int i = 0; i < 12; i++) {
            assertTrue(titles.get(i), titles.get(i).startsWith("Tip " + (i + 1) + " : "));
        }
        View first = row(activity, 0);
        assertEquals(titles.get(0), ((TextView) first.findViewById(R.id.title)).getText().toString());
        // Tip rows carry no sub title, so the adapter must have hidden that view.
        assertEquals(View.GONE, first.findViewById(R.id.subTitle).getVisibility());
        // Expects a gap between rows 0 and 1, the room the divider decoration reserves.
        assertTrue(row(activity, 1).getTop() > first.getBottom());
    }

    @Test
    public void storedSlotsArePlacedBetweenTheTips() {
        // Three slots with both a type and a title add three rows; the title under key 2 with no
        // type must add none, so 12 tips become 15 rows.
        prefs().edit()
                .putInt("native_content_type1", 1).putString("native_content_title1", "Content 1")
                .putInt("native_image_type3", 2).putString("native_image_title3", "Image 3")
                .putInt("more_app_content_type2", 3).putString("more_app_title2", "App 2")
                .putString("more_app_sub_title2", "Sub 2")
                .putString("native_content_title2", "no type, no row")
                .commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<String> titles = titles(activity);
        // Traced order: Tip 1 at 0, Content 1 at 1, tips 2 to 7 at 2 to 7, App 2 at 8, tips 8 and
        // 9 at 9 and 10, Image 3 at 11, and tips 10 to 12 at 12 to 14.
        assertEquals(15, titles.size());
        assertEquals("Content 1", titles.get(1));
        assertTrue(titles.get(2).startsWith("Tip 2 "));
        assertEquals("App 2", titles.get(8));
        assertTrue(titles.get(9).startsWith("Tip 8 "));
        assertEquals("Image 3", titles.get(11));
        assertTrue(titles.get(12).startsWith("Tip 10 "));
        TextView subTitle = row(activity, 8).findViewById(R.id.subTitle);
        assertEquals(View.VISIBLE, subTitle.getVisibility());
        assertEquals("Sub 2", subTitle.getText().toString());
    }

    @Test
    public void tappingATipOpensItsScreenWithItsTitleAndText() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With no stored slots, row i is tip i + 1, and each tap must start exactly one activity.
        for (int i = 0; i < 12; i++) {
            tap(activity, i);
            idle();
            Intent intent = nextStarted();
            assertNotNull("row " + i, intent);
            assertEquals("com.ixdelia.carautorepairguide2." + TIP_CLASSES[i], intent.getComponent().getClassName());
            // Builds the started screen from its class name and intent, then checks that it shows
            // the tapped row's title and some text.
            TipActivity tip = (TipActivity) Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(TipActivity.class), intent).setup().get();
            assertEquals(activity.tipList.get(i).getTitle(), ((TextView) tip.findViewById(R.id.tipTitle)).getText().toString());
            assertFalse(((TextView) tip.findViewById(R.id.tipText)).getText().toString().isEmpty());
        }
    }

    @Test
    public void aLoadedInterstitialIsShownBeforeTheTipOpens() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Kept to check later that a resume after the ad is shown makes a new helper.
        InterstitialAdHelper firstHelper = activity.interstitialAdHelper;
        // Idling lets the interstitial's posted load finish; the pause and resume afterwards is
        // when the activity is expected to take the loaded ad.
        idle();
        controller.pause().resume();
        assertNotNull(activity.loadedInterstitial);
        assertTrue(activity.loadedInterstitial.isLoaded());

        // show() clears loaded at once, and no activity may start until the posted onAdClosed runs
        // during the next idle.
        tap(activity, 1);
        assertFalse(activity.loadedInterstitial.isLoaded());
        assertNull(nextStarted());
        idle();
        assertEquals(two.class.getName(), nextStarted().getComponent().getClassName());

        // Once the ad is used, a resume must find no loaded ad and a fresh helper.
        controller.pause().resume();
        assertNull(activity.loadedInterstitial);
        assertNotNull(activity.interstitialAdHelper);
        assertNotSame(firstHelper, activity.interstitialAdHelper);
    }

    @Test
    public void tappingAPromoEntryOpensItsUrl() {
        // Four slots are seeded: a link with a scheme, a market link, a bare host, and a typed
        // slot with no URL; they sit at rows 1, 2, 5 and 10.
        prefs().edit()
                .putInt("native_content_type1", 1).putString("native_content_url1", "https://example.com/a")
                .putInt("native_image_type1", 1).putString("native_image_url1", "market://details?id=com.example.app")
                .putInt("more_app_content_type1", 1).putString("more_app_url1", "example.org/page")
                .putInt("more_app_content_type2", 1)
                .commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> urls = new ArrayList<>();
        for (int position : new int[]{1, 2, 5, 10}) {
            tap(activity, position);
            Intent intent = nextStarted();
            // Records null when a tap started nothing, as expected for the slot with no URL.
            urls.add(intent == null ? null : intent.getAction() + " " + intent.getDataString());
        }
        assertEquals(Arrays.asList("android.intent.action.VIEW https://example.com/a",
                "android.intent.action.VIEW market://details?id=com.example.app",
                "android.intent.action.VIEW http://example.org/page", null), urls);

        // With nothing to handle market links, the store's web page opens instead.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, filter);
        // Only an https VIEW handler now exists, and checkActivities(true) makes any start with no
        // handler fail, so the market link cannot open and the web fallback must be used.
        shadowOf(app).checkActivities(true);
        tap(activity, 2);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", nextStarted().getDataString());
    }

    @Test
    public void bannerAndSpacerShowOnlyOnceTheBannerLoads() {
        // create() alone leaves the banner load posted but not yet run, so the banner and the
        // spacer must both start GONE.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        View adView = activity.findViewById(R.id.adView);
        View blankView = activity.findViewById(R.id.blankView);
        assertEquals(View.GONE, adView.getVisibility());
        assertEquals(View.GONE, blankView.getVisibility());

        // Running the posted load calls onAdLoaded, after which both views must be visible.
        idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(View.VISIBLE, blankView.getVisibility());
    }

    @Test
    public void backAsksThenRatesOrQuits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thank You", shadowOf(dialog).getTitle().toString());
        // The negative button must open the app's store page and show a toast while the activity
        // stays open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.ixdelia.carautorepairguide2",
                nextStarted().getDataString());
        assertEquals("Thank you for your Rating", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The positive button must finish the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachResumeCountsOneMoreLogin() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Expected count after the first start is 2; one further pause and resume must make it 3.
        assertEquals(2, prefs().getInt("processLogin", 0));
        controller.pause().resume();
        assertEquals(3, prefs().getInt("processLogin", 0));
    }
}

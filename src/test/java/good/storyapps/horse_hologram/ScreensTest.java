/*
 * Runs the app's screens under Robolectric the way a user would: it starts the launcher activity
 * the manifest names, clicks views, checks which screen or action each click's intent targets, and
 * starts that intent to reach the next screen. The helpers chain, so openChoice passes through the
 * first screen and chooseHorse through the choice screen before reaching the viewer. The app keeps
 * ad counters, the selected horse and the interstitial ad in static fields that outlive a test, so
 * reset restores them before each test and the tests can run in any order.
 */
package good.storyapps.horse_hologram;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** The selection as a new or restored process holds it, before any tile is tapped. */
	private static final Integer FRESH_SELECTION = SelectHorse.selected_horse;

	/**
	 * Zeroing a_preload makes the count of 1 after launch come from that launch alone, and nulling
	 * the interstitial keeps a later test from seeing an ad object an earlier one left.
	 */
	@Before
	public void reset() { // Robolectric keeps static fields between tests
		MainParams.a_preload = 0;
		MainParams.ads_was_show = 0;
		SelectHorse.selected_horse = FRESH_SELECTION;
		Prestart.mInterstitialAd = null;
	}

	/** Starts the activity an intent names, as the system would. */
	@SuppressWarnings("unchecked")
	private static ActivityController<Activity> start(Intent i) throws Exception {
		// The intent carries only a class name, so the class is looked up by name; setup() takes
		// the activity through create, start and resume so its views are ready.
		Class<Activity> c = (Class<Activity>) Class.forName(i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup();
	}

	/** Starts the launcher activity that the manifest names, as a phone does. */
	private static Activity launch() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		// Because this reads the manifest's launcher entry, launchShowsFirstScreenAndLoadsAds
		// checks which screen the manifest really starts on.
		return start(c.getPackageManager().getLaunchIntentForPackage(c.getPackageName())).get();
	}

	/** Clicks a view and returns the intent it started. */
	private static Intent click(Activity a, int id) {
		// performClick returns false when the view has no click listener, so the assert catches a
		// button that does nothing; getNextStartedActivity removes the intent it returns and gives
		// null when nothing was started.
		assertTrue(a.findViewById(id).performClick());
		return shadowOf(a).getNextStartedActivity();
	}

	private static Activity openChoice() throws Exception {
		return start(click(launch(), R.id.start)).get();
	}

	/**
	 * The controller is returned rather than the activity so a test can drive the viewer's
	 * lifecycle, as viewerPreviewsCameraBehindHorse does with pause.
	 */
	private static ActivityController<Activity> chooseHorse(int tile) throws Exception {
		return start(click(openChoice(), tile));
	}

	private static void assertOpens(Class<?> screen, Intent i) {
		assertEquals(screen.getName(), i.getComponent().getClassName());
	}

	@Test
	public void launchShowsFirstScreenAndLoadsAds() throws Exception {
		Activity a = launch();
		assertTrue(a instanceof Prestart);
		assertEquals(1, MainParams.a_preload);
		assertEquals("Ad", ((AdView) a.findViewById(R.id.adView)).getText().toString());
		// The ad object has no getter for its unit id, so the private mAdUnitId field is read by
		// reflection, which ties this test to that field name.
		java.lang.reflect.Field unit = Prestart.mInterstitialAd.getClass().getDeclaredField("mAdUnitId");
		unit.setAccessible(true);
		assertEquals(a.getString(R.string.ad_unit_big), unit.get(Prestart.mInterstitialAd));
		assertTrue(Prestart.mInterstitialAd.isLoaded());
	}

	@Test
	public void firstScreenButtons() throws Exception {
		Activity a = launch();
		assertOpens(SelectHorse.class, click(a, R.id.start));
		Intent more = click(a, R.id.more_games);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market://search?q=pub:GoodStoryApps", more.getDataString());
		Intent policy = click(a, R.id.privacy_policy);
		assertOpens(PrivacyPolicy.class, policy);
		TextView text = start(policy).get().findViewById(R.id.text);
		assertEquals(a.getString(R.string.privacy_policy_text), text.getText().toString());
	}

	@Test
	public void backOnFirstScreenGoesHome() throws Exception {
		Activity a = launch();
		a.onBackPressed();
		Intent home = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void tilesStoreTheirHorseAndOpenTheViewer() throws Exception {
		Activity select = openChoice();
		assertOpens(ViewHorse.class, click(select, R.id.q2));
		// Tile q2 stores 1 and q4 stores 3, so each tile stores one less than its number.
		assertEquals(1, (int) SelectHorse.selected_horse);
		assertOpens(ViewHorse.class, click(select, R.id.q4));
		assertEquals(3, (int) SelectHorse.selected_horse);
	}

	@Test
	public void backLeavesChoiceAndViewer() throws Exception {
		Activity select = openChoice();
		assertOpens(Prestart.class, click(select, R.id.back));
		// The system back key must lead to the same screen as the on-screen back button.
		select.onBackPressed();
		assertOpens(Prestart.class, shadowOf(select).getNextStartedActivity());
		Activity view = chooseHorse(R.id.q1).get();
		assertOpens(SelectHorse.class, click(view, R.id.back));
		view.onBackPressed();
		assertOpens(SelectHorse.class, shadowOf(view).getNextStartedActivity());
	}

	@Test
	public void viewerShowsChosenHorseAlone() throws Exception {
		ImageView horse = chooseHorse(R.id.q3).get().findViewById(R.id.imageView1);
		// The second start with q1 shows the image follows the latest choice.
		assertEquals(R.drawable.i3_big, shadowOf(horse.getDrawable()).getCreatedFromResId());
		// With no camera registered, the frame's first child is not a CameraClass, so the horse is
		// shown without a preview.
		assertFalse(((FrameLayout) horse.getParent()).getChildAt(0) instanceof CameraClass);
		horse = chooseHorse(R.id.q1).get().findViewById(R.id.imageView1);
		assertEquals(R.drawable.i1_big, shadowOf(horse.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void viewerPreviewsCameraBehindHorse() throws Exception {
		// Robolectric reports no camera and no camera feature by default, so both are set before
		// the viewer starts.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		ActivityController<Activity> controller = chooseHorse(R.id.q2);
		ViewHorse view = (ViewHorse) controller.get();
		FrameLayout frame = view.findViewById(R.id.layout);
		CameraClass preview = (CameraClass) frame.getChildAt(0);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		// The fake holder only stores its callbacks and never calls them itself, so the test calls
		// each one, which reaches the CameraClass.
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceCreated(holder); // the surface is created once the preview is laid out
		// mCamera is read straight from ViewHorse, which works because the test is in the same
		// package.
		ShadowCamera camera = shadowOf(view.mCamera);
		assertTrue(camera.isPreviewing());
		assertSame(holder, camera.getPreviewDisplay());
		// Pausing must stop and release the camera and take the preview out of the frame;
		// indexOfChild gives -1 for a view that is no longer a child.
		controller.pause();
		assertFalse(camera.isPreviewing());
		assertTrue(camera.isReleased());
		assertEquals(-1, frame.indexOfChild(preview));
	}

	/**
	 * The flag reads 1 after a change that showed an ad and 0 after one that skipped it, so
	 * entering the choice and then the viewer shows only one interstitial.
	 */
	@Test
	public void interstitialNeverOnTwoChangesInARow() throws Exception {
		Activity select = openChoice();
		assertEquals(1, MainParams.ads_was_show); // shown on entering the choice
		assertTrue(Prestart.mInterstitialAd.isLoaded()); // the next one asked for on close
		start(click(select, R.id.q1));
		assertEquals(0, MainParams.ads_was_show); // skipped on entering the viewer
		assertTrue(Prestart.mInterstitialAd.isLoaded());
	}

	/**
	 * Opening the choice or viewer screen without passing through the first screen, as the system
	 * may when it restores a process, must send the user to Prestart.
	 */
	@Test
	public void screensOpenedFirstOpenFirstScreen() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		Activity select = start(new Intent(c, SelectHorse.class)).get();
		assertOpens(Prestart.class, shadowOf(select).getNextStartedActivity());
		Activity view = start(new Intent(c, ViewHorse.class)).get();
		assertOpens(Prestart.class, shadowOf(view).getNextStartedActivity());
	}
}

/*
 * Robolectric tests of the video screens reached from Home's Videos tile: the full list, a title's
 * details, the player activity and the watch history, with the position and episode saved for each
 * title. The helpers are called in order: videos, then open or a tap, then details, play or start,
 * then leave. The player is built by hand from the intent Home asked to start, and its result is
 * handed back to Home explicitly. Saved progress is read from the playlist array of the JSON that
 * TestSupport.state returns for the signed-in number.
 */
package net.calnero.selfcare.globacom.videos;

import static net.calnero.selfcare.globacom.TestSupport.home;
import static net.calnero.selfcare.globacom.TestSupport.current;
import static net.calnero.selfcare.globacom.TestSupport.find;
import static net.calnero.selfcare.globacom.TestSupport.idle;
import static net.calnero.selfcare.globacom.TestSupport.idleUntil;
import static net.calnero.selfcare.globacom.TestSupport.screen;
import static net.calnero.selfcare.globacom.TestSupport.state;
import static net.calnero.selfcare.globacom.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.ui.videos.VideosFragment;
import net.calnero.selfcare.globacom.ui.videos.playvideo.PlayVideoActivity;
import net.calnero.selfcare.globacom.ui.videos.videodetail.VideoDetailsFragment;
import net.calnero.selfcare.globacom.ui.videos.viewall.ViewAllVideosFragment;
import net.calnero.selfcare.globacom.ui.videos.watchhistory.WatchHistoryFragment;
import net.calnero.selfcare.host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(HostRunner.class)
public class VideosTest {

    @After
    public void signOut() {
        DataManager.INSTANCE.logout();
    }

    @Test
    public void viewAllOpensDetailsAndThePlayerPostsThePositionOnLeaving() {
        HomeActivity home = home("8051112222");
        VideosFragment videos = videos(home);
        // Harmattan must not be on the Videos screen itself, so reaching it proves the Explore All
        // path.
        assertNull("Harmattan is past the row's showCount", find(videos.requireView(), "Harmattan"));
        tap(videos.requireView(), "Explore All");
        ViewAllVideosFragment all = screen(home, ViewAllVideosFragment.class, "Harmattan");
        tap(all.requireView(), "Harmattan");
        VideoDetailsFragment details = details(home, "Harmattan");
        assertEquals("Bola Shittu", ((TextView) details.requireView().findViewById(R.id.atvDirector)).getText().toString());

        PlayVideoActivity player = play(home, details);
        assertTrue(shadowOf(video(player)).getVideoURIString().endsWith("/pages/video3.mp4"));
        leave(home, player, 30000);
        // The position of 30000 ms must reach both the saved playlist entry for VID3, as a string,
        // and the details fragment that started the player.
        assertEquals("30000", watched("8051112222", "VID3").get("seekTime").getAsString());
        assertEquals("30000", details.getSeekTime());
    }

    @Test
    public void watchHistoryListsTheLatestFirstAndOpensThePlayerAtTheSavedPosition() {
        HomeActivity home = home("8157654321");
        open(home, "Lagos Nights");
        leave(home, play(home, details(home, "Lagos Nights")), 42000);
        home.onBackPressed();
        open(home, "Market Day");
        leave(home, play(home, details(home, "Market Day")), 9000);
        home.onBackPressed();

        videos(home).requireView().findViewById(R.id.atvWatchHistory).performClick();
        WatchHistoryFragment history = screen(home, WatchHistoryFragment.class, "Lagos Nights");
        ViewGroup rows = history.requireView().findViewById(R.id.rvContent);
        // History rows come newest first: Market Day, left last at 9000 ms, comes before Lagos
        // Nights, left at 42000 ms.
        assertEquals("Market Day", title(rows.getChildAt(0)));
        assertEquals("Lagos Nights", title(rows.getChildAt(1)));
        rows.getChildAt(1).performClick();
        // The row opens the player as a start for a result; this waits until Home has recorded
        // one.
        idleUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
        PlayVideoActivity player = start(home, next);
        // The player resumes at 42000 ms, where Lagos Nights was left.
        assertEquals(42000, video(player).getCurrentPosition());
        assertTrue(shadowOf(video(player)).getVideoURIString().endsWith("/pages/video1.mp4"));

        // The phone is turned while the player shows: Home is made again before its result comes.
        HomeActivity turned = ReflectionHelpers.<ActivityController<HomeActivity>>getField(Shadow.extract(home), "controller").recreate().get();
        video(player).seekTo(43000);
        player.onBackPressed();
        // onActivityResult is protected on Activity, so it is called by reflection, with the
        // request code the old Home used; saving 43000 must then work from the new instance alone.
        ReflectionHelpers.callInstanceMethod(turned, "onActivityResult", ClassParameter.from(int.class, next.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, shadowOf(player).getResultIntent()));
        idleUntil(() -> "43000".equals(seekTime(watched("8157654321", "VID1"))));
        assertEquals("43000", seekTime(watched("8157654321", "VID1")));
    }

    @Test
    public void aSeriesResumesAtTheSavedEpisodeAndPositionAndOtherwiseStartsFromTheBeginning() {
        HomeActivity home = home("8039876543");
        open(home, "Market Day");
        PlayVideoActivity first = play(home, details(home, "Market Day"));
        assertEquals(0, video(first).getCurrentPosition());
        assertTrue(shadowOf(video(first)).getVideoURIString().endsWith("/pages/video4-1.mp4"));
        // Firing the completion listener, with no player passed, ends the first episode; the wait
        // below expects seriesNumber 1 to be saved.
        shadowOf(video(first)).getOnCompletionListener().onCompletion(null);
        idleUntil(() -> watched("8039876543", "VID4").get("seriesNumber").getAsInt() == 1);
        leave(home, first, 5000);
        JsonObject saved = watched("8039876543", "VID4");
        assertEquals(1, saved.get("seriesNumber").getAsInt());
        assertEquals("5000", saved.get("seekTime").getAsString());

        home.onBackPressed();
        open(home, "Market Day");
        PlayVideoActivity again = play(home, details(home, "Market Day"));
        // The saved seriesNumber 1 and 5000 ms resume the second file, ending video4-2, at 5000
        // ms, whereas with no entry the first play began at video4-1 and 0.
        assertEquals(5000, video(again).getCurrentPosition());
        assertTrue(shadowOf(video(again)).getVideoURIString().endsWith("/pages/video4-2.mp4"));
    }

    /** The Videos screen, opened from its Home tile, once its rows show. */
    private static VideosFragment videos(HomeActivity home) {
        // Taps the Videos tile only when Videos is not already the current screen, so a call after
        // going back reuses that screen.
        if (!(current(home) instanceof VideosFragment)) tap(home.findViewById(R.id.categoriesRV), "Videos");
        VideosFragment videos = screen(home, VideosFragment.class, home.getString(R.string.watch_history));
        idleUntil(() -> ((RecyclerView) videos.requireView().findViewById(R.id.rvContent)).getChildCount() > 0);
        return videos;
    }

    /** Taps a title on the Videos screen, scrolling its rows down to the one that shows it. */
    private static void open(HomeActivity home, String title) {
        RecyclerView rows = videos(home).requireView().findViewById(R.id.rvContent);
        // Scrolls one adapter position at a time and stops once the title is found or every
        // position has been tried; tap runs in either case.
        for (int i = 0; find(rows, title) == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            // The idle lets the list lay out and bind the rows brought into view before the next
            // search.
            idle(100);
        }
        tap(rows, title);
    }

    /** The details screen of a title, once the saved position has been asked for. */
    private static VideoDetailsFragment details(HomeActivity home, String title) {
        VideoDetailsFragment details = screen(home, VideoDetailsFragment.class, title);
        // Waits until the seek-time LiveData holds a value, so a tap on the picture starts the
        // player from the saved position.
        idleUntil(() -> details.viewModel.getVideoSeekTimeLiveData().getValue() != null);
        return details;
    }

    /** Taps the picture of the details screen and starts the player it asks for. */
    private static PlayVideoActivity play(HomeActivity home, VideoDetailsFragment details) {
        details.requireView().findViewById(R.id.sdvImage).performClick();
        // getNextStartedActivityForResult takes the start off Home's recorded list, so each start
        // goes to one player only.
        return start(home, shadowOf(home).getNextStartedActivityForResult());
    }

    private static PlayVideoActivity start(HomeActivity home, IntentForResult next) {
        assertEquals(PlayVideoActivity.class.getName(), next.intent.getComponent().getClassName());
        // setup takes the player through create, start, resume and visible with the intent Home
        // asked for; the idle gives its video time to load and seek.
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, next.intent).setup().get();
        idle(300);
        return player;
    }

    /** Plays on to this position, presses back, and hands the player's result to the screen that started it. */
    private static void leave(HomeActivity home, PlayVideoActivity player, int position) {
        video(player).seekTo(position);
        player.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        // The finished player is destroyed at once, as the system does, and its ViewModel with it.
        ReflectionHelpers.<ActivityController<?>>getField(Shadow.extract(player), "controller").close();
        Intent result = shadowOf(player).getResultIntent();
        // player.getIntent() is the intent Home asked to start, which receiveResult matches to
        // Home's request before it calls Home's onActivityResult.
        shadowOf(home).receiveResult(player.getIntent(), Activity.RESULT_OK, result);
        String id = player.getData().getItemId();
        String msisdn = DataManager.INSTANCE.getStringFromPreference("MSISDN");
        // Waits until the saved entry for this title and number holds the position as a string, so
        // 30000 becomes "30000".
        idleUntil(() -> String.valueOf(position).equals(seekTime(watched(msisdn, id))));
    }

    /** The stand-in's saved entry of this number for this title, or null. */
    private static JsonObject watched(String msisdn, String contentId) {
        JsonObject state = state(msisdn);
        // No playlist at all and no entry whose contentId matches both give null.
        if (!state.has("playlist")) return null;
        for (JsonElement e : state.getAsJsonArray("playlist")) {
            if (contentId.equals(e.getAsJsonObject().get("contentId").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String seekTime(JsonObject entry) {
        // Null passes through, so callers can poll before any entry exists.
        return entry == null ? null : entry.get("seekTime").getAsString();
    }

    private static VideoView video(PlayVideoActivity player) {
        return player.findViewById(R.id.videoView);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.atvTitle)).getText().toString();
    }

}

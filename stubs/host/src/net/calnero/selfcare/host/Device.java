package net.calnero.selfcare.host;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Device stand-in: Robolectric hosts the app here, and this class plays the user. With the
 * backend stand-in running (HostRunner), it launches the launcher activity, follows each activity
 * the app starts or finishes, and takes the user's actions from a file (-Dhost.actions=FILE) or the
 * command line (-Dhost.script="tap existingUser; type number 8031234567"), one a line or
 * separated by ';':
 *   tap ID | tapText TEXT | type ID TEXT | select ID TEXT | pull ID | seek ID MS | otp ID MSISDN TYPE
 *   | page pay|decline | allow | deny | pick FILE | back | wait MS | show
 * (the screen is a common phone's, 360x800 dp. An ID names the shown view with that id on top, the
 * last shown one in drawing order, one on the screen first; ID#N names the N-th shown one, from 1,
 * as in rows of a list, and TEXT#N the N-th shown view showing TEXT. While a dialog of the activity
 * in front shows, only its views can be touched: see {@link #shownView}. tap and tapText tap as a
 * finger does, see {@link #click}; tapText taps the view showing TEXT, e.g. a list row or a tab;
 * type types into the editable field with that id; select picks the entry showing TEXT
 * in a Spinner's drop-down; pull drags the view down as a finger does; seek moves a VideoView as
 * dragging its seek bar does; otp types the stand-in's OTP for MSISDN and TYPE, a digit a box, into
 * ID1 to ID6; page taps Pay or Decline on the stand-in's payment page, which Robolectric's WebView
 * does not run: see {@link #page}; allow and deny answer the app's last permission request as the
 * system's dialog does; pick answers the last request for a picture outside the app, gallery or
 * camera, with that image file; back cancels a showing dialog of the activity in front only when it
 * is cancelable, else goes back.)
 *   push MSISDN|TITLE|MESSAGE|TARGET_ACTION|TARGET_DATA  (the backend stand-in sends the message
 *       to the number, POST /stub/notify; when the number has a device with pushes on, its data
 *       goes to the app's messaging service as the push library would hand it)
 *   notification  (taps the notification the app posted for the last push)
 * A line that begins with # is skipped. After each action it prints the current activity and
 * fragments, the texts shown (a chosen tab marked) on the screen and in the dialog of the activity
 * in front, the sound playing and the shown VideoView's
 * source and position, and saves the screen as target/host/step-N.png. Every sound the app plays
 * lasts MEDIA_LENGTH ms (Robolectric's MediaPlayer needs a length for each source).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class Device {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> started = new LinkedList<>();
    private int step;
    private CharSequence lastToast;
    /** The notification the app posted for the last push, as the status bar would show it. */
    private Notification posted, shownPosted;
    /** The last request the app made outside itself (a gallery or camera), and the activity that made it. */
    private ShadowActivity.IntentForResult outside;
    private Activity outsideOf;
    /** The app's last permission request that the system's dialog has not answered yet, and its activity. */
    private ShadowActivity.IntentForResult asking;
    private Activity askingOf;
    private int picked;
    private final List<MediaPlayer> players = new ArrayList<>();
    private static final int MEDIA_LENGTH = 10000;

    @Test
    public void run() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(MEDIA_LENGTH, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        started.push(null);
        launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("net.calnero.selfcare.globacom", "net.calnero.selfcare.globacom.authentication.SplashScreen"));
        settle(500);
        report("start");
        for (String action : actions()) {
            try {
                act(action.trim());
            } catch (Covered e) {
                report(action.trim());
                throw e;
            }
            report(action.trim());
        }
    }

    private List<String> actions() throws Exception {
        List<String> out = new ArrayList<>();
        String file = System.getProperty("host.actions");
        String text = file != null && !file.isEmpty()
                ? new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)
                : System.getProperty("host.script", "");
        for (String line : text.split("\n")) {
            if (line.trim().startsWith("#")) continue;
            for (String action : line.split(";")) if (!action.trim().isEmpty()) out.add(action.trim());
        }
        return out;
    }

    private void act(String action) throws Exception {
        String[] words = action.split("\\s+", 3);
        try {
            perform(action, words);
        } catch (TouchedOutside e) {
            System.out.println("  (a touch outside the dialog cancelled it)");
            settle(300);
        }
    }

    private void perform(String action, String[] words) throws Exception {
        switch (words[0]) {
            case "tap":
                click(find(words[1], v -> true));
                settle(300);
                break;
            case "tapText":
                String[] textAndNumber = action.substring("tapText".length()).trim().split("#(?=\\d+$)");
                click(shownView(textAndNumber, v -> v instanceof TextView && textAndNumber[0].contentEquals(((TextView) v).getText())));
                settle(300);
                break;
            case "type":
                ((EditText) find(words[1], v -> v instanceof EditText)).setText(words.length > 2 ? words[2] : "");
                settle(100);
                break;
            case "select":
                Spinner spinner = (Spinner) find(words[1], v -> v instanceof Spinner);
                int entry = 0;
                while (entry < spinner.getCount() && withText(spinner.getAdapter().getDropDownView(entry, null, spinner), words[2]) == null) entry++;
                if (entry == spinner.getCount()) throw new IllegalArgumentException("no entry " + words[2] + " in " + words[1]);
                spinner.setSelection(entry);
                settle(300);
                break;
            case "pull":
                pull(find(words[1], v -> true));
                settle(1000);
                break;
            case "seek":
                ((VideoView) find(words[1], v -> v instanceof VideoView)).seekTo(Integer.parseInt(words[2]));
                settle(100);
                break;
            case "allow":
            case "deny":
                answer("allow".equals(words[0]));
                settle(300);
                break;
            case "pick":
                pick(Files.readAllBytes(Paths.get(words[1])));
                settle(500);
                break;
            case "otp":
                String code = otp(words[2].split(" ")[0], words[2].split(" ")[1]);
                for (int i = 0; i < code.length(); i++) ((EditText) find(words[1] + (i + 1), v -> v instanceof EditText)).setText(code.substring(i, i + 1));
                settle(100);
                break;
            case "page":
                page("pay".equals(words[1]) ? "paid" : "declined");
                settle(300);
                break;
            case "back":
                Dialog dialog = topDialog();
                if (dialog != null) dialog.onBackPressed(); else current().onBackPressed();
                settle(300);
                break;
            case "wait":
                settle(Long.parseLong(words[1]));
                break;
            case "show":
                break;
            case "push":
                push(action.substring(5).split("\\|", -1));
                settle(300);
                break;
            case "notification":
                if (posted == null) throw new IllegalStateException("no notification posted");
                try {
                    posted.contentIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    throw new IllegalStateException("the notification was tapped already", e);
                }
                // The record follow() reads, so the start is not launched a second time.
                Intent tap = shadowOf(current()).getNextStartedActivityForResult().intent;
                if (tap.getComponent() == null) {
                    System.out.println("  (outside the app: " + tap + ")");
                    break;
                }
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                started.clear();
                started.push(null);
                launch(tap);
                settle(300);
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + action);
        }
    }

    /**
     * What the system's permission dialog hands the activity: Allow grants each permission asked
     * for that the app's manifest requests on this SDK (the system grants no other), Deny none.
     */
    private void answer(boolean allow) throws Exception {
        if (asking == null) throw new IllegalStateException("the app waits for no permission");
        String[] requested = askingOf.getPackageManager().getPackageInfo(askingOf.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        List<String> declared = requested == null ? new ArrayList<>() : Arrays.asList(requested);
        String[] names = asking.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (allow && declared.contains(names[i])) shadowOf(askingOf.getApplication()).grantPermissions(names[i]);
            results[i] = askingOf.checkSelfPermission(names[i]);
        }
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(askingOf).receiveResult(asking.intent, Activity.RESULT_OK, answer);
        asking = null;
    }

    /**
     * Answers the last request made outside the app with this image, as the gallery does (a content
     * address it can read) or the camera (the image written where the app asked for it).
     */
    private void pick(byte[] image) throws Exception {
        if (outside == null) throw new IllegalStateException("nothing outside the app waits for a picture");
        Intent answer = new Intent();
        Uri target = outside.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (target != null) {
            try (OutputStream out = outsideOf.getContentResolver().openOutputStream(target)) {
                out.write(image);
            }
        } else {
            answer.setData(Uri.parse("content://media/external/images/media/" + (++picked)));
            shadowOf(outsideOf.getContentResolver()).registerInputStream(answer.getData(), new ByteArrayInputStream(image));
        }
        shadowOf(outsideOf).receiveResult(outside.intent, Activity.RESULT_OK, answer);
        outside = null;
    }

    /**
     * A finger's drag down the view, from near its top to well past a pull-to-refresh's trigger.
     * The indicator's view animation ends in a drawn frame (where a pull-to-refresh calls its
     * listener), so the view is drawn, frame by frame, until its animations are over.
     */
    private static void pull(View view) {
        ShadowView.setUseRealViewAnimations(true);
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, dp = view.getResources().getDisplayMetrics().density;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * i, MotionEvent.ACTION_MOVE, x, 10 + 30 * dp * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, x, 10 + 300 * dp, 0));
        Canvas frame = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            ReflectionHelpers.setField(ReflectionHelpers.getField(view, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            view.draw(frame);
        }
        ShadowView.setUseRealViewAnimations(false);
    }

    /** Sends a message through the backend stand-in and delivers its push to the app's messaging service. */
    private void push(String[] f) {
        JsonObject message = new JsonObject();
        message.addProperty("msisdn", f[0].trim());
        message.addProperty("title", f[1]);
        message.addProperty("message", f[2]);
        message.addProperty("targetAction", f.length > 3 ? f[3].trim() : "0");
        message.addProperty("targetActionData", f.length > 4 ? f[4].trim() : "");
        JsonObject sent;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("selfcare.server") + "/stub/notify").openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(message.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()) {
                sent = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        if (!sent.has("to") || sent.getAsJsonArray("to").size() == 0) {
            System.out.println("  (in the inbox only: no device of " + f[0].trim() + " has pushes on)");
            return;
        }
        Bundle data = new Bundle();
        for (Map.Entry<String, JsonElement> e : sent.getAsJsonObject("data").entrySet()) data.putString(e.getKey(), e.getValue().getAsString());
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(current().getPackageName());
        ResolveInfo service = current().getPackageManager().queryIntentServices(event, 0).get(0);
        List<Notification> before = notifications();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends FirebaseMessagingService> cls = (Class<? extends FirebaseMessagingService>) Class.forName(service.serviceInfo.name);
            Robolectric.buildService(cls).create().get().onMessageReceived(new RemoteMessage(data));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (Notification n : notifications()) if (!before.contains(n)) posted = n;
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) current().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * What the Pay or Decline button of stubs/server/pages/gateway.html does: it settles the payment
     * (its reference is in the payment screen's gateway details) at POST /gateway/pay and hands the
     * reply to the page's bridge, the object the app added to its WebView as "Android".
     */
    private void page(String result) throws Exception {
        WebView web = webView(current().getWindow().getDecorView());
        if (web == null) throw new IllegalArgumentException("no payment page on " + current().getClass().getSimpleName());
        JsonObject details = new Gson().toJsonTree(current().getIntent().getSerializableExtra("PaymentGatewayDetails")).getAsJsonObject();
        String ref = (details.has("squadTransactionRef") ? details.get("squadTransactionRef") : details.get("gtpayTranxId")).getAsString();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("selfcare.server") + "/gateway/pay").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"ref\":\"" + ref + "\",\"result\":\"" + result + "\"}").getBytes(StandardCharsets.UTF_8));
        JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        answer.add("status", reply.get("status"));
        answer.add("msg", reply.get("msg"));
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        bridge.getClass().getMethod("onResponse", String.class).invoke(bridge, answer.toString());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The OTP the stand-in last sent to this number for this type (login, forgot_pwd, email). */
    public static String otp(String msisdn, String type) throws java.io.IOException {
        try (InputStream in = new URL(System.getProperty("selfcare.server") + "/stub/otp?msisdn=" + msisdn + "&type=" + type).openStream()) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().replaceAll("\\D", "");
        }
    }

    /** Lets the main looper run and real time pass (network replies arrive on other threads). */
    private void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Starts what the app started, drops what it finished, and hands results back. */
    private void follow() {
        ShadowActivity.IntentForResult request;
        while ((request = shadowOf(current()).getNextStartedActivityForResult()) != null) {
            Intent next = request.intent;
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                started.clear();
            }
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                System.out.println("  (the app asks for " + String.join(", ", next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + ": allow or deny)");
                asking = request;
                askingOf = current();
                continue;
            }
            if (next.getComponent() == null) {
                System.out.println("  (outside the app: " + next + ")");
                if (request.requestCode >= 0) {
                    outside = request;
                    outsideOf = current();
                }
                continue;
            }
            launch(next);
            started.push(request);
        }
        while (stack.size() > 1 && current().isFinishing()) {
            Activity done = current();
            int code = shadowOf(done).getResultCode();
            Intent data = shadowOf(done).getResultIntent();
            stack.pop().pause().stop().destroy();
            ShadowActivity.IntentForResult caller = started.pop();
            if (caller.requestCode >= 0) shadowOf(current()).receiveResult(caller.intent, code, data);
            stack.peek().resume();
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.peek().pause();
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** The shown view of this kind with this id on top, or with ID#N the N-th shown one (from 1). */
    private View find(String name, Predicate<View> kind) {
        Activity activity = current();
        String[] idAndNumber = name.split("#");
        int id = activity.getResources().getIdentifier(idAndNumber[0], "id", activity.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + idAndNumber[0]);
        return shownView(idAndNumber, v -> v.getId() == id && kind.test(v));
    }

    /**
     * The shown view that matches on top, or with a number the N-th (from 1) in drawing order. While
     * a dialog of the activity in front shows, only its views can be touched: a touch on a view
     * under it is a touch outside it, which cancels it when it cancels on a touch outside (the
     * action then goes no further) and otherwise does nothing, and the run stops.
     */
    private View shownView(String[] nameAndNumber, Predicate<View> match) {
        Dialog dialog = topDialog();
        View screen = current().getWindow().getDecorView();
        List<View> views = shown(dialog != null ? dialog.getWindow().getDecorView() : screen, match);
        if (views.isEmpty() && dialog != null && !shown(screen, match).isEmpty()) {
            View outside = dialog.findViewById(screen.getResources().getIdentifier("touch_outside", "id", current().getPackageName()));
            if (outside != null) {
                outside.performClick();
            } else {
                long now = SystemClock.uptimeMillis();
                dialog.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
            }
            if (!dialog.isShowing()) throw new TouchedOutside();
            throw new Covered(nameAndNumber[0] + " is covered by a dialog on " + current().getClass().getSimpleName() + ": the touch does nothing");
        }
        int n = nameAndNumber.length > 1 ? Integer.parseInt(nameAndNumber[1]) : 1;
        if (n < 1 || n > views.size()) throw new IllegalArgumentException("no view " + String.join("#", nameAndNumber) + " shown on " + current().getClass().getSimpleName());
        return nameAndNumber.length > 1 ? views.get(n - 1) : top(views);
    }

    /** A touch outside a dialog that cancelled it, so the touch reached nothing else. */
    private static class TouchedOutside extends RuntimeException {
    }

    /** A touch outside a dialog that stays: the run stops. */
    private static class Covered extends IllegalStateException {
        Covered(String message) {
            super(message);
        }
    }

    /** A finger's tap on the view: the nearest view, from it up, that takes a touch gets it, and clicks when it is enabled. */
    private static void click(View view) {
        while (!view.isClickable() && !(view instanceof TabLayout.TabView) && view.getParent() instanceof View) view = (View) view.getParent();
        if (view.isEnabled()) view.performClick();
    }

    /** The last of these in drawing order that is on the screen (not scrolled or paged out of it), else the last. */
    private static View top(List<View> views) {
        for (int i = views.size() - 1; i >= 0; i--) if (views.get(i).getGlobalVisibleRect(new Rect())) return views.get(i);
        return views.get(views.size() - 1);
    }

    /** The topmost dialog of the activity in front that shows, or null (another activity's dialogs are not on the screen). */
    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialogs.get(i).isShowing() && dialogs.get(i).getWindow() != null && owner == current()) return dialogs.get(i);
        }
        return null;
    }

    /** The shown views in this window that match, in drawing order. */
    private static List<View> shown(View window, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        collect(window, match, found);
        return found;
    }

    private static void collect(View view, Predicate<View> match, List<View> found) {
        if (!view.isShown()) return;
        if (match.test(view)) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), match, found);
    }

    private void report(String action) throws Exception {
        Activity activity = current();
        step++;
        System.out.println("== step " + step + ": " + action);
        System.out.println("activity: " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) System.out.println("fragment: " + f.getClass().getSimpleName());
            }
        }
        View root = activity.getWindow().getDecorView();
        texts(root, "  ");
        Dialog dialog = topDialog();
        if (dialog != null) {
            System.out.println("dialog:");
            texts(dialog.getWindow().getDecorView(), "  ");
        }
        for (MediaPlayer player : players) {
            if (player.isPlaying()) System.out.println("sound: playing, at " + player.getCurrentPosition() + " of " + player.getDuration() + " ms");
        }
        for (View video : shown(root, v -> v instanceof VideoView)) {
            System.out.println("video: " + shadowOf((VideoView) video).getVideoURIString() + " at " + ((VideoView) video).getCurrentPosition() + " ms");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
        lastToast = toast;
        if (posted != null && posted != shownPosted) {
            System.out.println("notification: " + posted.extras.getCharSequence(Notification.EXTRA_TITLE) + " - " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        shownPosted = posted;
        save(root);
    }

    private void texts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
                System.out.println(indent + "[" + name + "] " + shown.toString().replace('\n', ' ') + (text.isSelected() ? " (selected)" : ""));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), indent);
        }
    }

    private void save(View root) throws Exception {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/host");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "step-" + step + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

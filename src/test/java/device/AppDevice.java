/*
 * Drives an Android app under Robolectric like a phone scripted from text. run() starts
 * StubServer, seeds downloads and app data if asked, launches the launcher activity, then feeds
 * each input line to act(). Most actions end in settle(), which idles the main looper, syncs the
 * activity stack and draws pending frames until nothing happens, and then show(), which prints the
 * visible view tree and writes a PNG through shot(). The activity stack is kept by hand: launch()
 * pushes controllers, syncActivities() starts what the app asked for and takes down finishing
 * activities, and callers lets deliverResult() return results. screenRoot(), topDialog() and
 * topPopup() decide which window is on top: a popup, else the top activity's dialog, else the
 * activity.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.PopupWindow;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import server.StubServer;

/**
 * The app's device: starts the stand-in server, launches the manifest's launcher activity under
 * Robolectric (optionally with a launch URI), lets the main looper and clock run until the screen
 * settles, prints the screen and saves it as a PNG, then takes one action a line.
 * Run by build/start.sh; see the README. Not a test: surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppDevice {

    /**
     * Printed once before the prompt and appended to the message for an unknown action.
     */
    static final String HELP = "actions: tap ID|TEXT, long ID|TEXT, type ID|TEXT WORDS, pull [ID] [up], "
            + "scroll ID|TEXT [up|down], back, allow, deny, offline, online, wait [MS], screen, shot FILE, quit   (ID#N picks the N-th match)";

    /** Activities the device has started, bottom first. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Activities that launch() stopped when another was started over them. syncActivities() uses
     * this list to decide whether a finishing activity still needs pause and stop, and whether the
     * activity it uncovers needs restart and resume.
     */
    private final List<Activity> stopped = new ArrayList<>();
    /** Each started activity's caller and the intent it was started with, for its result. */
    private final java.util.Map<Activity, Object[]> callers = new java.util.HashMap<>();
    /**
     * Set in run() before any other method uses it.
     */
    private Application app;
    /** The stand-in server's port, kept when it goes offline and comes back. */
    private int port;
    /**
     * Compared by reference in show(), so each toast is printed once and not on every later
     * screen.
     */
    private CharSequence lastToast;
    /**
     * The intent line in show() is printed only when the top activity differs from this one.
     */
    private Activity shownActivity;
    /** The permission request the user has answered last, so a new one is asked for. */
    private Object answeredPermission;

    /**
     * Runs the class through JUnitCore so that the Robolectric runner sets up the Android
     * environment. The exit code is 0 only when run() passed, and failure traces go to stderr.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppDevice.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Any value for device.log sends Robolectric's log to stderr, which keeps stdout for the
        // screen printout.
        if (System.getProperty("device.log") != null) {
            ShadowLog.stream = System.err;
        }
        // Port 0 lets the server choose a free port. The chosen port is kept so that "online" can
        // reopen the same address.
        port = StubServer.start(0);
        String base = "http://127.0.0.1:" + port;
        // Set before the launch so that code reading this property at startup already sees the
        // local server.
        System.setProperty("evveza.api.base", base);
        System.out.println("stand-in server: " + base);
        // Warms the JVM's HTTP stack and the server's code, which a phone does not need to do.
        try (java.io.InputStream warm = new java.net.URL(base + "/api/1").openStream()) {
            warm.readAllBytes();
        }
        app = RuntimeEnvironment.getApplication();
        // An empty property makes pushDownloads return at once.
        pushDownloads(System.getProperty("device.downloads", ""));
        String data = System.getProperty("device.data", "");
        // A device.data folder seeds the app's data directory before launch and receives it back
        // at the end, so one run can carry on from the previous one.
        if (!data.isEmpty()) copyTree(new File(data), app.getDataDir());
        try {
            launch(launcherIntent(System.getProperty("device.uri", "")));
            // Allows up to 5000 ms of looper clock for the first screen to settle.
            settle(5000);
            show(defaultShot());
            String actions = System.getProperty("device.actions", "");
            // Reads from the actions file when device.actions is set, otherwise from stdin.
            BufferedReader in = new BufferedReader(new InputStreamReader(actions.isEmpty()
                    ? System.in : new FileInputStream(actions), StandardCharsets.UTF_8));
            System.out.println(HELP);
            String line;
            while (true) {
                System.out.print("> ");
                System.out.flush();
                // End of input ends the session just like "quit".
                if ((line = in.readLine()) == null) break;
                line = line.trim();
                // Blank lines and lines starting with // are skipped, so a script can hold notes.
                if (line.isEmpty() || line.startsWith("//")) continue;
                // Lines read from a file are echoed so the output reads as a transcript. Lines
                // typed on stdin are already visible.
                if (!actions.isEmpty()) System.out.println(line);
                if (line.equals("quit")) break;
                try {
                    // IllegalArgumentException marks a bad action: it is printed with "!" and the
                    // loop goes on. Any other exception ends the run, and the finally still stops
                    // the server.
                    act(line);
                } catch (IllegalArgumentException e) {
                    System.out.println("! " + e.getMessage());
                }
            }
            // Reached only when input ends or "quit" is read. An exception skips the save.
            if (!data.isEmpty()) saveData(new File(data));
        } finally {
            StubServer.stop();
        }
    }

    /** Copies the files of a folder into the phone's download folder, like a push over the cable. */
    private void pushDownloads(String folder) throws java.io.IOException {
        // listFiles returns null for a missing path or a non-directory, so these cases and an
        // empty property all return without copying.
        File[] files = folder.isEmpty() ? null : new File(folder).listFiles();
        if (files == null) return;
        File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        for (File file : files) {
            // Only plain files are copied, not subfolders. Files.copy without REPLACE_EXISTING
            // throws if a file of that name is already in the download folder.
            if (file.isFile()) java.nio.file.Files.copy(file.toPath(), new File(downloads, file.getName()).toPath());
        }
    }

    /** Writes the app's stored data to the folder as it is now (what a second launch finds). */
    private void saveData(File folder) throws Exception {
        // Preferences saved with apply() are written in the background first.
        org.robolectric.util.ReflectionHelpers.callStaticMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
        if (folder.isDirectory()) {
            // The folder is emptied first, so it holds the app's data and nothing else.
            try (Stream<Path> paths = Files.walk(folder.toPath())) {
                // Reverse path order puts each child before its parent, so every directory is
                // empty by the time it is deleted. The folder itself is deleted too, and copyTree
                // recreates it.
                for (Path path : (Iterable<Path>) paths.sorted(java.util.Comparator.reverseOrder())::iterator) {
                    Files.delete(path);
                }
            }
        }
        copyTree(app.getDataDir(), folder);
        System.out.println("app data saved to " + folder);
    }

    /**
     * Mirrors a directory tree. Files.walk yields each directory before its contents, so target
     * directories exist before files are copied into them. Existing files are overwritten, and
     * files that exist only in the target are kept.
     */
    private static void copyTree(File from, File to) throws java.io.IOException {
        // A missing or non-directory source copies nothing.
        if (!from.isDirectory()) return;
        try (Stream<Path> paths = Files.walk(from.toPath())) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.toPath().resolve(from.toPath().relativize(path).toString());
                if (Files.isDirectory(path)) Files.createDirectories(target);
                else Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private Intent launcherIntent(String uri) {
        // Finds the launcher activity by resolving MAIN/LAUNCHER inside the app's own package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        if (info == null) throw new IllegalStateException("the manifest names no launcher activity");
        // With a URI, an ACTION_VIEW intent carrying that data is aimed explicitly at the launcher
        // class, so the link reaches that activity whatever its intent filters say.
        Intent intent = uri.isEmpty() ? main : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setClassName(app.getPackageName(), info.activityInfo.name);
        System.out.println("launch " + info.activityInfo.name + (uri.isEmpty() ? "" : " with " + uri));
        return intent;
    }

    // ------------------------------------------------------------------ actions

    private void act(String line) throws Exception {
        // Splits off only the verb. For example, "type name hello world" gives "type" and "name
        // hello world".
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1].trim() : "";
        switch (parts[0]) {
            case "tap":
                touch(find(arg), false);
                break;
            case "long":
                touch(find(arg), true);
                break;
            case "type": {
                // The first word names the field and the rest is the text. "type email" alone
                // clears the field, and a field spec containing spaces cannot be used here.
                String[] a = arg.split("\\s+", 2);
                View view = find(a[0]);
                if (!(view instanceof EditText)) throw new IllegalArgumentException(a[0] + " is not a text field");
                // Focus comes first so the printed screen shows the field as focused.
                view.requestFocus();
                ((EditText) view).setText(a.length > 1 ? a[1] : "");
                break;
            }
            case "pull": {
                // "pull [ID] up": a drag upward at the list's end (load more)
                boolean up = arg.equals("up") || arg.endsWith(" up");
                if (up) arg = arg.substring(0, arg.length() - 2).trim();
                drag(arg.isEmpty() ? findRefreshable() : find(arg), !up);
                break;
            }
            case "scroll": {
                String[] a = arg.split("\\s+");
                View view = find(a[0]);
                boolean up = a.length > 1 && a[1].equals("up");
                // Scrolls by 80% of the view's height through scrollBy, not through touch events.
                // For example, a 500 px view scrolls 400 px, or -400 px with "up".
                int dy = (int) (view.getHeight() * 0.8f) * (up ? -1 : 1);
                view.scrollBy(0, dy);
                break;
            }
            case "back":
                back();
                break;
            case "allow":
            case "deny":
                answerPermission(parts[0].equals("allow"));
                break;
            case "wait": {
                // Defaults to 1000 ms of looper clock. A non-number throws NumberFormatException,
                // which is an IllegalArgumentException, so it is printed and the loop goes on.
                long ms = arg.isEmpty() ? 1000 : Long.parseLong(arg);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
                break;
            }
            case "offline":
                StubServer.stop();
                break;
            case "online":
                // Restarts the server on the port saved in run(), so the app's base address stays
                // valid.
                StubServer.start(port, true);
                break;
            // Does nothing itself and falls through to the shared settle-and-show at the end.
            case "screen":
                break;
            case "shot":
                if (arg.isEmpty()) throw new IllegalArgumentException("shot FILE");
                // Settles and saves the picture without printing the screen, and returns before
                // the shared tail.
                settle(5000);
                shot(new File(arg));
                System.out.println("saved " + arg);
                return;
            default:
                throw new IllegalArgumentException("unknown action; " + HELP);
        }
        // Every other action lets the app react and then prints the result.
        settle(5000);
        show(defaultShot());
    }

    /**
     * Closes whatever is on top, in the same order screenRoot uses: popup, then dialog, then a
     * back key down/up pair to the top activity. If the activity finishes, settle's syncActivities
     * takes it down afterwards.
     */
    private void back() {
        PopupWindow popup = topPopup();
        if (popup != null) {
            popup.dismiss();
            return;
        }
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
            return;
        }
        Activity activity = top();
        if (activity == null) throw new IllegalArgumentException("no activity");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The system's permission dialog: answers the top activity's pending request. */
    private void answerPermission(boolean allow) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = pendingPermission();
        if (request == null) throw new IllegalArgumentException("no permission request");
        // Remembered so that pendingPermission stops reporting this same request once it is
        // answered.
        answeredPermission = request;
        int[] results = new int[request.requestedPermissions.length];
        // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED values, one per
        // requested permission.
        java.util.Arrays.fill(results, allow ? 0 : -1);
        // Only an allow changes the app's granted permissions, so later permission checks succeed.
        // A deny leaves them as they were.
        if (allow) shadowOf(app).grantPermissions(request.requestedPermissions);
        // The way the system hands the answer back, which also ends the activity's pending request.
        Intent answer = new Intent()
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // dispatchRequestPermissionsResult is not public API, so it is called by reflection on the
        // top activity with the request's code.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, top(), "dispatchRequestPermissionsResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, answer));
    }

    private org.robolectric.shadows.ShadowActivity.PermissionsRequest pendingPermission() {
        Activity top = top();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                top == null ? null : shadowOf(top).getLastRequestedPermission();
        // The last request the shadow recorded counts as pending until this exact object has been
        // answered. With no top activity there is none.
        return request == null || request == answeredPermission ? null : request;
    }

    /** A tap or long press at the view's centre, sent to its window like a finger. */
    private void touch(View view, boolean longPress) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is computed in window coordinates. For example, a 200×48 view at (20,100) is
        // touched at (120,124).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The events go to the root view so they pass down through every parent, as a real touch
        // does.
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A long press holds 100 ms past the long-press timeout so the view's long-press callback
        // fires. A tap holds 50 ms on the looper clock.
        looper.idleFor(Duration.ofMillis(longPress ? ViewConfiguration.getLongPressTimeout() + 100 : 50));
        long up = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger drag down (pull) or up over the view, in small steps. */
    private void drag(View view, boolean downwards) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // A downward pull starts at 20% of the height and moves 60% down; an upward drag starts at
        // 80% and moves up. For a 500 px view at y 100, a pull goes from 200 to 500.
        float y0 = at[1] + view.getHeight() * (downwards ? 0.2f : 0.8f);
        float dy = view.getHeight() * 0.6f * (downwards ? 1 : -1);
        View root = view.getRootView();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y0, 0));
        // Ten moves 16 ms apart give gesture detectors a steady path and a velocity, like a finger
        // moving over about ten frames.
        for (int i = 1; i <= 10; i++) {
            looper.idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x, y0 + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, x, y0 + dy, 0));
    }

    // ------------------------------------------------------------------ the activity stack

    private void launch(Intent intent) throws ClassNotFoundException {
        // Intents the app starts may be implicit, so they are resolved first. An intent that
        // resolves to nothing is reported and dropped.
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                // The system's permission dialog is printed with the screen (allow / deny).
                if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return;
                System.out.println("(intent leaves the app: " + intent + ")");
                return;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // Mirrors the platform's order: pause the activity below, create, start and resume the new
        // one (setup), then stop the one below. An activity below that is already finishing is
        // left for syncActivities.
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        if (below != null) {
            // A caller is recorded only when there is an activity below, so the first launch has
            // none.
            callers.put(controller.get(), new Object[]{below.get(), intent});
        }
        controller.setup();
        if (below != null && !below.get().isFinishing()) {
            below.stop();
            stopped.add(below.get());
        }
    }

    /** Starts what the app asked to start and takes down what it finished. */
    private boolean syncActivities() throws ClassNotFoundException {
        boolean changed = false;
        Intent next;
        // Drains every start request the shadow application has recorded, in order.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            launch(next);
            changed = true;
        }
        // Walks from the top down, so removing index i leaves the lower indexes valid.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            Activity activity = c.get();
            // Only activities that are finishing and not yet destroyed are taken down.
            if (!activity.isFinishing() || activity.isDestroyed()) continue;
            boolean wasTop = i == stack.size() - 1;
            // An activity in stopped has already been paused and stopped by launch(). Any other
            // one needs both before destroy.
            if (!stopped.contains(activity)) {
                c.pause().stop();
            }
            c.destroy();
            stopped.remove(activity);
            deliverResult(activity);
            stack.remove(i);
            changed = true;
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> now = stack.get(stack.size() - 1);
                // The uncovered activity is restarted and resumed only if launch() had stopped it.
                if (stopped.remove(now.get())) {
                    now.restart().resume();
                }
            }
        }
        // Returns true when anything started or ended, so settle keeps looping.
        return changed;
    }

    /** Hands a finished activity's result to the activity that started it for one. */
    private void deliverResult(Activity finished) {
        Object[] caller = callers.remove(finished);
        // Nothing is delivered when the caller has been destroyed or no caller was recorded.
        if (caller == null || ((Activity) caller[0]).isDestroyed()) return;
        try {
            shadowOf((Activity) caller[0]).receiveResult((Intent) caller[1],
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity: no result to hand back
        }
    }

    /**
     * Runs the main looper, and the clock up to fakeBudget ms ahead, until nothing has run for a
     * while; background threads (network, RxJava) get real time in between. A window waiting to be
     * drawn is drawn a frame at a time, the clock moving on a frame's time each.
     */
    private void settle(long fakeBudget) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Caps the loop at 20 s of real time, whatever the fake-clock budget.
        long realDeadline = System.currentTimeMillis() + 20000;
        long advanced = 0;
        int quiet = 0;
        while (System.currentTimeMillis() < realDeadline) {
            // The round counts as busy if the looper had queued work or the activity stack
            // changed.
            boolean busy = !looper.isIdle();
            looper.idle();
            busy |= syncActivities();
            if (busy) {
                quiet = 0;
                continue;
            }
            // A frame: views that move on in their draw (a pager's smooth page change) take a step.
            if (advanced < fakeBudget && drawFrame()) {
                Thread.sleep(16);
                looper.idleFor(Duration.ofMillis(16));
                advanced += 16;
                quiet = 0;
                continue;
            }
            Thread.sleep(40);
            // Needs 20 quiet rounds of 40 ms, about 800 ms of real time with nothing run, before
            // timers are considered.
            if (++quiet < 20) continue;
            long now = SystemClock.uptimeMillis();
            long nextAt = looper.getNextScheduledTaskTime().toMillis();
            // Jumps the clock to the next scheduled task if it fits the budget. For example, with
            // 4000 ms used, a task 600 ms away is run (4600 ≤ 5000), but one 1200 ms away is not
            // (5200 > 5000), and settle returns with it pending for a later "wait".
            if (nextAt > now && advanced + (nextAt - now) <= fakeBudget) {
                looper.idleFor(Duration.ofMillis(nextAt - now));
                advanced += nextAt - now;
                quiet = 0;
                continue;
            }
            return;
        }
    }

    /** Draws the top activity's window and its dialog's when they wait to be drawn, as the screen's refresh does. */
    private boolean drawFrame() {
        Activity activity = top();
        Dialog dialog = topDialog();
        boolean drawn = false;
        for (View root : new View[]{activity == null ? null : activity.getWindow().getDecorView(),
                dialog == null || dialog.getWindow() == null ? null : dialog.getWindow().getDecorView()}) {
            // Windows that are not dirty or have not been laid out are skipped.
            if (root == null || !root.isDirty() || root.getWidth() == 0) continue;
            // The Picture is thrown away. Only the draw's side effects matter, such as clearing
            // dirty flags and letting views step their animations.
            android.graphics.Picture picture = new android.graphics.Picture();
            root.draw(picture.beginRecording(root.getWidth(), root.getHeight()));
            picture.endRecording();
            drawn = true;
        }
        return drawn;
    }

    // ------------------------------------------------------------------ the screen

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The last dialog showing over the top activity (a dialog of an activity below is hidden). */
    private Dialog topDialog() {
        Activity top = top();
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The last showing dialog in the shown list wins, among those whose context unwraps to
            // the top activity.
            if (dialog.isShowing() && ownerOf(dialog) == top) found = dialog;
        }
        return found;
    }

    private static Activity ownerOf(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        // Unwraps a chain of ContextWrappers, such as a theme wrapper around the activity, until
        // an Activity is found. If none is found it returns null, and such a dialog never counts
        // as top.
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The popup window (a drop-down menu) showing over the screen, if any. */
    private static PopupWindow topPopup() {
        // Only the most recent popup is checked, so an older popup that is still showing is not
        // seen.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && popup.getContentView() != null ? popup : null;
    }

    /**
     * find() and findRefreshable() search only this window, so views under a showing dialog or
     * popup cannot be picked.
     */
    private View screenRoot() {
        PopupWindow popup = topPopup();
        if (popup != null) return popup.getContentView().getRootView();
        Dialog dialog = topDialog();
        if (dialog != null && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
        Activity activity = top();
        if (activity == null) throw new IllegalArgumentException("no activity");
        return activity.getWindow().getDecorView();
    }

    private File defaultShot() {
        // The device.png property sets the path, and the same file is overwritten after every
        // action.
        return new File(System.getProperty("device.png", "target/device/screen.png"));
    }

    private void show(File png) throws Exception {
        Activity activity = top();
        Dialog dialog = topDialog();
        StringBuilder out = new StringBuilder("== screen: ");
        out.append(activity == null ? "(no activity)" : activity.getClass().getName());
        out.append("   dialog: ").append(dialog == null ? "none" : describeDialog(dialog)).append('\n');
        if (activity != null && activity != shownActivity) {
            // A new screen: what it was started with.
            shownActivity = activity;
            Intent intent = activity.getIntent();
            // The data URI is printed first, then the extras sorted by key so the output is stable
            // from run to run.
            out.append("   intent: ").append(intent.getData() == null ? "" : intent.getData() + " ");
            if (intent.getExtras() != null) {
                for (String key : new java.util.TreeSet<>(intent.getExtras().keySet())) {
                    out.append(key).append('=').append(intent.getExtras().get(key)).append(' ');
                }
            }
            out.append('\n');
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // Reference comparison: a new toast with the same text is printed again, but a toast
        // already printed is not.
        if (toast != null && toast != lastToast) {
            out.append("   toast: ").append(toast).append('\n');
            lastToast = toast;
        }
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = pendingPermission();
        if (request != null) {
            out.append("   permission request: ").append(String.join(", ", request.requestedPermissions))
                    .append("   (allow / deny)\n");
        }
        if (activity != null) {
            if (dialog != null) out.append("-- dialog window\n");
            // When a dialog shows, its tree is printed instead of the activity's.
            // android.R.id.content leaves out the window decor around the layout.
            View root = dialog != null && dialog.getWindow() != null ? dialog.getWindow().getDecorView()
                    : activity.getWindow().getDecorView();
            View content = root.findViewById(android.R.id.content);
            describe(content != null ? content : root, 0, out);
            PopupWindow popup = topPopup();
            if (popup != null) {
                out.append("-- popup window\n");
                describe(popup.getContentView().getRootView(), 0, out);
            }
        }
        System.out.print(out);
        if (activity != null) {
            // The PNG is written only when an activity exists, since shot draws the top activity's
            // window.
            shot(png);
        }
    }

    private String describeDialog(Dialog dialog) {
        // Searches every activity on the stack for a DialogFragment that owns this dialog and
        // names it with its tag. Otherwise the Dialog's own class is used.
        for (Activity activity : activities()) {
            if (activity instanceof androidx.fragment.app.FragmentActivity) {
                for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity)
                        .getSupportFragmentManager().getFragments()) {
                    if (f instanceof androidx.fragment.app.DialogFragment
                            && ((androidx.fragment.app.DialogFragment) f).getDialog() == dialog) {
                        return f.getClass().getName() + (f.getTag() == null ? "" : " (tag " + f.getTag() + ")");
                    }
                }
            }
        }
        return dialog.getClass().getName();
    }

    private List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) list.add(c.get());
        return list;
    }

    private void describe(View view, int depth, StringBuilder out) {
        // A view that is off screen is dropped together with its whole subtree.
        if (!onScreen(view)) return;
        for (int i = 0; i < depth; i++) out.append("  ");
        out.append(idName(view).isEmpty() ? "-" : idName(view)).append(' ')
                .append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // Newlines are flattened so each view stays on one line. The hint is shown only when
            // the text is empty.
            if (text != null && text.length() > 0) out.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            else if (tv.getHint() != null) out.append(" hint \"").append(tv.getHint()).append('"');
        }
        StringBuilder state = new StringBuilder();
        if (view.isClickable()) state.append(" clickable");
        if (view.isLongClickable()) state.append(" long-clickable");
        if (view.isSelected()) state.append(" selected");
        if (view instanceof Checkable && ((Checkable) view).isChecked()) state.append(" checked");
        if (!view.isEnabled()) state.append(" disabled");
        if (view.isFocused()) state.append(" focused");
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) state.append(" scrollable");
        // substring(1) drops the leading space of the first state word.
        if (state.length() > 0) out.append(" [").append(state.substring(1)).append(']');
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
        }
    }

    /** Shown and not wholly scrolled or paged off the window. */
    private static boolean onScreen(View view) {
        // getGlobalVisibleRect returns false when clipping hides the whole view, for example a
        // pager page scrolled aside.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) return "";
        try {
            // Ids that have no resource entry, such as generated ids, throw here and are shown as
            // having no name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }

    /** A visible view by id name or text (exact, then contained); "NAME#N" picks the N-th match. */
    private View find(String spec) {
        if (spec.isEmpty()) throw new IllegalArgumentException("name a view by id or text");
        int nth = 1;
        int hash = spec.lastIndexOf('#');
        // The suffix counts only when '#' is not the first character and only digits follow it.
        // "Save#2" gives spec "Save" and nth 2; "#3" and "a#b" are kept whole.
        if (hash > 0 && spec.substring(hash + 1).matches("\\d+")) {
            nth = Integer.parseInt(spec.substring(hash + 1));
            spec = spec.substring(0, hash);
        }
        List<View> all = new ArrayList<>();
        collect(screenRoot(), all);
        // Three passes are made: id name, exact text, contained text. The count restarts each
        // pass. For example, "OK#2" with texts "OK" and "OK, sure" finds one exact match in pass
        // 1, then in pass 2 "OK" is the first match and "OK, sure" the second, which is returned.
        for (int pass = 0; pass < 3; pass++) {
            int seen = 0;
            for (View v : all) {
                String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
                boolean match = pass == 0 ? spec.equals(idName(v))
                        : pass == 1 ? spec.equals(text) : text.contains(spec);
                if (match && ++seen == nth) return v;
            }
        }
        throw new IllegalArgumentException("no visible view \"" + spec + "\"");
    }

    private View findRefreshable() {
        List<View> all = new ArrayList<>();
        collect(screenRoot(), all);
        for (View v : all) {
            // Prefers a view whose class name contains "Refresh", such as a SwipeRefreshLayout,
            // and then falls back to the first view that can scroll vertically.
            if (v.getClass().getName().contains("Refresh")) return v;
        }
        for (View v : all) {
            if (v.canScrollVertically(1) || v.canScrollVertically(-1)) return v;
        }
        throw new IllegalArgumentException("nothing to pull");
    }

    private void collect(View view, List<View> out) {
        // Pre-order, with the same pruning and order as describe(), so matches are numbered in the
        // order the screen is printed.
        if (!onScreen(view)) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the top activity and, over it, the showing dialog; writes a PNG. */
    private void shot(File file) throws Exception {
        View base = top().getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1×1 even if the window has not been laid out. At the
        // configured 360×640 dp hdpi this is 540×960 px.
        int w = Math.max(1, base.getWidth());
        int h = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        Dialog dialog = topDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View decor = dialog.getWindow().getDecorView();
            // Dims the activity under the dialog the way the system's dim does.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog horizontally. Vertically it is centred, but held at the top if it
            // is taller than the screen. For example, a 480 px wide decor on 540 px starts at x
            // 30.
            canvas.translate((w - decor.getWidth()) / 2f, Math.max(0, (h - decor.getHeight()) / 2f));
            decor.draw(canvas);
            canvas.restore();
        }
        PopupWindow popup = topPopup();
        if (popup != null) {
            View root = popup.getContentView().getRootView();
            android.view.ViewGroup.LayoutParams lp = root.getLayoutParams();
            canvas.save();
            if (lp instanceof android.view.WindowManager.LayoutParams) {
                // A popup window is placed at its layout params' x and y.
                canvas.translate(((android.view.WindowManager.LayoutParams) lp).x, ((android.view.WindowManager.LayoutParams) lp).y);
            }
            root.draw(canvas);
            canvas.restore();
        }
        // Creates the parent folders, so paths like the default target/device/screen.png work on a
        // fresh checkout.
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}

package stubhost;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.view.HeadFooterRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a person does with the app on this host: point it at the backend stand-in, open screens,
 * wait for answers, follow the screens it opens and read what they show.
 */
public class Host {
    public static BackendServer server() {
        BackendServer server = BackendServer.shared();
        OverallData.BASE_URL = server.baseUrl();
        OverallData.MQTT_HOST = server.mqttUri();
        OverallData.WX_TOKEN_URL = server.baseUrl() + "sns/oauth2/access_token?";
        return server;
    }

    /** The person using the app grants every permission it asks for. */
    public static void grantAll() throws Exception {
        String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Runs the main looper, with short real pauses, so answers from the network arrive. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The next screen the app started (system screens such as permission requests skipped), or null. */
    public static Intent nextIntent() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The class name of the next screen the app started, or null. */
    public static String nextScreen() {
        Intent intent = nextIntent();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Opens the next screen the app started, or returns null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws ClassNotFoundException {
        Intent intent = nextIntent();
        if (intent == null) {
            return null;
        }
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Types into the edit field of an input row (a layout holding R.id.et). */
    public static void type(Activity activity, int row, String text) {
        ((EditText) activity.findViewById(row).findViewById(R.id.et)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The list inside the screen's HeadFooterRecyclerView. */
    public static RecyclerView list(Activity activity) {
        return ((HeadFooterRecyclerView) activity.findViewById(R.id.recyclerView)).getRecyclerView();
    }

    /** Taps label, sets the date picker it opens (year, month, day[, hour, minute]) and confirms. */
    public static void pick(Activity activity, int label, int... values) {
        click(activity, label);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        String[] fields = {"year", "month", "day", "hour", "minute"};
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag(fields[i])).setValue(values[i]);
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The texts a person sees: the showing dialog's if there is one, else the screen's. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        Dialog dialog = ShadowDialog.getLatestDialog();
        collect(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('[').append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

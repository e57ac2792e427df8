package stubhost;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the backend stand-in, opens the launcher activity the
 * manifest declares, agrees to the terms as a person would, and prints each screen it reaches.
 */
@RunWith(HostRunner.class)
public class AppHost {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + Host.server().baseUrl() + "  mqtt: " + Host.server().mqttUri());
        Host.grantAll();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Activity activity = Host.open((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch);
        print(activity);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(com.telvadex.wisdompen.R.id.tv_complete).performClick();
            Host.settle();
        }
        for (Activity next = Host.next(); next != null; next = Host.next()) {
            print(next);
        }
    }

    private static void print(Activity activity) {
        System.out.println("==== " + activity.getClass().getSimpleName() + " ====");
        System.out.print(Host.screen(activity));
    }
}

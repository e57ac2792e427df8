/*
 * Robolectric tests of the launch screen: the terms dialog on first start, routing by the stored
 * login, and the upload of a saved crash log. A protocol preference of "1" marks the terms as
 * agreed, and agreed sets it so a test can skip the dialog. A valid token with a name and head
 * image opens home, a valid token without a profile opens the profile screen, and a missing or
 * refused token opens login.
 */
package com.telvadex.wisdompen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.LaunchActivity;
import com.telvadex.wisdompen.mvp.view.LogInActivity;
import com.telvadex.wisdompen.mvp.view.MainActivity;
import com.telvadex.wisdompen.mvp.view.ServiceActivity;
import com.telvadex.wisdompen.mvp.view.SetUserInfoActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.CrashHandler;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubhost.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubhost.Host.nextScreen;

/** The start: terms, then the stored login decides which screen opens. */
public class LaunchTest extends AppTest {

    private LaunchActivity launch() {
        return Host.open(LaunchActivity.class, new Intent());
    }

    private void agreed() {
        SharedPreferencesUtil.saveStringData("protocol", "1");
    }

    @Test
    public void firstStartShowsTermsAndAgreeingOpensLogin() {
        LaunchActivity activity = launch();
        assertNotNull(activity.mView.getParent()); // still the shown layout after resuming
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.tv_protocol).performClick();
        // The terms link opens the service screen and leaves launch open.
        assertEquals(ServiceActivity.class.getName(), nextScreen());
        assertFalse(activity.isFinishing());

        // Agreeing opens login and finishes launch.
        terms.findViewById(R.id.tv_complete).performClick();
        Host.settle();
        assertEquals(LogInActivity.class.getName(), nextScreen());
        assertTrue(activity.isFinishing());
        // agreed once: the next start asks no more
        launch();
        assertEquals(LogInActivity.class.getName(), nextScreen());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancellingTermsEndsTheApp() {
        LaunchActivity activity = launch();
        // Cancel finishes launch and opens no other screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertNull(nextScreen());
    }

    @Test
    public void validTokenWithProfileOpensHome() throws Exception {
        agreed();
        UserInfoEntity user = account(newEmail(), "secret1");
        user.setUserName("Ann");
        user.setUserHeadImageUrl(server.baseUrl() + "files/head.jpg");
        OverallData.setUserInfo(user);
        launch();
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void validTokenWithoutProfileOpensProfile() throws Exception {
        agreed();
        OverallData.setUserInfo(account(newEmail(), "secret1"));
        launch();
        assertEquals(SetUserInfoActivity.class.getName(), nextScreen());
    }

    @Test
    public void refusedOrMissingLoginOpensLogin() throws Exception {
        agreed();
        launch();
        assertEquals(LogInActivity.class.getName(), nextScreen());

        UserInfoEntity user = account(newEmail(), "secret1");
        // The server refuses this token, so launch opens login exactly once and finishes.
        user.setToken("not-a-token");
        OverallData.setUserInfo(user);
        Activity activity = launch();
        assertEquals(LogInActivity.class.getName(), nextScreen());
        assertNull(nextScreen());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void crashLogIsUploadedOnTheNextStart() throws Exception {
        UserInfoEntity user = account(newEmail(), "secret1");
        OverallData.setUserInfo(user);
        // saveErrorLog returns the saved text, which holds the exception message. Opening home
        // uploads that text to the server and empties the errorLog preference.
        String log = CrashHandler.getInstance().saveErrorLog(new IllegalStateException("pen page lost"));
        Host.open(MainActivity.class, new Intent());
        assertTrue(server.logs().contains(log));
        assertTrue(log.contains("pen page lost"));
        assertEquals("", SharedPreferencesUtil.getStringData("errorLog", ""));
    }
}

/*
 * Drives the account screens end to end through the host harness against the test backend. Each
 * test types into fields by view id, clicks, then checks the toast, the next screen started, the
 * user stored in OverallData, and whether the activity finishes. Accounts come from AppTest
 * helpers with fresh emails or generated phone numbers, so tests share no user. Verification codes
 * are read back from server.lastCode for the email or number they were sent to.
 */
package com.telvadex.wisdompen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BindingMobileActivity;
import com.telvadex.wisdompen.mvp.view.LogInActivity;
import com.telvadex.wisdompen.mvp.view.MainActivity;
import com.telvadex.wisdompen.mvp.view.RegisterUserActivity;
import com.telvadex.wisdompen.mvp.view.ServiceActivity;
import com.telvadex.wisdompen.mvp.view.SetUserInfoActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.PicUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubhost.Host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubhost.Host.click;
import static stubhost.Host.nextScreen;
import static stubhost.Host.toast;
import static stubhost.Host.type;

/** Log in, register, reset the password, bind an email, complete the profile, WeChat, terms. */
public class AccountTest extends AppTest {

    private String phoneUser() {
        // 13000000000 plus nanoTime modulo one billion gives an 11-digit number starting with 13.
        // A remainder of 123456789 gives 13123456789.
        String mob = String.valueOf(13000000000L + System.nanoTime() % 1000000000L);
        server.addPhoneUser(mob);
        return mob;
    }

    private LogInActivity login() throws Exception {
        Host.grantAll();
        return Host.open(LogInActivity.class, new Intent());
    }

    private LogInActivity logIn(String email, String password) throws Exception {
        LogInActivity a = login();
        type(a, R.id.logInlayoutView_user, email);
        type(a, R.id.logInlayoutView_psw, password);
        // checkbox is the terms agreement. Without it, login stops at the agreement toast, as the
        // next test shows.
        a.binding.checkbox.setChecked(true);
        click(a, R.id.layout_logIn);
        return a;
    }

    @Test
    public void emailLoginStoresUserAndOpensProfile() throws Exception {
        String email = newEmail();
        account(email, "secret1");
        LogInActivity a = logIn(email, "secret1");
        UserInfoEntity user = OverallData.getUserInfo();
        assertEquals(email, user.getUserEmail());
        assertTrue(user.getToken().length() > 0);
        // A fresh email account lands on profile setup, and the login screen finishes.
        assertEquals(SetUserInfoActivity.class.getName(), nextScreen());
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginChecksItsFieldsAndShowsServerErrors() throws Exception {
        String email = newEmail();
        account(email, "secret1");
        LogInActivity a = login();
        // Each click passes one more check in order: empty email, empty password, unticked terms.
        // Then "nobody" is refused with its own toast, and no user is stored.
        click(a, R.id.layout_logIn);
        assertEquals("请输入邮箱号", toast());
        type(a, R.id.logInlayoutView_user, "nobody");
        click(a, R.id.layout_logIn);
        assertEquals("请输入密码", toast());
        type(a, R.id.logInlayoutView_psw, "secret1");
        click(a, R.id.layout_logIn);
        assertEquals("请同意服务协议和隐私政策", toast());
        a.binding.checkbox.setChecked(true);
        click(a, R.id.layout_logIn);
        assertEquals("请输入邮箱账号", toast());
        assertNull(OverallData.getUserInfo());

        type(a, R.id.logInlayoutView_user, email);
        type(a, R.id.logInlayoutView_psw, "wrong");
        click(a, R.id.layout_logIn);
        // The server's error text is shown as a toast; no user is stored and the screen stays
        // open.
        assertEquals("密码错误", toast());
        assertNull(OverallData.getUserInfo());
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerWithEmailedCode() throws Exception {
        click(login(), R.id.tv_register);
        RegisterUserActivity r = (RegisterUserActivity) Host.next();
        String email = newEmail();
        type(r, R.id.logInlayoutView_user, email);
        // tv_1 is the send-code button. Its countdown starts only because the account field is
        // filled.
        click(r, R.id.tv_1);
        assertTrue(Host.screen(r).contains("邮件已发往"));
        TextView timer = r.findViewById(R.id.tv_1);
        assertTrue(timer.getText().toString().matches("\\d+s"));
        assertFalse(timer.isEnabled());
        // The countdown shows 60s at once and the label comes back at the 60th second; idling 61 s
        // leaves a second spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("发送验证码", timer.getText().toString());

        type(r, R.id.logInlayoutView_psw, "secret2");
        // Appending "1" turns the sent code into a wrong one, which must be refused before the
        // real code is tried.
        type(r, R.id.logInlayoutView_code, server.lastCode(email) + "1");
        click(r, R.id.layout_register);
        assertEquals("验证码错误", toast());
        type(r, R.id.logInlayoutView_code, server.lastCode(email));
        click(r, R.id.layout_register);
        assertEquals("注册成功", toast());
        assertTrue(r.isFinishing());
        // Logging in with the new password shows the account was stored.
        logIn(email, "secret2");
        assertEquals(email, OverallData.getUserInfo().getUserEmail());
    }

    @Test
    public void registerChecksItsFields() throws Exception {
        click(login(), R.id.tv_register);
        RegisterUserActivity r = (RegisterUserActivity) Host.next();
        // An 11-digit number gets the email-only toast instead of a code.
        type(r, R.id.logInlayoutView_user, "12345678901");
        click(r, R.id.tv_1);
        assertEquals("目前只支持邮箱注册", toast());
        type(r, R.id.logInlayoutView_user, "");
        click(r, R.id.layout_register);
        assertEquals("请输入邮箱号", toast());
        type(r, R.id.logInlayoutView_user, newEmail());
        click(r, R.id.layout_register);
        assertEquals("请输入密码", toast());
        type(r, R.id.logInlayoutView_psw, "secret2");
        click(r, R.id.layout_register);
        assertEquals("请输入验证码", toast());
    }

    @Test
    public void resetPasswordWithEmailedCode() throws Exception {
        String email = newEmail();
        account(email, "old111");
        click(login(), R.id.tv_change_psw);
        RegisterUserActivity r = (RegisterUserActivity) Host.next();
        // The same RegisterUserActivity opens in reset mode, shown by its title text.
        assertTrue(Host.screen(r).contains("忘记密码"));
        type(r, R.id.logInlayoutView_user, email);
        click(r, R.id.tv_1);
        // The dialog opened by sending the code is closed before the other fields are filled.
        ShadowDialog.getLatestDialog().dismiss();
        type(r, R.id.logInlayoutView_code, server.lastCode(email));
        type(r, R.id.logInlayoutView_psw, "new222");
        click(r, R.id.layout_register);
        assertEquals("密码重置成功", toast());
        assertTrue(r.isFinishing());

        // After the reset the old password is refused and only the new one logs in.
        logIn(email, "old111");
        assertEquals("密码错误", toast());
        logIn(email, "new222");
        assertEquals(email, OverallData.getUserInfo().getUserEmail());
    }

    @Test
    public void bindEmailToPhoneAccount() throws Exception {
        String mob = phoneUser();
        LogInActivity a = login();
        click(a, R.id.tv_binding_email);
        BindingMobileActivity b = (BindingMobileActivity) Host.next();
        // The binding screen opens with a dialog on top, which is closed first.
        ShadowDialog.getLatestDialog().dismiss();
        type(b, R.id.logInlayoutView_user, mob);
        click(b, R.id.tv_1);
        assertEquals("验证码已发送，请注意查收", toast());
        String email = newEmail();
        type(b, R.id.logInlayoutView_email, email);
        type(b, R.id.logInlayoutView_code, server.lastCode(mob));
        type(b, R.id.logInlayoutView_psw, "secret3");
        click(b, R.id.layout_confirm);
        UserInfoEntity user = OverallData.getUserInfo();
        assertEquals(email, user.getUserEmail());
        assertEquals(mob, user.getUserMob());
        assertTrue(b.isFinishing());
        // The binding screen's result code is handed to the login activity by hand. Login then
        // shows the success toast and moves to the main screen.
        shadowOf(a).receiveResult(new Intent(a, BindingMobileActivity.class), shadowOf(b).getResultCode(), null);
        assertEquals("绑定成功", toast());
        assertEquals(MainActivity.class.getName(), nextScreen());
        logIn(email, "secret3");
        // The email login reaches the phone account's user id, so the email was bound to that
        // account, not made into a new one.
        assertEquals(user.getUserId(), OverallData.getUserInfo().getUserId());
    }

    @Test
    public void bindWeChatToPhoneAccount() throws Exception {
        String mob = phoneUser();
        ActivityController<BindingMobileActivity> c = Robolectric.buildActivity(BindingMobileActivity.class, new Intent()).setup();
        BindingMobileActivity b = c.get();
        // tv_wx switches the screen to WeChat binding. Confirming starts another screen, taken
        // with Host.next.
        click(b, R.id.tv_wx);
        type(b, R.id.logInlayoutView_user, mob);
        click(b, R.id.tv_1);
        type(b, R.id.logInlayoutView_code, server.lastCode(mob));
        click(b, R.id.layout_confirm);
        Host.next();
        // Pausing and resuming the binding screen, then letting pending work settle, completes the
        // step. The screen then reports result code 102 and stores a user with the phone number, a
        // union_ WeChat id and a token.
        c.pause().resume();
        Host.settle();
        assertEquals(102, shadowOf(b).getResultCode());
        UserInfoEntity user = OverallData.getUserInfo();
        assertEquals(mob, user.getUserMob());
        assertTrue(user.getWxId().startsWith("union_") && user.getToken().length() > 0);
    }

    @Test
    public void bindChecksItsFields() throws Exception {
        BindingMobileActivity b = Host.open(BindingMobileActivity.class, new Intent());
        click(b, R.id.layout_confirm);
        assertEquals("请输入已注册手机号", toast());
        type(b, R.id.logInlayoutView_user, phoneUser());
        click(b, R.id.layout_confirm);
        assertEquals("请输入邮箱号", toast());
        type(b, R.id.logInlayoutView_email, newEmail());
        click(b, R.id.layout_confirm);
        assertEquals("请输入验证码", toast());
        // Any six digits pass the screen's own checks. The server refuses this code, and the
        // screen stays open.
        type(b, R.id.logInlayoutView_code, "123456");
        click(b, R.id.layout_confirm);
        assertEquals("请输入密码", toast());
        type(b, R.id.logInlayoutView_psw, "secret3");
        click(b, R.id.layout_confirm);
        assertEquals("验证码错误", toast());
        assertFalse(b.isFinishing());
    }

    private static File image(String path) throws Exception {
        File f = new File(path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 40 by 40 ARGB bitmap is compressed to JPEG at quality 90, giving a small real
            // image. Parent folders are created first so the stream can open.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    // Taps the head image, then the popup's item; returns the picker or camera request.
    private Intent choose(SetUserInfoActivity s, int item) {
        click(s, R.id.iv_icon);
        // The item is found in the latest popup window; tv_2 leads to the camera and tv_1 to the
        // gallery. The returned intent is the one started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return shadowOf(s).getNextStartedActivityForResult().intent;
    }

    @Test
    public void completeProfileWithCameraOrGalleryImage() throws Exception {
        Host.grantAll();
        OverallData.setUserInfo(account(newEmail(), "secret1"));
        SetUserInfoActivity s = Host.open(SetUserInfoActivity.class, new Intent());
        // Confirming with no head image is refused first.
        click(s, R.id.tv_confirm);
        assertEquals("请选择头像", toast());

        Intent camera = choose(s, R.id.tv_2);
        // The image file is written at PicUtil.filePath before RESULT_OK is reported, since the
        // camera result carries no data.
        image(PicUtil.filePath);
        shadowOf(s).receiveResult(camera, Activity.RESULT_OK, null);
        // a cancelled second pick keeps the first image
        shadowOf(s).receiveResult(choose(s, R.id.tv_1), Activity.RESULT_CANCELED, null);
        click(s, R.id.tv_confirm);
        // With the camera image kept, the empty name is the next check.
        assertEquals("请输入用户名", toast());

        File picked = image(OverallData.sdkPath + "Pictures/head.jpg");
        shadowOf(s).receiveResult(choose(s, R.id.tv_1), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        type(s, R.id.etName, "Ann");
        click(s, R.id.tv_confirm);
        UserInfoEntity user = OverallData.getUserInfo();
        assertEquals("Ann", user.getUserName());
        Request get = new Request.Builder().url(user.getUserHeadImageUrl()).build();
        // The head image URL from the server returns exactly the gallery file's bytes. This shows
        // the later pick replaced the camera image and was uploaded whole.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), new OkHttpClient().newCall(get).execute().body().bytes());
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void weChatSignIn() throws Exception {
        Host.grantAll();
        ActivityController<LogInActivity> c = Robolectric.buildActivity(LogInActivity.class, new Intent()).setup();
        click(c.get(), R.id.wx_login);
        // wx_login starts the WeChat entry screen, which finishes at once. Resuming the login
        // screen and settling ends with a union_ user and profile setup.
        assertTrue(Host.next().isFinishing());
        c.pause().resume();
        Host.settle();
        UserInfoEntity user = OverallData.getUserInfo();
        assertTrue(user.getWxId().startsWith("union_") && user.getToken().length() > 0);
        assertEquals(SetUserInfoActivity.class.getName(), nextScreen());
    }

    @Test
    public void serviceTermsFromLogin() throws Exception {
        click(login(), R.id.tv_service);
        Activity terms = Host.next();
        // Both the screen class and its title text are checked.
        assertEquals(ServiceActivity.class, terms.getClass());
        assertTrue(Host.screen(terms).contains("服务条款与协议"));
    }
}

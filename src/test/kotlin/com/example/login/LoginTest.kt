/*
 * Drives the two login paths under Robolectric. Account login goes through the mode screen, the
 * captcha and the login form. School login goes through a browser page whose JavaScript bridge
 * reports the user. openAccountLogin and typeIn carry the account path up to a submitted form, and
 * users() reads what Room stored afterwards. Each test checks what login leaves behind: the single
 * stored user, the toast, the finished screens and the label screen started next.
 */
package com.example.login

import android.os.HandlerThread
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.belriza.browser.MainWebViewAtivity
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.UserInfo
import com.belriza.studious.TestSupport
import com.example.login.activity.LoginActivity
import com.example.login.activity.SelectLoginModeActivity
import com.example.login.viewmodel.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Intents started on the application context, such as the label screen after login, are read
     * from this object's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() = TestSupport.resetRouter()

    /** Room is read off the main thread, as the app does. */
    private fun users(): List<UserInfo> =
        Executors.newSingleThreadExecutor().submit<List<UserInfo>> { StoreManager.getInstance(app).findAll() }.get()

    /**
     * Fills the three fields and submits with the login button; validation and the request follow
     * from that click.
     */
    private fun typeIn(login: LoginActivity, account: String, password: String, captcha: String) {
        login.viewBinding.userName.setText(account)
        login.viewBinding.password.setText(password)
        login.viewBinding.captcha.setText(captcha)
        login.viewBinding.login.performClick()
    }

    /** Opens /login/mode, picks the teaching-site account and waits for the captcha it shows. */
    private fun openAccountLogin(): Pair<LoginActivity, String> {
        val mode = Robolectric.buildActivity(SelectLoginModeActivity::class.java).setup().get()
        mode.viewBinding.modeEducation.performClick()
        // The mode screen started the login screen, so its intent sits in the mode activity's
        // shadow.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(mode).nextStartedActivity).setup().get()
        // With the activity as owner, ViewModelProvider returns the same LoginViewModel the screen
        // uses, so the test can watch its captcha LiveData.
        val captcha = ViewModelProvider(login).get(LoginViewModel::class.java).captchaLiveData
        TestSupport.settle(login, until = { captcha.value != null })
        // The test reads the code off the captcha image as a person would.
        return login to stubserver.StubServer.captcha(captcha.value!!.data.captcha_key)
    }

    @Test
    fun accountLoginStoresUserSendsPushIdAndOpensLabels() {
        TestSupport.server()
        JPushInterface.init(app) // as the splash does at start
        // code is the answer for the captcha key the screen loaded; that key exists only after
        // openAccountLogin's wait.
        val (login, code) = openAccountLogin()

        typeIn(login, "student", "open2024", code)
        // peek does not consume the intent, so nextStartedActivity below still finds the label
        // screen.
        TestSupport.settle(login, until = { shadowOf(app).peekNextStartedActivity() != null })

        val user = users().single()
        assertEquals(1001L, user.userid)
        // The server keeps the registration ID it received for user 1001; equality shows that
        // login sent this device's push ID.
        assertEquals(JPushInterface.getRegistrationID(app), stubserver.StubServer.jgId("1001"))
        assertTrue(login.isFinishing)
        // The result handed back to the caller carries the same token that was stored.
        assertEquals(user._token, shadowOf(login).resultIntent.getStringExtra("token"))
        assertEquals("com.example.mine.activity.LabelActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyCaptchaIsRefusedAndWrongPasswordShowsServerMessage() {
        TestSupport.server()
        val (login, code) = openAccountLogin()

        typeIn(login, "student", "open2024", "")
        // Checked with no wait: an empty captcha is refused on the click itself, before any
        // request is made.
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast())

        typeIn(login, "student", "wrong", code)
        // Waits until the toast moves off the captcha message, which happens only when the
        // server's answer is shown.
        TestSupport.settle(login, until = { ShadowToast.getTextOfLatestToast() != "请填写验证码" })
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        // A refused login keeps the screen open for another try.
        assertFalse(login.isFinishing)
    }

    /** School login: the sign-in site's page calls the JS bridge of the browser it opened in. */
    @Test
    fun schoolLoginPageCallsBridgeWhichStoresUser() {
        val host = TestSupport.server()
        val mode = Robolectric.buildActivity(SelectLoginModeActivity::class.java).setup().get()
        mode.viewBinding.modeSchool.performClick()
        val open = shadowOf(app).nextStartedActivity
        // The url extra is the sign-in path, with the app-login path on the same host as its
        // redirect parameter.
        assertEquals("${host}auth/login?redirect=${host}auth/app-login", open.getStringExtra("url"))
        val browser = Robolectric.buildActivity(MainWebViewAtivity::class.java, open).setup().get()

        // The stand-in server has no sign-in site: a local page in its place. WebView runs no
        // script here, so the test makes the call the page's script makes.
        val page = "<script>window.android.PKULoginSuccess('{\"userid\":1001,\"account\":\"student\"," +
            "\"realname\":\"张同学\",\"isSelectedLabel\":false,\"_token\":\"t\",\"_cookieToken\":\"c\"}')</script>"
        browser.webView.loadDataWithBaseURL(host, page, "text/html", "utf-8", null)
        // The regex pulls the bridge object, the method and the quoted argument out of the page;
        // on this page it yields "android", "PKULoginSuccess" and the JSON text.
        val call = Regex("""window\.(\w+)\.(\w+)\('(.*)'\)""").find(page)!!.groupValues
        val bridge = shadowOf(browser.webView).getJavascriptInterface(call[1])
        // Looks up a public method that takes one String, matching a bridge call with a single
        // string argument.
        val method = bridge.javaClass.getMethod(call[2], String::class.java)
        val jsThread = HandlerThread("JavaBridge").apply { start() } // a thread with a looper, as on a phone
        // The call runs off the main thread on a looper of its own, so the bridge must hand UI
        // work such as finishing and toasts over to the main thread.
        jsThread.threadHandler.post { method.invoke(bridge, call[3]) }
        // The bridge accepting the user finishes both the browser and the mode screen.
        TestSupport.settle(browser, until = { browser.isFinishing && mode.isFinishing })

        assertEquals("张同学", users().single().realname)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("com.example.mine.activity.LabelActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // The thread is quit only after all the assertions have passed.
        jsThread.quit()
    }
}

/*
 * Signs a test user in directly over HTTP and stores it in Room, so mine and comment tests start
 * signed in without going through the login screens. user() fetches a captcha key, answers it and
 * posts the login form. It then replaces every stored user with the one returned. withText finds a
 * view by its shown text for those tests.
 */
package com.example.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.UserInfo
import com.belriza.studious.TestSupport
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment

/**
 * The signed-in state the mine and comment tests start from: the user that the login screen
 * stores after the stand-in server accepted the account (as LoginViewModel stores it).
 */
object SignIn {
    private val client = OkHttpClient()

    /**
     * Parses the whole response body as a JSON object; a body that is not a JSON object throws.
     */
    private fun call(request: Request): JsonObject =
        JsonParser.parseString(client.newCall(request).execute().body()!!.string()).asJsonObject

    fun student(): UserInfo = user("student", "open2024", "bb-login")

    /** The local account; tests that change what the server keeps for a user (labels) use it. */
    fun visitor(): UserInfo = user("visitor", "guest2024", "local-login")

    /**
     * Runs on Dispatchers.IO because it makes network calls and Room writes; runBlocking holds the
     * caller until the user is stored.
     */
    private fun user(account: String, password: String, route: String): UserInfo = runBlocking(Dispatchers.IO) {
        val host = TestSupport.server()
        val key = call(Request.Builder().url(host + "index.php?r=auth/get-captcha").build())
            .getAsJsonObject("data")["captcha_key"].asString
        val form = FormBody.Builder().add("account", account).add("password", password)
            .add("captcha", stubserver.StubServer.captcha(key)).add("captcha_key", key).build()
        // route picks the login endpoint: bb-login for the student, local-login for the visitor.
        // fastjson then fills UserInfo from the "data" member.
        val data = call(Request.Builder().url(host + "index.php?r=auth/$route").post(form).build())["data"]
        JSON.parseObject(data.toString(), UserInfo::class.java).also {
            // Deleting first leaves exactly one stored user, the one just signed in.
            store().deleteAllUser()
            store().insertUserInfo(it)
        }
    }

    fun out() = runBlocking(Dispatchers.IO) { store().deleteAllUser() }

    fun users(): List<UserInfo> = runBlocking(Dispatchers.IO) { store().findAll() }

    fun store() = StoreManager.getInstance(RuntimeEnvironment.getApplication())
}

/** The first visible view under this one that shows [text]. */
fun View.withText(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text?.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

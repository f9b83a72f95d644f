/*
 * Hosts a test screen that inflates its layout through data binding and, in onCreate, runs a fixed
 * sequence of config-file operations on the injected AppConfigImplementation. The activity is its
 * own CoroutineScope on the main dispatcher, tied to a Job that onDestroy cancels. Private helpers
 * download a thumbnail bitmap over a plain URL connection, log the Android ID, decrypt an asset
 * config, observe home data from a view model and parse a sample notification payload; onCreate
 * calls none of them.
 */
package com.test.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.datacave.networking.controllers.JsonParserUtils
import com.google.android.exoplayer2.PlaybackException
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.config.AppConfigImplementation
import com.valsarix.extension.decrypt
import com.valsarix.extension.load
import com.valsarix.extension.then
import com.valsarix.utility.AppLogsUtil
import com.test.viewmodel.AlvanixTestViewModel
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.ActivityTestBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.net.URL
import kotlin.concurrent.thread
import kotlin.coroutines.CoroutineContext

class AlvanixTestActivity : KotlinBaseActivity(), CoroutineScope {

    private lateinit var alvanixTestViewModel: AlvanixTestViewModel
    /**
     * Must be assigned before lazyLoad runs, since lazyLoad passes it to ViewModelProviders to
     * build the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Must be assigned before onCreate reads it; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appConfigImplemention: AppConfigImplementation


    private val ALVANIX_TEST_ACTIVITY_TAG = "AlvanixTestActivityTag"
    private val THUMBNAIL_URL =
        "https://static.newsportal.example/images/01dt6dq3ttj08exwnnymvw6nz7/chandra-jpg_710x400xt.jpg"


    override fun getPlayerPlayedDuration(duration: Long) {

    }

    override fun onPlayerAdPause() {

    }

    override fun onPlayerAdPlay() {

    }

    /**
     * Only logs the error; a null error is logged as the text null.
     */
    override fun onPlayerError(error: PlaybackException?) {
        Log.d("AlvanixTestActivity", error.toString())
    }


    private fun getUrlDownload(urlString: String?) {
        // Throws IllegalStateException with this message when urlString is null, and otherwise
        // returns without doing anything more.
        checkNotNull(urlString) { "Activity parameter Url' is missing " }

    }

    private fun subscribeHomeUi(any: Any?) {
        print(any)
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidID() {
        // Reads ANDROID_ID from secure settings; the lint suppression above covers this
        // hardware-identifier access.
        val android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        AppLogsUtil.INSTANCE.i(ALVANIX_TEST_ACTIVITY_TAG, "AndroidID " + android_id)
    }

    private fun decryptAssestFile() {
        val configStringModel = JsonParserUtils.readJsonFromAssetInString(this, "encrypted_config1.json")
        // decrypt runs only when the asset read returned text, so a null read leaves the logged
        // value null.
        var configStringModel1 = configStringModel?.decrypt()
        AppLogsUtil.INSTANCE.i("appConfigImplementation", configStringModel1)
    }

    /**
     * Parent of coroutines launched in this scope, so cancelling it in onDestroy stops them all.
     */
    private val job: Job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.activity_test
        ) as ActivityTestBinding
        println("Start TestActivity")

        // Five calls run in this order on the main thread while the activity is created, each
        // passing the activity as context and an asset file name.
        appConfigImplemention.readDecryptedConfigFromAssestAndEncryptThenDecryptIt(this, "LatestDecryptedConfig_Staging.json")
        appConfigImplemention.readDecryptedConfigFromAssestAndEncryptThenDecryptIt(this, "LatestDecryptedConfig.json")
        appConfigImplemention.readEncrypteConfigFileFromAssestThenDecrypt(this, "encrypted_staging_config.json")
        appConfigImplemention.readEncrypteConfigFileFromAssestThenDecrypt(this, "encrypted_config1.json")
        appConfigImplemention.readEncrypteConfigFileFromAssestThenDecrypt(this, "encrypted_config1.json")

    }
    /**
     * Rebuilt on each access from the main dispatcher plus job, so coroutines launched here run on
     * the main thread and share job's cancellation.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroy() {
        super.onDestroy()
        // Cancels job through the context, ending coroutines still running in this scope.
        coroutineContext.cancel()
    }

    private fun createUserInterestAndSendEvent() {

    }

    /**
     * Starts a plain thread running an empty block
     */
    fun startThreadByBlock() {
        thread {
        }
    }

    /**
     * Test to download the bitmap using coroutine
     */
    private fun getBitmapANdShowNotificaionByCoroutine() {
        // load runs the download block and then hands its Bitmap result to the then block as it;
        // both blocks log the current thread name so the two can be compared.
        load {
            AppLogsUtil.INSTANCE.i(
                ALVANIX_TEST_ACTIVITY_TAG,
                "Current Thread " + Thread.currentThread().name
            )
            getBitmapFromURLThroughCoroutine(THUMBNAIL_URL)
        } then {
            AppLogsUtil.INSTANCE.i(ALVANIX_TEST_ACTIVITY_TAG, "Bitmap $it")
            AppLogsUtil.INSTANCE.i(
                ALVANIX_TEST_ACTIVITY_TAG,
                "Current Thread " + Thread.currentThread().name
            )
        }
    }

    /**
     * Get Bitmap from URL through coroutine
     */
    private fun getBitmapFromURLThroughCoroutine(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            AppLogsUtil.INSTANCE.i(
                ALVANIX_TEST_ACTIVITY_TAG,
                "called getBitmapFromURLThroughCoroutine in Thread " + Thread.currentThread().name
            )
            // openConnection does no network I/O, but connect and getInputStream do, so this must
            // not run on the main thread.
            val urlConnection = URL(url).openConnection()
            urlConnection.doInput = true
            urlConnection.connect()
            val input = urlConnection.getInputStream()
            // decodeStream returns null when the stream can't be decoded as an image, so the
            // result can be null even without an exception.
            bitmap = BitmapFactory.decodeStream(input)
            print(bitmap)
            return bitmap

        } catch (e: Exception) {
            // Failures such as a malformed URL or a network error are only printed; the method
            // then returns bitmap, still null when the failure came before decoding.
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * to download the bitmap using coroutine context switch
     */
    suspend fun downloadBitmap(): Bitmap? {
        // Moves the blocking download onto the Default dispatcher, so a caller on the main
        // dispatcher is suspended instead of blocked.
        return withContext(Dispatchers.Default) {
            getBitmapFromURLThroughCoroutine(THUMBNAIL_URL)
        }
    }

    suspend fun downloadBitmap1(): Bitmap? {
        // coroutineScope keeps the caller's dispatcher, so the blocking download runs on whatever
        // thread the caller is on.
        return coroutineScope {
            getBitmapFromURLThroughCoroutine(THUMBNAIL_URL)
        }
    }


    /**
     * Load the data with lazy
     */
    fun lazyLoad() {
        // Creates or reuses the view model scoped to this activity through viewModelFactory.
        alvanixTestViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(AlvanixTestViewModel::class.java)

        val observable = alvanixTestViewModel.getHomeData("https://app-kannada.newsportal.example")
        // When the returned observable is null nothing is observed; otherwise each emission goes
        // to subscribeHomeUi with this activity as lifecycle owner.
        observable?.observe(this) { subscribeHomeUi(it) }

    }

    /**
     * Parses a sample push notification payload
     */
   private  fun testPushNotifiation() {


        val bannerDataObject =
            "{\"image\":\"https://static.newsportal.example/images/01dt6dq3ttj08exwnnymvw6nz7/chandra-jpg_710x400xt.jpg\",\"sound\":true,\"deeplink\":\"\",\"actionButton\":[],\"expiry\":1580125741,\"carousel\":[],\"title\":\"सरकार ने संसद को बताया, क्यों हुई थी\",\"message\":\"चंद्रयान-2 के लैंडर विक्रम की चांद पर हार्ड लैंडिंग को लेकर सरकार ने बुधवार को संसद में बताया कि हार\",\"customPayload\":{\"language\":\"hi\",\"contentType\":\"article\",\"url\":\"https://hindi.newsportal.example/national-news/government-told-parliament-why-hard-landing-of-mission-chandrayaan-2-lander-vikram-took-place-q1b61t\"},\"trid\":\"85526-384-0-0-201912301719011533-T\"}"

        try {
            // The parsed object is discarded, so this only checks that the string is valid JSON
            // and prints the exception when it isn't.
            JSONObject(bannerDataObject)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}

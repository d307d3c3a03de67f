package cn.torretia.newmymvpkotlin.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.adv2.AdvertConfig
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseEntity
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseObserver
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.data.publicdata.recognize.AnimalData
import cn.torretia.newmymvpkotlin.data.waterdata.WaterResourceBean
import cn.torretia.newmymvpkotlin.data.waterdata.WaterTypeBean
import cn.torretia.newmymvpkotlin.idleUntil
import cn.torretia.newmymvpkotlin.model.BaseModel
import cn.torretia.newmymvpkotlin.model.HeadImageModel
import cn.torretia.newmymvpkotlin.model.HeadModel
import cn.torretia.newmymvpkotlin.model.ImageRecognizeModel
import cn.torretia.newmymvpkotlin.model.OpinionModel
import cn.torretia.newmymvpkotlin.model.PoetryProduceModel
import cn.torretia.newmymvpkotlin.model.VipModel
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/**
 * The app reading each of its servers (the stand-in StubServer) through its own API classes.
 * NATIVE graphics, so that the photo sent for animal recognition is a real PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApiTest {
    private val app = ApplicationProvider.getApplicationContext<AppClient>()

    @Before
    fun startServer() = StubServer.start()

    /** The app settings live in an object that outlasts this test in Robolectric's sandbox. */
    @After
    fun forgetAppSet() {
        AppConst.dataAdvertAppSet = null
    }

    @Test
    fun accountSignInRefreshLogOutAndCancel() {
        val user = AppClient.userData
        assertTrue(call { PublicUserHttpApiTool.binder(BinderUserData("wx-open-4321", "token-1"), true, it) })
        val id = user.userid
        assertEquals(listOf(true, "微信用户4321", "1"), listOf(user.isLogin, user.userName, user.status))
        assertTrue(call { PublicUserHttpApiTool.info(it) })
        assertTrue(call { PublicUserHttpApiTool.quit(it) })
        assertEquals(listOf(false, "0"), listOf(user.isLogin, user.userid))
        assertEquals(false, StubServer.accounts()[id]!!["online"])

        // The same sign-in takes the same account back; cancel deletes it.
        assertTrue(call { PublicUserHttpApiTool.binder(BinderUserData("wx-open-4321", "token-2"), true, it) })
        assertEquals(id, user.userid)
        assertTrue(call { PublicUserHttpApiTool.cancel(it) })
        assertFalse(StubServer.accounts().containsKey(id))
        assertFalse(call { PublicUserHttpApiTool.info(it) })
    }

    @Test
    fun vipPlansPaymentFeedbackAndAnimal() {
        @Suppress("UNCHECKED_CAST")
        val plans = answer(VipModel(), -1) as List<PublicVipData>
        assertEquals("年度会员", plans.single { it.recommend == 1 }.title)
        assertEquals("error: 支付通道不可用", answer(VipModel(), 1, plans[0].id))

        val text = "传输很快 ${System.nanoTime()}"
        assertEquals(app.getString(R.string.opinionPostSu), answer(OpinionModel(), text, "13800000000"))
        assertEquals("error: 请勿重复提交相同的反馈", answer(OpinionModel(), text, "13800000000"))
        assertEquals("13800000000", StubServer.feedback().last { it["message"] == text }["contact"])

        // A photo of two colours is ranked against the animals; one of a single colour is "非动物".
        val twoColours = photo("two.png") { x, _ -> if (x < 32) Color.rgb(255, 140, 0) else Color.BLACK }
        val found = (answer(ImageRecognizeModel(), twoColours) as AnimalData).result
        assertTrue(found[0].name != "非动物" && found[0].baike_info!!.description.isNotEmpty())
        val plain = photo("plain.png") { _, _ -> Color.WHITE }
        assertEquals("非动物", (answer(ImageRecognizeModel(), plain) as AnimalData).result[0].name)
    }

    @Test
    fun materialsAndPoetry() {
        @Suppress("UNCHECKED_CAST")
        val categories = answer(HeadModel(), "cn.lslake.cartoon-1") as List<WaterTypeBean>
        @Suppress("UNCHECKED_CAST")
        val images = answer(HeadImageModel(), categories[0].value) as List<WaterResourceBean>
        assertTrue(images.isNotEmpty())
        // The adapters and fragments load each image from these hosts; the hosts file sends them here.
        for (host in listOf("images.example", "avatar.example")) {
            assertNotNull(URL("http://$host:8080/" + images[0].f_MarkFileUrl).openStream().use { BitmapFactory.decodeStream(it) })
        }

        // PoetryProduceModel names the fixed address; the poem comes from the poetry_api_url setting.
        val poem = answer(PoetryProduceModel(), "春夏秋冬", 1) as String
        assertEquals(listOf("春", "夏", "秋", "冬"), poem.split('，', '。').filter { it.isNotEmpty() }.map { it.take(1) })
    }

    @Test
    fun advertConfigAndReports() {
        AdvertConfig.initParam(app, "")
        var config: FhAd_BaseEntity<List<AdvertData>>? = null
        Fhad_HttpMethodUtils.updateAdvert_v2(app, object : FhAd_BaseObserver<List<AdvertData>>() {
            override fun onNext(t: FhAd_BaseEntity<List<AdvertData>>) {
                config = t
            }
        })
        idleUntil { config != null }
        val keys = listOf("open", "mainadmulti", "newinsert", "finishmulti", "neirong1", "neirong2", "neirong5", "banner", "cancel", "payed", "quitmulti", "Lock")
        assertTrue(config!!.data!!.map { it.advert_location }.containsAll(keys))
        assertEquals("1", AppConst.dataAdvertAppSet!!.f_PayConfirm)

        Fhad_HttpMethodUtils.clickRateErrorCode(app, "tt-Lock", "异常", "20001 : no fill")
        idleUntil { StubServer.clicks().any { it["code_id"] == "tt-Lock" && it["error"] == "20001 : no fill" && it["package"] == app.packageName } }
    }

    /** Runs [request] with a callback that keeps the answer and waits for it. */
    private fun call(request: (TFInterface) -> Unit): Boolean {
        var ok: Boolean? = null
        request(TFInterfaceCustom { ok = it })
        idleUntil { ok != null }
        return ok!!
    }

    /** The data [model] posts for [args] (keyed "0", "1", ... as presenters pass them), or "error: <message>". */
    private fun <D> answer(model: BaseModel<D>, vararg args: Any): Any? {
        var got: Any? = null
        model.setData(BaseViewCustom<D>({ got = it }, { got = "error: $it" }), null)
        model.getData(HashMap(args.withIndex().associate { (i, v) -> i.toString() to v }))
        idleUntil { got != null }
        return got
    }

    /** A 64×64 PNG file coloured by [colour], as the camera screen would hand it on. */
    private fun photo(name: String, colour: (Int, Int) -> Int): String {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        for (x in 0 until 64) for (y in 0 until 64) bitmap.setPixel(x, y, colour(x, y))
        val file = File(app.cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}

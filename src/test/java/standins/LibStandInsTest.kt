package standins

import android.Manifest
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tinder.app.echo.api.BitmapMessageAdapter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhy.view.flowlayout.FlowLayout
import com.zzhoujay.richtext.RichText
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Smoke tests of the library stand-ins in stubs/lib. */
@RunWith(RobolectricTestRunner::class)
class LibStandInsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private class Items(val n: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 100 }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "item $position"
        }
        override fun getItemCount() = n
    }

    @Test
    fun smartRefreshRefreshesAndLoadsMoreAtTheEnd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val refresh = SmartRefreshLayout(activity)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = Items(50) }
        refresh.addView(list)
        activity.setContentView(refresh, ViewGroup.LayoutParams(1000, 1000))
        var refreshes = 0
        var loads = 0
        refresh.setOnRefreshListener { refreshes++ }
        refresh.setOnLoadMoreListener { loads++ }
        refresh.autoRefresh(0, 0, 1f, false)
        idle()
        assertEquals(1, refreshes)
        refresh.finishRefresh(true)
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        refresh.layout(0, 0, 1000, 1000)
        list.scrollBy(0, 100000)
        assertEquals(1, loads)
        refresh.finishLoadMoreWithNoMoreData()
        list.scrollBy(0, -300); list.scrollBy(0, 100000)
        assertEquals(1, loads)
    }

    @Test
    fun matisseOpensThePickerAndReadsFilePaths() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Matisse.from(activity).choose(MimeType.ofImage(), false).maxSelectable(4).forResult(11)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        assertEquals("image/*", started.intent.type)
        assertTrue(started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        assertEquals(11, started.requestCode)
        val a = File(app.cacheDir, "a.png").apply { writeText("x") }
        val b = File(app.cacheDir, "b.png").apply { writeText("y") }
        val data = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(a)).apply { addItem(ClipData.Item(Uri.fromFile(b))) }
        }
        assertEquals(listOf(a.path, b.path), Matisse.obtainPathResult(data))
        assertEquals(listOf(a.path), Matisse.obtainPathResult(Intent().setData(Uri.fromFile(a))))
    }

    @Test
    fun weChatSignInAnswersWithACodeAndPayAnswersUnpaid() {
        val api = WXAPIFactory.createWXAPI(app, "id", true)
        api.registerApp("id")
        val req = SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "none" }
        assertTrue(api.sendReq(req))
        val auth = shadowOf(app).nextStartedActivity
        assertEquals(app.packageName + ".wxapi.WXEntryActivity", auth.component!!.className)
        val got = mutableListOf<BaseResp>()
        val handler = object : IWXAPIEventHandler {
            override fun onReq(req: BaseReq?) {}
            override fun onResp(resp: BaseResp?) { got += resp!! }
        }
        assertTrue(api.handleIntent(auth, handler))
        val resp = got[0] as SendAuth.Resp
        assertEquals(BaseResp.ErrCode.ERR_OK, resp.errCode)
        assertTrue(resp.code.startsWith("wxcode-"))
        assertEquals("none", resp.state)

        val pay = PayReq().apply { appId = "a"; partnerId = "p"; prepayId = "pp"; packageValue = "Sign=WXPay"; nonceStr = "n"; timeStamp = "1"; sign = "s" }
        assertTrue(api.sendReq(pay))
        val payIntent = shadowOf(app).nextStartedActivity
        assertEquals(app.packageName + ".wxapi.WXPayEntryActivity", payIntent.component!!.className)
        api.handleIntent(payIntent, handler)
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, got[1].errCode)
        assertTrue(!api.handleIntent(Intent(), handler))
    }

    @Test
    fun locationClientReportsTheConfiguredLocationOnly() {
        val got = mutableListOf<BDLocation>()
        val listener = object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) { got += location!! }
        }
        val client = LocationClient(app).apply { registerLocationListener(listener) }
        client.start(); idle(); client.stop()
        assertTrue(got.isEmpty())
        System.setProperty("anxinbang.location.latitude", "31.2")
        System.setProperty("anxinbang.location.longitude", "121.5")
        System.setProperty("anxinbang.location.city", "上海市")
        try {
            client.start(); idle()
            assertEquals(1, got.size)
            assertEquals(31.2, got[0].latitude, 1e-9)
            assertEquals("上海市", got[0].city)
        } finally {
            listOf("latitude", "longitude", "city").forEach { System.clearProperty("anxinbang.location.$it") }
        }
    }

    @Test
    fun rxPermissionsEmitsTrueWhenGranted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        var granted: Boolean? = null
        RxPermissions(activity).request(Manifest.permission.CALL_PHONE).subscribe { granted = it }
        assertEquals(true, granted)
    }

    @Test
    fun smallViewsWork() {
        val picker = NumberPickerView(app)
        picker.refreshByNewDisplayedValues(arrayOf("今天", "明天"))
        picker.value = 1
        assertEquals("明天", picker.contentByCurrValue)
        picker.refreshByNewDisplayedValues(arrayOf("1"))
        assertEquals(0, picker.value)

        val flow = FlowLayout(app)
        repeat(5) { flow.addView(View(app), ViewGroup.MarginLayoutParams(100, 50)) }
        flow.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        flow.layout(0, 0, 250, flow.measuredHeight)
        assertEquals(150, flow.measuredHeight)
        assertEquals(50, flow.getChildAt(2).top)

        val tv = TextView(app)
        RichText.fromMarkdown("**bold** text").into(tv)
        assertEquals("bold text", tv.text.toString())
        assertEquals(1, (tv.text as Spanned).getSpans(0, tv.text.length, StyleSpan::class.java).size)
        RichText.from("<p>a<img src=\"http://x/y.png\">b</p>").noImage(true).into(tv)
        assertEquals("ab", tv.text.toString())

        val adapter = BitmapMessageAdapter.Factory().create(Bitmap::class.java, arrayOf()) as BitmapMessageAdapter
        val bmp = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)
        val back = adapter.fromMessage(adapter.toMessage(bmp))
        assertNotNull(back)
        assertEquals(3, back.width)
    }

    class TextHolder(v: View) : BaseViewHolder<String>(v) {
        override fun bindData(data: String, position: Int, pageSize: Int) {
            (itemView as TextView).text = data
        }
    }

    class TextAdapter : BaseBannerAdapter<String, TextHolder>() {
        override fun getLayoutId(viewType: Int) = android.R.layout.simple_list_item_1
        override fun createViewHolder(itemView: View, viewType: Int) = TextHolder(itemView)
    }

    @Test
    fun bannerShowsPagesLoopsAndReportsClicks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val banner = BannerViewPager<String, TextHolder>(activity)
        activity.setContentView(banner, ViewGroup.LayoutParams(600, 300))
        var clicked = -1
        banner.setAdapter(TextAdapter()).setInterval(1000).setOnPageClickListener { clicked = it }
        banner.create()
        banner.create(listOf("a", "b", "c"))
        banner.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 600, 300)
        assertEquals(0, banner.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        assertEquals(1, banner.currentItem)
        val pager = banner.getChildAt(0) as ViewPager2
        val rv = pager.getChildAt(0) as RecyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 600, 300)
        val shown = (0 until rv.childCount).map { rv.getChildAt(it) }.first { (it as TextView).text == "b" }
        shown.performClick()
        assertEquals(1, clicked)

        val dots = DotsIndicator(activity)
        dots.setViewPager2(pager)
        dots.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertTrue(dots.measuredWidth > 0)
    }
}

/*
 * Robolectric tests that drive the NFC chip screens against BackendStub: checking a tag, listing
 * the company's tags, and binding a tag through a three-step flow. Most tests call admin() first.
 * It signs in, reaches SuYuanActivity and stores the company, template, batch and item ids that
 * later assertions compare with labels, URLs and the record written to the chip. A tag reaches a
 * screen only through tap(), which needs that screen to own NFC foreground dispatch. Screens that
 * take tags are therefore opened with open(), which keeps their ActivityController. bound()
 * registers chips with the signed-in user's token, so it runs after admin().
 */
package com.peltaria.yinyuan.ui.suyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;
import com.peltaria.yinyuan.ui.activity.my.WebViewActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import cn.sifang.module.sfnfc.Class_Nfc.Nfc_Main;

/** NFC chips: checking one, the company's list, and binding one. */
@RunWith(RobolectricTestRunner.class)
public class ChipTest {
    /**
     * The same password goes to addUser and to signIn, so the two calls must agree.
     */
    private static final String PSW = "abc12345";
    /**
     * Set by admin() from the ids BackendStub returns. A test reads them only after its own
     * admin() call.
     */
    private int company;
    private int template;
    private int batch;
    private int item;

    /** A company admin with an enabled template, a finished batch and item, on SuYuanActivity, NFC on. */
    private Activity admin(String phone) throws Exception {
        // Runs before any BackendStub row is added. Every test here reaches it first, either
        // directly or through admin().
        AppHost.backend();
        int id = BackendStub.addUser(phone, PSW, "李四", "110101199001011234");
        company = BackendStub.addCompany(id, "李四公司");
        template = BackendStub.addTemplate(company, "茶叶模板");
        // The last argument separates the two rows. The row made with 0 is the batch that type 3
        // chips link to. The row made with 1 is the item that a type 4 chip links to in
        // eachBoundTypeLinksToItsOwnPage.
        batch = BackendStub.addBatch(company, template, "春茶批次", 0);
        item = BackendStub.addBatch(company, template, "礼盒一号", 1);
        Context app = RuntimeEnvironment.getApplication();
        // Both the NFC feature flag and the enabled adapter are set before any chip screen starts.
        // withoutNfcTheChipScreenSaysSoAndCloses clears the flag to reach the other branch.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        Activity home = AppHost.signIn(phone, PSW);
        AppHost.click(home, "产品溯源");
        Activity suYuan = AppHost.next(home);
        AppHost.pass(Duration.ofMillis(500));
        return suYuan;
    }

    /** Starts the screen that from started, keeping its controller so that tags can reach it. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails if the click launched some other screen. Without it, the controller would be built
        // from an unrelated intent.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen can register foreground dispatch
        // before tap() checks it.
        ActivityController<T> c = Robolectric.buildActivity(type, next).setup().visible();
        AppHost.pass(Duration.ofMillis(300));
        return c;
    }

    /**
     * Holds a tag to the phone as Android hands it over: the tag is filled into the foreground
     * dispatch PendingIntent of the screen in front, which gets it through onNewIntent.
     */
    private static void tap(ActivityController<?> screen, String uid) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        // Fails when some other screen still holds dispatch, for example the one that launched
        // this screen.
        assertEquals(screen.get(), shadowOf(adapter).getEnabledActivity());
        PendingIntent pi = shadowOf(adapter).getIntent();
        assertTrue("the tag is filled into a mutable PendingIntent only", (shadowOf(pi).getFlags() & PendingIntent.FLAG_MUTABLE) != 0);
        // The hex uid becomes the 4-byte tag id, big-endian. For example, "12000003" parses to
        // 0x12000003, and the int cast writes the bytes 12 00 00 03. Read back as hex, the id
        // matches the uid the backend knows. The cast keeps only 8 hex digits.
        byte[] id = ByteBuffer.allocate(4).putInt((int) Long.parseLong(uid, 16)).array();
        // The tag carries only its id, with no technologies and no extras.
        Tag tag = Tag.createMockTag(id, new int[0], new Bundle[0], 0L);
        // A copy of the saved intent is sent, so the PendingIntent's own intent is left unchanged
        // for later taps. The tag rides in EXTRA_TAG, the extra the screen reads it from.
        screen.newIntent(new Intent(shadowOf(pi).getSavedIntent()).putExtra(NfcAdapter.EXTRA_TAG, tag));
        AppHost.pass(Duration.ofMillis(300));
    }

    /** A chip bound earlier, through the same backend calls the binding screens make. */
    private static void bound(String uid, int type, int templateId, int batchId) throws Exception {
        Map<String, Object> m = new HashMap<>();
        m.put("cardUid", uid);
        // The lookup comes before inChip. The tests rely on a first lookup putting the chip on the
        // caller's company as unused; see myChipsLists... and onlyAnUnused....
        RetrofitService.getRetrofit().getChipInfo(RetrofitService.createBodyByToken(m)).execute();
        // The map is reused, so cardUid stays in the inChip body alongside the binding fields.
        m.put("type", type);
        m.put("templateId", templateId);
        m.put("batchId", batchId);
        m.put("bz", "出厂");
        // Asserting success here makes a failed binding fail at this point, not later in an
        // unrelated check.
        assertEquals(Constant.RespMsg.Success.code,
                RetrofitService.getRetrofit().inChip(RetrofitService.createBodyByToken(m)).execute().body().getCode());
    }

    /** Gives the device a GPS fix, as the location stand-in reads it. */
    private static void fix() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        // Fixed coordinates. The fix is stamped with the current time.
        l.setLatitude(30.2);
        l.setLongitude(120.1);
        l.setTime(System.currentTimeMillis());
        // The provider is enabled as well as given a last known location.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * isShown is false when the view or any of its ancestors is not visible. A view inside a
     * hidden container therefore counts as not shown.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    @Test
    public void checkingAChipShowsItsBindingItsDetailsLinkAndItsReadLog() throws Exception {
        Activity suYuan = admin("13901200001");
        // A type 3 chip, bound to both the template and the batch that admin() made.
        bound("12000003", 3, template, batch);
        AppHost.click(suYuan, "电子标签校验");
        ActivityController<CheckChipActivity> check = open(suYuan, CheckChipActivity.class);

        tap(check, "12000003");
        assertEquals("类型：批次\n数据关联：模板->茶叶模板    批次->春茶批次", text(check.get(), R.id.tv_type));
        assertEquals("出厂", text(check.get(), R.id.tv_other));
        AppHost.click(check.get(), "详情");
        Intent web = shadowOf(check.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The link is built from the company id and the batch id, both kept from admin().
        assertEquals(Constant.URL_E_BATCH + company + "&batchId=" + batch, web.getStringExtra("url"));

        // A second tap on the same screen, this time with a chip never looked up. It shows the
        // fields are refilled for each new tag.
        tap(check, "12000004");
        assertEquals("12000004", text(check.get(), R.id.tv_chip_id));
        assertEquals("未使用", text(check.get(), R.id.tv_type));
        assertFalse("no details for an unused chip", shown(check.get(), R.id.btn_detail));

        AppHost.click(check.get(), "校验历史");
        // The fix is set after the click but before next() builds the history screen.
        fix();
        Activity log = AppHost.next(check.get());
        // Polls until the history rows have loaded.
        assertTrue(AppHost.until(() -> AppHost.describe(log).contains("李四(")));
        assertFalse(shown(log, R.id.ll_no_data));
    }

    @Test
    public void eachBoundTypeLinksToItsOwnPage() throws Exception {
        Activity suYuan = admin("13901200002");
        // Type 1 needs neither a template nor a batch, type 2 takes only the template, and type 4
        // takes only the item row.
        bound("12000011", 1, 0, 0);
        bound("12000012", 2, template, 0);
        bound("12000014", 4, 0, item);
        AppHost.click(suYuan, "电子标签校验");
        ActivityController<CheckChipActivity> check = open(suYuan, CheckChipActivity.class);
        // Each row holds the uid to tap, the expected tv_type text and the expected link.
        String[][] cases = {
                {"12000011", "类型：公司\n数据关联：公司->李四公司", Constant.URL_E_COMPANY + company},
                {"12000012", "类型：种类商品\n数据关联：模板：->茶叶模板", "https://trace.example/zsx-yy/template/detail?templateId=" + template},
                {"12000014", "类型：特定商品\n数据关联：溯源数据->礼盒一号", Constant.URL_E_BATCH + company + "&batchId=" + item}};
        // All taps go to the same screen. getNextStartedActivity removes each started intent, so
        // every pass reads the one its own click made.
        for (String[] c : cases) {
            tap(check, c[0]);
            assertEquals(c[1], text(check.get(), R.id.tv_type));
            AppHost.click(check.get(), "详情");
            assertEquals(c[2], shadowOf(check.get()).getNextStartedActivity().getStringExtra("url"));
        }
    }

    @Test
    public void myChipsListsTheCompanyChipsWithTypeAndTime() throws Exception {
        Activity suYuan = admin("13901200003");
        // One chip is bound and the other is only looked up, which gives one used row and one
        // unused row.
        bound("12000021", 3, template, batch);
        Map<String, Object> m = new HashMap<>();
        m.put("cardUid", "12000022");
        RetrofitService.getRetrofit().getChipInfo(RetrofitService.createBodyByToken(m)).execute();
        fix();
        AppHost.click(suYuan, "我的电子标签");
        Activity list = AppHost.next(suYuan);
        assertTrue(AppHost.until(() -> AppHost.describe(list).contains("未使用")));
        String screen = AppHost.describe(list);
        // Only the start of the enable time is fixed, because the time comes from when the chip
        // was bound.
        assertTrue(screen, screen.contains("批次\n  数据关联：模板->茶叶模板    批次->春茶批次\n  启用时间：20"));
        assertTrue(screen, screen.contains("未\n  未使用\n"));
    }

    /** Picks the row showing this text in the popup list that the screen opened last. */
    private static void pick(String name) {
        // The popup opened by the last click on the form.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Waits because the rows may arrive after the popup opens.
        assertTrue(AppHost.until(() -> AppHost.findText(pop, name::contentEquals) != null));
        ((View) AppHost.findText(pop, name::contentEquals).getParent()).performClick();
        // Runs the work the click posted, so the selection is applied before the next step.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bindingWritesTheFormOntoTheChipAndSendsItWithInChip() throws Exception {
        Activity suYuan = admin("13901200004");
        AppHost.click(suYuan, "电子标签写入");
        ActivityController<CheckChipInActivityOne> one = open(suYuan, CheckChipInActivityOne.class);
        tap(one, "12000031");
        assertEquals("12000031", text(one.get(), R.id.tv_chip_id));
        AppHost.click(one.get(), "下一步");
        // Step one finishes itself on moving on, so only the form remains behind later screens.
        assertTrue(one.get().isFinishing());
        Activity form = AppHost.next(one.get());

        // The batch type is chosen first, then a template from its popup, then a batch from its
        // popup.
        form.findViewById(R.id.rb_batch).performClick();
        form.findViewById(R.id.ll_module).performClick();
        pick("茶叶模板");
        form.findViewById(R.id.ll_batch_select).performClick();
        pick("春茶批次");
        AppHost.type(form, R.id.et_bz, "出厂检验合格");
        AppHost.click(form, "写入");
        // peek leaves the intent queued so that open() can still consume it. The same intent is
        // kept for receiveResult at the end.
        Intent started = shadowOf(form).peekNextStartedActivity();
        ActivityController<CheckChipInActivityThree> three = open(form, CheckChipInActivityThree.class);
        assertEquals("批次：批次->春茶批次   模板->茶叶模板", text(three.get(), R.id.tv_text));

        // A tag other than the one read in step one is rejected with a toast, and nothing is
        // written for it.
        tap(three, "12000032");
        assertEquals("电子数据标签编号不同，请选择正确的电子标签写入！", ShadowToast.getTextOfLatestToast());
        assertFalse(Nfc_Main.written.containsKey("12000032"));

        tap(three, "12000031");
        assertEquals("写入成功！", text(three.get(), R.id.tv_result));
        // Nfc_Main.written is keyed by uid and holds what was written to each chip.
        String onChip = Nfc_Main.written.get("12000031");
        assertTrue(onChip.endsWith("|-"));
        // The written string is the cipher text followed by "|-". Dropping the last two characters
        // and deciphering gives the JSON record.
        JSONObject record = JSONObject.parseObject(Base64DESUtils.deciphering(onChip.substring(0, onChip.length() - 2)));
        assertEquals(3, record.getIntValue("type"));
        assertEquals(template, record.getIntValue("templateId"));
        assertEquals(batch, record.getIntValue("batchId"));
        assertEquals("出厂检验合格", record.getString("bz"));
        assertFalse("no session data on the chip", record.containsKey("token"));
        Map<String, Object> m = new HashMap<>();
        m.put("cardUid", "12000031");
        // The server side got the binding too: a lookup now reports the chosen batch.
        assertEquals("春茶批次", RetrofitService.getRetrofit().getChipInfo(RetrofitService.createBodyByToken(m))
                .execute().body().getData().getBatchName());

        AppHost.click(three.get(), "完成");
        // The code set on 完成 is passed back to the form, which then finishes as well.
        assertEquals(10101, shadowOf(three.get()).getResultCode());
        shadowOf(form).receiveResult(started, 10101, new Intent());
        assertTrue(form.isFinishing());
    }

    @Test
    public void onlyAnUnusedChipOfTheCompanyGoesOnToTheForm() throws Exception {
        // A second user with their own company is created before admin() signs in the first.
        AppHost.backend();
        int other = BackendStub.addUser("13901200006", PSW, "王五", "110101199001011234");
        BackendStub.addCompany(other, "王五公司");
        Map<String, Object> m = new HashMap<>();
        m.put("phone", "13901200006");
        // The password is sent encrypted, as the app sends it.
        m.put("password", Base64DESUtils.encryption(PSW));
        String token = RetrofitService.getRetrofit().login(RetrofitService.createRequestBody(m)).execute()
                .body().getData().getUserInfo().getToken();
        m.clear();
        m.put("cardUid", "12000051");
        m.put("token", token);
        // createRequestBody with the other user's token puts 12000051 on that user's company.
        RetrofitService.getRetrofit().getChipInfo(RetrofitService.createRequestBody(m)).execute();

        Activity suYuan = admin("13901200005");
        bound("12000052", 1, 0, 0);
        AppHost.click(suYuan, "电子标签写入");
        ActivityController<CheckChipInActivityOne> one = open(suYuan, CheckChipInActivityOne.class);
        tap(one, "12000051");
        assertEquals("电子标签使用单位不匹配！", ShadowToast.getTextOfLatestToast());
        // After each rejected tag the submit button stays hidden, so the flow cannot move on.
        assertFalse(shown(one.get(), R.id.btn_submit));
        tap(one, "12000052");
        assertEquals("电子数据标签已写入数据，请更换其他电子标签！", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(one.get(), R.id.btn_submit));
    }

    @Test
    public void withoutNfcTheChipScreenSaysSoAndCloses() throws Exception {
        // The feature is turned off before the screen is built. The screen is built directly,
        // without signing in.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        Activity check = Robolectric.buildActivity(CheckChipActivity.class).setup().visible().get();
        assertTrue(AppHost.describe(check), AppHost.describe(check).contains("设备不支持NFC,请再次靠近重新尝试"));
        AppHost.click(check, "确定");
        assertTrue(check.isFinishing());
    }
}

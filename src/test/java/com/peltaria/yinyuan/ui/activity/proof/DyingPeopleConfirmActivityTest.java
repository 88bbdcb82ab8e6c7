/*
 * Tests identity checks for a will written for the testator, where the testator and then each
 * witness are confirmed in turn. witness opens the witness screen from the people list and fills
 * it from two card readings and a phone number. confirm continues to a face check and walks back
 * to the list. The test also caps and removes witness rows and refuses a repeated witness. After
 * three witnesses it expects submit to return 10101, with four face logs in the stub, the last one
 * for 赵六.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.stub.AppHost;
import com.peltaria.yinyuan.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DyingPeopleConfirmActivityTest {
    /** Witness screen: both card photos read by OCR, a phone number, then "确认"; returns the screen. */
    private static Activity witness(Activity people, String name, String id) throws Exception {
        people.findViewById(R.id.btn_submit).performClick();
        Activity t = AppHost.next(people);
        // Each card image comes with text lines that the screen takes as its reading: name, id
        // number and address on the front, and the expiry date on the back.
        WillSteps.card(t, R.id.iv_card_front, "name=" + name + "\nidNumber=" + id + "\naddress=北京市东城区1号\n");
        WillSteps.card(t, R.id.iv_card_back, "expiryDate=20351231\n");
        AppHost.type(t, R.id.et_phone, "13800000000");
        return t;
    }

    private static void confirm(Activity people, Activity t) throws Exception {
        // btn_ok leads to a face check. Both the face screen and the witness screen are closed
        // back in order, so the list receives the witness result.
        t.findViewById(R.id.btn_ok).performClick();
        Activity face = AppHost.next(t);
        WillSteps.face(face);
        WillSteps.back(t, face);
        WillSteps.back(people, t);
    }

    @Test
    public void theTestatorAndWitnessesAreCheckedOneAfterAnother() throws Exception {
        Activity nav = WillSteps.navigat(WillSteps.main("13908000061"), "代书遗嘱（自助服务）");
        WillSteps.done(nav, 1);
        nav.findViewById(R.id.btn_people).performClick();
        Activity people = AppHost.next(nav);
        RecyclerView rows = people.findViewById(R.id.rv_list);
        TextView submit = people.findViewById(R.id.btn_submit);

        // Up to three more witnesses; the last one can be removed again.
        for (int i = 0; i < 4; i++) {
            // Four taps end with the limit toast and 3 laid out rows.
            AppHost.click(people, "添加见证人");
        }
        assertEquals("最多添加5个见证人", ShadowToast.getTextOfLatestToast());
        assertEquals(3, WillSteps.lay(rows));
        // Deleting row 2 and then row 1 leaves a single row.
        rows.getChildAt(2).findViewById(R.id.iv_delete).performClick();
        assertEquals(2, WillSteps.lay(rows));
        rows.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        assertEquals(1, WillSteps.lay(rows));

        // The first submit checks the testator's face, after which the button names witness 1.
        people.findViewById(R.id.btn_submit).performClick();
        Activity testator = AppHost.next(people);
        WillSteps.face(testator);
        WillSteps.back(people, testator);
        assertEquals("见证人1身份信息确认", submit.getText().toString());

        confirm(people, witness(people, "李四", "110101198001011111"));
        assertEquals("见证人2身份信息确认", submit.getText().toString());

        // The same witness twice is refused: the card read is not taken over.
        Activity again = witness(people, "李四", "110101198001011111");
        assertEquals("见证人不能重复!", ShadowToast.getTextOfLatestToast());
        // The id field stays empty, so the repeated card reading was not filled in. The screen is
        // closed by hand because it cannot go on.
        assertEquals("", WillSteps.text(again, R.id.et_id));
        again.finish();

        confirm(people, witness(people, "王五", "110101198101012222"));
        assertEquals("见证人3身份信息确认", submit.getText().toString());
        confirm(people, witness(people, "赵六", "110101198201013333"));
        // After the third witness the label reads 完成认证, and the next tap finishes the list with
        // 10101.
        assertEquals("完成认证", submit.getText().toString());

        submit.performClick();
        assertEquals(10101, shadowOf(people).getResultCode());
        WillSteps.back(nav, people);
        assertTrue(AppHost.until(() -> WillSteps.ticked(nav, R.id.iv_people)));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> faces = (List<Map<String, Object>>) BackendStub.willDetail(WillSteps.willId(nav)).get("willFaceLogInfo");
        // One log for the testator plus three witnesses makes 4, stored in the order checked.
        assertEquals(4, faces.size());
        assertEquals("赵六", faces.get(3).get("name"));
    }
}

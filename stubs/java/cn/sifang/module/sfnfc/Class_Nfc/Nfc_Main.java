package cn.sifang.module.sfnfc.Class_Nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.sifang.module.sfnfc.Class_public.HexString;

/**
 * Stand-in for the sifang NFC module (module not served; a device stand-in over android.nfc).
 * Nfc_Adapter looks up the device's NfcAdapter and sets the foreground-dispatch filters. nfc_write
 * keeps the payload for the current tag's id in {@link #written} (it writes nothing onto a chip)
 * and answers the payload itself, or a JSON with result and resultmsg when there is no tag.
 */
public class Nfc_Main {

    public static NfcAdapter mAdapter;
    public static PendingIntent pendingIntent;
    public static IntentFilter[] intentFilters;
    public static String[][] techList;
    public static Tag tag;

    /** What nfc_write stored, by tag id (lower-case hex). */
    public static final Map<String, String> written = new HashMap<>();

    /** Returns {"result":"100",...} when NFC is ready, another result code with the reason otherwise. */
    public String Nfc_Adapter(Activity activity) {
        mAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (mAdapter == null) {
            return answer("101", "设备不支持NFC");
        }
        if (!mAdapter.isEnabled()) {
            return answer("102", "NFC未开启");
        }
        intentFilters = new IntentFilter[]{
                new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)};
        techList = new String[][]{
                {NfcA.class.getName()}, {Ndef.class.getName()},
                {MifareUltralight.class.getName()}, {MifareClassic.class.getName()}};
        return answer("100", "NFC已就绪，请将标签靠近手机");
    }

    /** Stores text for the current tag; answers text on success. */
    public String nfc_write(String text) {
        if (tag == null) {
            return answer("201", "未检测到标签");
        }
        written.put(HexString.encodeHexStr(tag.getId(), true), text);
        return text;
    }

    private static String answer(String result, String message) {
        try {
            return new JSONObject().put("result", result).put("resultmsg", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

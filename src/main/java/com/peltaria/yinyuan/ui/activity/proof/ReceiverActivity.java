/*
 * Edits the person who will receive a will's stored files and either posts that data or hands it
 * back to the caller. The screen prefills from an "info" extra, and the notice text depends on
 * serviceType. It also attaches a watcher that groups the ID number in fours with spaces. On
 * submit, every field is validated and the payload is built into the shared map field. With from
 * "detail", a location lookup runs and its success callback uploads map. With from "change", the
 * values are returned in the result intent without any network call.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityReceiverBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.view.DyingSexPop;
import com.peltaria.yinyuan.ui.view.SelectIdType;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiverActivity extends BaseLocActivity {
    private ActivityReceiverBinding binding;
    private int type = 0;
    private String from;
    private ProofDetailBean.WillReceiveInfoBean willReceiveInfoBean;

    //0代表录像资料，1代表遗嘱
    private int serviceType = 0;

    @Override
    protected View attachLayout() {
        binding = ActivityReceiverBinding.inflate(((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("公正保管数据文件领取人信息");

        type = getIntent().getIntExtra("type",0);
        /**
         * 类型 0：录像资料 || 1：遗嘱
         */
        serviceType = getIntent().getIntExtra("serviceType",0);

        // Earlier receiver data, if any, is copied into the fields. The encrypted identity number
        // is decrypted for display.
        willReceiveInfoBean = (ProofDetailBean.WillReceiveInfoBean) getIntent().getSerializableExtra("info");

        if(willReceiveInfoBean!=null){
            binding.etName.setText(willReceiveInfoBean.getName());
            binding.etPhone.setText(willReceiveInfoBean.getPhone());
            binding.etId.setText(Base64DESUtils.deciphering(willReceiveInfoBean.getIdentityNumber()));
            binding.tvSex.setText(willReceiveInfoBean.getSex());
            binding.tvIdType.setText(willReceiveInfoBean.getIdentityType());
            binding.etContact.setText(willReceiveInfoBean.getRelation());
            binding.etAddress.setText(willReceiveInfoBean.getAddress());
        }

        // Any serviceType other than 0 shows the will notice. An intent without the extra defaults
        // to 0 and gets the recording notice.
        if(serviceType == 0){
            binding.tvTalk.setText("告知：立遗嘱人去世后，录像资料领取人可持立遗嘱人死亡证明、领取人身份证件申请领取录像资料");
        }else {
            binding.tvTalk.setText("告知：立遗嘱人去世后，遗嘱领取人可持遗嘱人死亡证明、领取人身份证件申请开启并领取密封遗嘱复印件、并申请领取录像资料。遗嘱原件由公证机构继续保存。");
        }

        // Sex is set only through this two-option popup, so tvSex holds one of the two fixed
        // labels or stays empty.
        DyingSexPop.initPop(mContext, new DyingSexPop.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvSex.setText("男");
            }

            @Override
            public void onclickTwo() {
                binding.tvSex.setText("女");
            }
        });

        // Only the first ID type is accepted. The other options show a toast and keep the current
        // value.
        SelectIdType.initPop(mContext, new SelectIdType.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvIdType.setText("身份证");
            }

            @Override
            public void onclickTwo() {
                ToastUtil.showLong(mContext,"暂不支持");
            }

            @Override
            public void onclickThree() {
                ToastUtil.showLong(mContext,"暂不支持");
            }
        });


        // 证件号码每四位插入一个空格
        binding.etId.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            char kongge = ' ';
            // Holds a working copy of the text for one edit. beforeTextChanged clears it so text
            // from an earlier edit never carries over.
            private StringBuffer buffer = new StringBuffer();
            // Number of spaces in the text before this edit. It is compared with the spaces after
            // reformatting to shift the cursor.
            int konggeNumberB = 0;

            // Set when the edit should be reformatted. It also guards against re-entry: the nested
            // callbacks from setText see it as true and reset it, so they skip reformatting.
            boolean isChanged = false;

            int location = 0;// 记录光标位置

            private  char[] tempChar;

            private CharSequence beforeChar;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextLength = s.length();

                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                //遍历字符
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformats only when the length really changed and exceeds 3, so short input such
                // as "123" is left as typed.
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    isChanged = true;
                } else {
                    isChanged = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
               if (isChanged) {
                   // Saves the cursor before the text is replaced, since setText moves it.
                   location = binding.etId.getSelectionEnd();
                   int index = 0;
                   // Strips all spaces in place. The index advances only when no character was
                   // removed, so back-to-back spaces are all caught.
                   while (index < buffer.length()) {
                       if (buffer.charAt(index) == kongge) {
                           buffer.deleteCharAt(index);
                       } else {
                           index++;
                       }
                   }
                   int konggeNumberC = 0;

                   for (int i = 0; i < buffer.length(); i++) {
                       // Each position is four characters plus one earlier space after the last
                       // one. So "12345678" becomes "1234 5678", and at most twelve separators are
                       // added, the last at index 59.
                       if (i == 4 || i == 9 || i == 14 || i == 19 || i == 24|| i == 29|| i == 34|| i == 39|| i == 44|| i == 49|| i == 54|| i == 59) {
                           buffer.insert(i, kongge);
                           konggeNumberC++;
                       }
                   }
                   // Moves the cursor past newly added spaces. Typing the fifth digit into "1234"
                   // gives 0 spaces before and 1 after, so the cursor goes from 5 to 6. When
                   // spaces are removed, the cursor is not moved back.
                   if (konggeNumberC > konggeNumberB) {
                       location += (konggeNumberC - konggeNumberB);
                   }

                   tempChar = new char[buffer.length()];
                   buffer.getChars(0, buffer.length(), tempChar, 0);
                   String str = buffer.toString();
                   // Keeps the cursor inside the new text so setSelection gets a valid index.
                   if (location > str.length()) {
                       location = str.length();
                   } else if (location < 0) {
                       location = 0;
                   }

                   // Calling setText fires the watcher again. isChanged is still true at that
                   // point, which makes the nested pass do nothing.
                   binding.etId.setText(str);
                   Editable etable = binding.etId.getText();
                   Selection.setSelection(etable, location);
                   isChanged = false;
               }
                }
            });

        // Decides what submit does: "detail" uploads, and "change" returns the data to the caller.
        from = getIntent().getStringExtra("from");
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.llSex.setOnClickListener(view -> DyingSexPop.showPop(binding.llSex));
        binding.llIdType.setOnClickListener(view -> SelectIdType.showPop(binding.llIdType));
        // Validates in order and stops at the first failure with a toast. The phone must be
        // exactly 11 characters, with no check on which characters.
        binding.btnSubmit.setOnClickListener(view -> {
            if(StringUtils.isNullOrEmpty(binding.etName.getText().toString())){
                ToastUtil.showShort(mContext,"请输入领取人姓名!");
                return;
            }

            if(StringUtils.isNullOrEmpty(binding.tvSex.getText().toString())){
                ToastUtil.showShort(mContext,"请选择领取人性别!");
                return;
            }

            if(StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())){
                ToastUtil.showShort(mContext,"请输入电话号码!");
                return;
            }
            if(binding.etPhone.getText().toString().length()!=11){
                ToastUtil.showShort(mContext,"请输入正确的电话号码!");
                return;
            }

            if(StringUtils.isNullOrEmpty(binding.tvIdType.getText().toString())){
                ToastUtil.showShort(mContext,"请选择证件类型!");
                return;
            }

            if(StringUtils.isNullOrEmpty(binding.etId.getText().toString())){
                ToastUtil.showShort(mContext,"请输入证件号码!");
                return;
            }
            // Compares the ID without spaces to the locally stored, decrypted ID card value, so
            // the receiver cannot be the same person as the one that value belongs to.
            if(binding.etId.getText().toString().replace(" ", "").equals(Base64DESUtils.deciphering(SPUtils.get("idCard", "")))){
                ToastUtil.showShort(mContext,"保管人不能是遗嘱人本人");
                return;
            }

            if(StringUtils.isNullOrEmpty(binding.etContact.getText().toString())){
                ToastUtil.showShort(mContext,"请输入联系方式!");
                return;
            }

            if(StringUtils.isNullOrEmpty(binding.etAddress.getText().toString())){
                ToastUtil.showShort(mContext,"请输入详细地址!");
                return;
            }
            // Built into the field, not a local, because submit runs later from the location
            // callback and reads it from there. The ID is stripped of spaces and encrypted before
            // it is stored.
            map = new HashMap<>();
            map.put("willId",getIntent().getIntExtra("willId",0));
            map.put("name",binding.etName.getText().toString());
            map.put("sex",binding.tvSex.getText().toString());
            map.put("identityType",binding.tvIdType.getText().toString());
            map.put("identityNumber",Base64DESUtils.encryption(binding.etId.getText().toString().replace(" ", "")));
            map.put("relation",binding.etContact.getText().toString());
            map.put("address",binding.etAddress.getText().toString());
            map.put("phone",binding.etPhone.getText().toString());

            // The loading dialog is shown before the location lookup. It is dismissed in locFail
            // or after the network reply.
            if(from.equals("detail")){
                show("提交中...",false);
                startLoc(null);
            }else if(from.equals("change")){
                Intent intent = new Intent();
                intent.putExtra("name", binding.etName.getText().toString());
                intent.putExtra("sex",binding.tvSex.getText().toString());
                intent.putExtra("identityType",binding.tvIdType.getText().toString());
                intent.putExtra("identityNumber",Base64DESUtils.encryption( binding.etId.getText().toString().replace(" ", "")));
                intent.putExtra("relation",binding.etContact.getText().toString());
                intent.putExtra("address",binding.etAddress.getText().toString());
                intent.putExtra("phone",binding.etPhone.getText().toString());
                setResult(10101,intent);
                finish();
            }

        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * Filled by the submit click and read by submit. It is reassigned on every valid click.
     */
    private HashMap map;
    @Override
    protected void locSuccess(String loc) {
        // The location value is ignored. Success only triggers the upload of the saved map.
        submit();
    }
    private void submit(){
        RetrofitService.getRetrofit().saveReceiver(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                // A reply with no body is treated as a network failure. Success returns 10101 and
                // closes, a timeout code goes to login, and any other code shows the server's
                // description.
                if(response.body() == null){
                    ToastUtil.showShort(mContext,"网络连接失败，请稍后再试！");
                    return;
                }
                if(response.body().getCode() ==  Constant.RespMsg.Success.code){
                    Intent intent = new Intent();
                    setResult(10101,intent);
                    finish();
                }else if(response.body().getCode() ==  Constant.RespMsg.TimeOut.code){
                    OtherUtils.jumpToLogin(mContext,response.body().getDes(),getSupportFragmentManager());
                }else {
                    ToastUtil.showShort(mContext,response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext,"网络连接失败，请稍后再试！");
            }
        });
    }


    @Override
    protected void locFail(String errorMsg) {
        dismiss();
    }
}

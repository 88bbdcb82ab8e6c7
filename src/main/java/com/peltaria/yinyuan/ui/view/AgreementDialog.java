/*
 * Shows the user-agreement and privacy notice as a dialog whose text carries two tappable titles,
 * and forwards every choice to an OnClickAgreement callback. The "from" value picks the buttons:
 * "login" keeps the agree/disagree row, and any other value swaps it for a single cancel row that
 * also reports clickNo. The back key is swallowed with a toast, so it cannot close the dialog.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.peltaria.yinyuan.R;

public class AgreementDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    private Context context;
    /**
     * Every button and link calls this directly, so it has to be set before the dialog is shown.
     */
    protected OnClickAgreement onClickAgreement;
    private String from;
    private LinearLayout ll_layout;
    private LinearLayout ll_cancel;

    public void setOnClickAgreement(OnClickAgreement onClickAgreement) {
        this.onClickAgreement = onClickAgreement;
    }

    public AgreementDialog() {
    }

    /**
     * "from" is kept in the arguments for a recreated dialog.
     */
    public AgreementDialog(Context context, String from) {
        this.context = context;
        this.from = from;
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Dialog);
        // The value is re-read from the arguments so that a dialog the framework recreates through
        // the no-argument constructor still knows its mode. It must not be null, since
        // onCreateView calls equals on it.
        from = getArguments().getString("from");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_agreement, container, false);
        TextView tv = root.findViewById(R.id.tv);
        TextView yes = root.findViewById(R.id.yes);
        TextView no = root.findViewById(R.id.no);
        ll_layout = root.findViewById(R.id.ll_layout);
        ll_cancel = root.findViewById(R.id.ll_cancel);
        // Registering this dialog as its own key listener is what lets onKey below intercept the
        // back key.
        getDialog().setOnKeyListener(this);
        if (!from.equals("login")) {
            ll_layout.setVisibility(View.GONE);
            ll_cancel.setVisibility(View.VISIBLE);

        }
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAgreement.clickYes();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAgreement.clickNo();
            }
        });
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAgreement.clickNo();

            }
        });

        String content;
        SpannableStringBuilder style = new SpannableStringBuilder();
        // The span offsets below are character indices into this exact text: 21–27 covers the
        // first bracketed title and 28–34 the second, brackets included, so any edit before or
        // inside them must move the offsets too.
        content = "欢迎您使用阿拉公证软件，请您充分阅读并理解《用户协议》和《隐私协议》；特此向你说明如下： \u00A0\n" +
                "1.为了您浏览、下载存证的数据文件，阿拉公证会申请存储权限；同时，为了数据风控需要，我们会申请系统设备信息。 \u00A0\n" +
                "2.为了显示证据保全时发生的地点，我们会申请位置权限。 \u00A0\n" +
                "3.我们尊重您的选择权，你可以管理并选择你的授权。 \u00A0";
        style.append(content);
        ClickableSpan clickUse = new ClickableSpan() {//用户协议点击事件
            @Override
            public void onClick(@NonNull View widget) {
                onClickAgreement.clickUse();
            }
        };
        ClickableSpan clickPrivate = new ClickableSpan() {//隐私协议点击事件
            @Override
            public void onClick(@NonNull View widget) {
                onClickAgreement.clickPrivate();
            }
        };
        style.setSpan(clickUse, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置用户协议点击事件
        tv.setText(style);
        style.setSpan(clickPrivate, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置隐私协议点击事件
        tv.setText(style);

        ForegroundColorSpan privat = new ForegroundColorSpan(Color.parseColor("#1E90FF"));//设置用户协议颜色
        ForegroundColorSpan colorPrivat = new ForegroundColorSpan(Color.parseColor("#1E90FF"));//设置隐私协议颜色
        style.setSpan(privat, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置局部文本颜色
        style.setSpan(colorPrivat, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the ClickableSpans to their onClick; without it the
        // two titles would only be coloured.
        tv.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tv.setText(style);
        return root;
    }


    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Returning true consumes the back press so the dialog stays open; other keys return false
        // and keep their default handling.
        if (i == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(getActivity(), "请稍后。。。", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            return false;
        }
    }

    public interface OnClickAgreement {
        void clickYes();//同意

        void clickNo();//不同意

        void clickUse();//用户协议

        void clickPrivate();//隐私协议
    }

    public void setCancleVisiable() {


    }
}

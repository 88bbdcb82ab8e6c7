package com.peltaria.yinyuan.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.peltaria.yinyuan.ui.view.DialogButton;
import com.peltaria.yinyuan.ui.view.DialogImage;
import com.peltaria.yinyuan.ui.view.DialogList;

import java.util.List;

/**
 * Shows the app's dialogs. The dialogs' own callbacks do not close them, so each handler here
 * dismisses its dialog before calling the caller's callback.
 * <p>
 * The two booleans of every show method are (touchOutside, cancelable): touchOutside lets a tap
 * outside close the dialog, cancelable lets the back key close it. A dialog that is not cancelable
 * answers the back key with its own hint.
 */
public class DialogUtils {

    public interface DialogButtonClick {
        void clickYes();

        void clickNo();
    }

    public interface DialogItemClick {
        void onClick(String text, int index);
    }

    public static void showOneButton(FragmentManager fm, String title, String msg, String yes,
                                     boolean touchOutside, boolean cancelable, DialogButtonClick click) {
        DialogButton dialog = buttonDialog(title, msg, yes, click);
        dialog.setOnButton();
        show(fm, dialog, touchOutside, cancelable);
    }

    public static void showTwoButton(FragmentManager fm, String title, String msg, String yes, String no,
                                     boolean touchOutside, boolean cancelable, DialogButtonClick click) {
        DialogButton dialog = buttonDialog(title, msg, yes, click);
        dialog.setNo(no);
        show(fm, dialog, touchOutside, cancelable);
    }

    public static void showList(FragmentManager fm, String title, List<String> list,
                                boolean touchOutside, boolean cancelable, DialogItemClick click) {
        DialogList dialog = new DialogList();
        dialog.setTitle(title);
        dialog.setData(list);
        dialog.setCallBackListener((text, index) -> {
            dialog.dismiss();
            click.onClick(text, index);
        });
        show(fm, dialog, touchOutside, cancelable);
    }

    /**
     * Shows the image at path (file or URL); its close icon or the back key closes it.
     */
    public static void showImageView(Context context, String path, FragmentManager fm) {
        DialogImage dialog = new DialogImage();
        dialog.setImage(context, path, false);
        show(fm, dialog, true, true);
    }

    private static DialogButton buttonDialog(String title, String msg, String yes, DialogButtonClick click) {
        DialogButton dialog = new DialogButton();
        dialog.setTitle(title);
        dialog.setContent(msg);
        dialog.setYes(yes);
        dialog.setCallBackListener(new DialogButton.CallBackListener() {
            @Override
            public void onSuccess() {
                dialog.dismiss();
                click.clickYes();
            }

            @Override
            public void onFail() {
                dialog.dismiss();
                click.clickNo();
            }
        });
        return dialog;
    }

    private static void show(FragmentManager fm, DialogFragment dialog, boolean touchOutside, boolean cancelable) {
        dialog.setCancelable(cancelable);
        // The Dialog exists once the fragment has started.
        dialog.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START && dialog.getDialog() != null) {
                dialog.getDialog().setCanceledOnTouchOutside(touchOutside && cancelable);
                if (!cancelable) {
                    dialog.getDialog().setOnKeyListener((DialogInterface.OnKeyListener) dialog);
                }
            }
        });
        dialog.show(fm, dialog.getClass().getSimpleName());
    }
}

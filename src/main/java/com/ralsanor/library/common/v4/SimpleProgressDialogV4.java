/*
 * Non-cancelable progress dialog for support-library fragments: an untitled, transparent window
 * showing an animated image and an optional message. Call setMessage before the dialog's view is
 * created, because onViewCreated reads the message only once. The caller must dismiss the dialog,
 * since neither back nor outside taps close it.
 */
package com.ralsanor.library.common.v4;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.library.resources.R;

public class SimpleProgressDialogV4 extends DialogFragment {

    /**
     * Not saved to the Bundle, so a recreated dialog reverts to an empty message and hides the
     * text.
     */
    private String message = "";
    private TextView messageView;

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 设置无标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);// 空白处不可点击

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCancelable(false);// 物理返回键不可取消对话框

        return inflater.inflate(R.layout.layout_custom_progressbar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        messageView = (TextView) view.findViewById(R.id.tv_custrom_progress_bar_message);
        // TextUtils.isEmpty treats null like the empty string, so both hide the label.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.animation_progress_bar);
        View viewImage = view.findViewById(R.id.img_custom_progress_bar);
        // The animation restarts whenever the view is recreated.
        viewImage.startAnimation(animation);
    }
}

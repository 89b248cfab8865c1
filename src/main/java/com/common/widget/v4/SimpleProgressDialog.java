/*
 * Shows an animated image with an optional message in a DialogFragment that has no title, a
 * transparent window and no way to be dismissed by touch or back key. setMessage has to be called
 * before the view is created, because onViewCreated reads the message once and later changes do
 * not reach the text view.
 */
package com.common.widget.v4;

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

import com.common.util.AnimResources;
import com.common.util.IdResources;
import com.common.util.LayoutResources;

public class SimpleProgressDialog extends DialogFragment {

    private TextView messageView;
    /**
     * Empty by default, so the message view stays hidden unless setMessage supplies text.
     */
    private String message = "";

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
		// requestWindowFeature must run before the dialog gets its content view, which
		// DialogFragment sets after onCreateView returns.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// setCancelable(false) on the fragment also stops the back key from dismissing the dialog.
		this.setCancelable(false);

		// attachToRoot is false because DialogFragment puts the returned view into the dialog
		// itself.
		return inflater.inflate(LayoutResources.layout_custom_progressbar, container, false);
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        messageView = (TextView) view.findViewById(IdResources.tv_custrom_progress_bar_message);
        // A null or empty message hides the view with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }

        // Loaded with getActivity() and started on the image each time the view is created.
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), AnimResources.animation_progress_bar);
        view.findViewById(IdResources.img_custom_progress_bar).startAnimation(operatingAnim);
    }

}

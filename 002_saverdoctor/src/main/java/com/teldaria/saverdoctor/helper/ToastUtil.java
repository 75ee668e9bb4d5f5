/*
 * Builds Toast objects that show the custom my_toast_layout view, with the message in its
 * toast_tips text view; callers still call show on the result.
 */
package com.teldaria.saverdoctor.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.teldaria.saverdoctor.R;

public class ToastUtil {

	public static Toast makeToast(Context context, CharSequence text, int duration) {
		Toast toast = new Toast(context);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.my_toast_layout, null);
		TextView tv = (TextView) view.findViewById(R.id.toast_tips);
		tv.setText(text);
        toast.setView(view);
		toast.setDuration(duration);
		return toast;
	}

	/**
	 * Resolves the string resource id to its text and delegates to the CharSequence overload.
	 */
	public static Toast makeToast(Context context, int text, int duration) {
		return makeToast(context, context.getResources().getText(text),duration);
	}

}

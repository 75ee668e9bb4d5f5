/*
 * Steps OneTabActivity's closing animation through messages on its own queue. Message 1 widens the
 * panel by 20 px and posts itself again until animSteps is reached. After the last step it shows
 * the tip and sends 2, which starts the fade and schedules 3 after 600 ms; 3 finishes the
 * activity.
 */
package com.teldaria.saverdoctor.onetab;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.teldaria.saverdoctor.util.ProcessManager;
import com.teldaria.saverdoctor.R;

class OneTabHandler extends Handler {

	final OneTabActivity activity;

	OneTabHandler(OneTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.bgLayoutParams.width += 20;

			if (!activity.isRightSide) {
				// On the left side the margin moves left by the same 20 px, so the right edge
				// stays put and the panel grows leftward.
				activity.bgLayoutParams.leftMargin -= 20;
			}

			activity.animBgLayout
					.setLayoutParams(activity.bgLayoutParams);
			activity.animBgLayout.requestLayout();

			// Pre-increment: with animSteps 22, steps 1 to 21 post again and step 22 stops.
			if (++activity.animStep < activity.animSteps) {
				activity.handler.sendEmptyMessage(1);
			} else {
				activity.animStep = 0;
				activity.toastText.setVisibility(View.VISIBLE);
				// The ", " separators in the formatted tip become line breaks.
				String taskTip = activity.getString(
						R.string.kill_task_tip,
						ProcessManager.orRandomDefault(activity.taskCount),
						ProcessManager.randomOffset(activity.taskCount)
						).replace(", ", "\n");
				activity.toastText.setText(taskTip);

				activity.handler.sendEmptyMessage(2);
			}
			break;
		case 2:
			activity.handler.sendEmptyMessageDelayed(3, 600);
			activity.findViewById(R.id.layout_anim).setAnimation(
					activity.fadeAnimation);
			break;
		case 3:
			activity.finish();
			break;
		default:
			break;
		}
	}
}

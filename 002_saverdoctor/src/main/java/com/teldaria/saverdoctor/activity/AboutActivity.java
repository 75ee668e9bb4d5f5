/*
 * About screen: onCreate shows the app version in a bundled font and makes the social, email and
 * share labels click targets, all handled by this activity's onClick. Only the English link block
 * is made visible, so the labels in the hidden block cannot receive taps while it stays hidden.
 * onClick routes each label to a page opener, an email intent, a share intent pinned to one app's
 * activity, or a feedback sender. Most of these helpers check that a handler exists or catch
 * failures instead of letting a missing app crash the screen.
 */
package com.teldaria.saverdoctor.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.teldaria.saverdoctor.analytics.AnalyticsTracker;
import com.teldaria.saverdoctor.support.FeedbackSender;
import com.teldaria.saverdoctor.util.AndroidVersion;
import com.teldaria.saverdoctor.util.SystemUtils;
import com.teldaria.saverdoctor.ztui.ZTTitle;
import com.teldaria.saverdoctor.R;

import java.io.File;
import java.util.List;

public class AboutActivity extends Activity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// createFromAsset throws if the font file is absent from assets, so this must match a
		// bundled file.
		Typeface typeface = Typeface.createFromAsset(getAssets(), "TitilliumText800wt.ttf");
		ZTTitle titleView = (ZTTitle) findViewById(R.id.zt_title);
		titleView.setTypeface(typeface);
		Button backBtn = (Button) findViewById(R.id.title_back);
		backBtn.setVisibility(View.VISIBLE);
		backBtn.setOnClickListener(new AboutFinishClickListener(this));
		TextView softversionTv = (TextView) findViewById(R.id.soft_version);
		// Builds, for example, "AppName V1.2" from the app name string and the version name.
		String versionStr = new StringBuilder(getString(R.string.app_name)).append(" V").append(AndroidVersion.getVersionName(this)).toString();
		softversionTv.setText(versionStr);
		softversionTv.setTypeface(typeface);
		// A tap on the version label reaches onClick's default branch and does nothing.
		softversionTv.setOnClickListener(this);

		findViewById(R.id.about_en_linear).setVisibility(View.VISIBLE);
		findViewById(R.id.about_cn_linear).setVisibility(View.GONE);

		TextView faceBookTv = (TextView) findViewById(R.id.facebook_tv);
		faceBookTv.setOnClickListener(this);
		faceBookTv.setTypeface(typeface);
		TextView twitterTv = (TextView) findViewById(R.id.twitter_tv);
		twitterTv.setOnClickListener(this);
		twitterTv.setTypeface(typeface);
		TextView emailTv = (TextView) findViewById(R.id.en_email_tv);
		emailTv.setOnClickListener(this);
		emailTv.setTypeface(typeface);

		TextView weixinTv = (TextView) findViewById(R.id.weixin_tv);
		weixinTv.setOnClickListener(this);
		weixinTv.setTypeface(typeface);
		TextView friendsTv = (TextView) findViewById(R.id.friends_tv);
		friendsTv.setOnClickListener(this);
		friendsTv.setTypeface(typeface);
		TextView weiboTv = (TextView) findViewById(R.id.weibo_tv);
		weiboTv.setOnClickListener(this);
		weiboTv.setTypeface(typeface);
		TextView emailCnTv = (TextView) findViewById(R.id.cn_email_tv);
		emailCnTv.setOnClickListener(this);
		emailCnTv.setTypeface(typeface);
	}


	/**
	 * Targets the mail app's package, resolves matching activities and pins the intent to the
	 * first one. It returns null when nothing resolves, so callers must check before starting it.
	 */
	private Intent createEmailIntent() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.setPackage("com.google.android.gm");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.about_contribute));
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "team@mail.example" });
		List<ResolveInfo> list = SystemUtils.resolveActivities(getPackageManager(), emailIntent);

		if ((list != null) && (list.size() > 0)) {
			ActivityInfo ai = list.get(0).activityInfo;
			// setFlags overwrites any earlier flags; onClick adds the same flag again before
			// starting.
			emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			emailIntent.setComponent(new ComponentName(ai.applicationInfo.packageName, ai.name));
		}else {
			emailIntent = null;
		}
		
		return emailIntent;
	}

	/**
	 * Tries the app's page scheme first and falls back to the web page; if neither resolves,
	 * nothing happens. It is static so any Context can call it.
	 */
	public static void openFacebookPage(Context context) {
		String facebook_uri_prefix = "fb://page/";
		String facebook_page_id = "100000000000000";
		Intent facebookAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook_uri_prefix
				+ facebook_page_id));
		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> list = packageManager.queryIntentActivities(facebookAppIntent,
				PackageManager.MATCH_DEFAULT_ONLY);
		// Checking for a handler first avoids the ActivityNotFoundException that startActivity
		// would throw.
		if ((list != null) && (list.size() > 0)) {
			context.startActivity(facebookAppIntent);
		} else {
			
			String facebook_fanpage_prefix 	= "https://www.facebook.com/";
			String facebook_fanpage = "exampleapp";
			Intent facebookFansIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook_fanpage_prefix + facebook_fanpage));
			PackageManager pm = context.getPackageManager();
			List<ResolveInfo> li = pm.queryIntentActivities(facebookFansIntent, PackageManager.MATCH_DEFAULT_ONLY);
			if ((li != null) && (li.size() > 0)) {
				context.startActivity(facebookFansIntent);
			}

		}
	}
	
	
	/**
	 * When the app is installed, the intent names its activity explicitly: version codes above
	 * 1000423 use the applib class, lower ones the older class. Otherwise the page opens through
	 * any handler for the web link. Failures on both paths are swallowed, so a tap may do nothing.
	 */
	private void openTwitterPage() {
		if (SystemUtils.isPackageInstalled(this, "com.twitter.android")) {
			try {
			    Intent twitterAppIntent = new Intent(Intent.ACTION_VIEW);
			    int versionCode = SystemUtils.getVersionCode(getApplicationContext(), "com.twitter.android");
			    if (versionCode > 1000423) {
			        twitterAppIntent.setClassName("com.twitter.android", "com.twitter.applib.UrlInterpreterActivity");
			    } else {
			    	twitterAppIntent.setClassName("com.twitter.android", "com.twitter.android.UrlInterpreterActivity");
			    }

			    String twitter_page_prefix = "https://twitter.com/";
			    String twitter_page = "exampleapp";
			    twitterAppIntent.setData(Uri.parse(twitter_page_prefix + twitter_page));
			    startActivity(twitterAppIntent);
			} catch (Exception e) {
				// ignore
			}
		} else {
			try {
			    Intent webPage = new Intent(Intent.ACTION_VIEW);    
			    webPage.setData(Uri.parse("https://twitter.com/exampleapp"));
			    webPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    startActivity(webPage);
			} catch (Exception e) {
				// ignore.
			}
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.facebook_tv:
			// Only this label records an analytics event before acting.
			AnalyticsTracker.getInstance(this).trackEvent("ui_action", "btn_press", "like", null);
			openFacebookPage(this);
			break;

		case R.id.twitter_tv:
			openTwitterPage();
			break;
			
		case R.id.en_email_tv:
			Intent emailIntent = createEmailIntent();
			// A null intent means no mail app resolved, so the tap is silently ignored.
			if (emailIntent!=null) {
				emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(emailIntent);
			}
			break;
		// Each share label passes a fixed package and activity pair; if that app is absent,
		// startActivity throws and shareToApp shows its toast.
		case R.id.weixin_tv:
			String weixinPackage = "com.tencent.mm";
			String weixinClass = "com.tencent.mm.ui.tools.ShareImgUI";
			shareToApp(weixinPackage,weixinClass);
			break;
		case R.id.friends_tv:
			String friendPackage = "com.tencent.mm";
			String friendClass = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
			shareToApp(friendPackage,friendClass);
			break;
		case R.id.weibo_tv:
			String weiboPackage = "com.sina.weibo";
			String weiboClass = "com.sina.weibo.EditActivity";
			shareToApp(weiboPackage,weiboClass);
			break;
		case R.id.cn_email_tv:
			FeedbackSender feedback = new FeedbackSender();
			feedback.sendFeedback(this);
			break;
		default:
			break;
		}
	}


	/**
	 * Sends an image plus text when an external directory path is available, and text only
	 * otherwise. Any exception, including a missing target activity, ends in a toast.
	 */
	public void shareToApp(String packages,String className) {
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			String extPath = SystemUtils.getExternalDirPath();
			if (extPath!=null) {
				String type = "image/*";
				intent.setType(type);
				String splashFileName = "splash";
				String fileType = ".png";
				// No separator is inserted, so the path from getExternalDirPath must end with one
				// for the file to land inside that directory.
				String tmpPngFile = new StringBuilder(extPath).append(splashFileName).append(fileType).toString();
				File tmpFile = new File(tmpPngFile);
				if (tmpFile!=null) {
					if (tmpFile.exists()) {
						// The old file is removed so the image written next is always freshly
						// saved.
						tmpFile.delete();
					}
					Bitmap bitMap = BitmapFactory.decodeResource(getResources(), R.drawable.splash);
					SystemUtils.saveBitmap(bitMap, tmpPngFile);
					// The bitmap is not used after saving, so its pixel memory is released at
					// once.
					bitMap.recycle();
					if (tmpFile.exists()) {
				        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tmpFile));
					}
				}
			}else {
				String type = "text/plain";
				intent.setType(type);
			}
			String shareTitle = getString(R.string.share_message_title);
			// Gives "title,content", where content is the share message formatted with the link.
			String shareContent = shareTitle + "," + getString(R.string.share_message_content, "http://share.example/app");

	        intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
	        intent.putExtra(Intent.EXTRA_TEXT, shareContent);
	        // Extra key read by SMS apps for the message body.
	        intent.putExtra("sms_body", shareContent);
	        ComponentName componentName = new ComponentName(packages, className);
	        intent.setComponent(componentName);
			startActivity(intent);
		}catch (Exception e) {
			Toast.makeText(this, R.string.no_share_app, Toast.LENGTH_SHORT).show();
		}
	}

}

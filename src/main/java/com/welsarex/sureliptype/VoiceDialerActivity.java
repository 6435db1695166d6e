/*
 * Activity that shows the main layout, stores its content resolver in the static ContactAccessor
 * field, then posts a BlinkRunnable to the main thread.
 */
package com.welsarex.sureliptype;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class VoiceDialerActivity extends Activity {
	final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ContactAccessor.sContentResolver = getContentResolver();
		handler.post(new BlinkRunnable(this));
	}
}

package com.welsarex.sureliptype;

import android.view.View;

/* Runnable that keeps toggling the visibility of the activity's microphone and state views */

final class BlinkRunnable implements Runnable {
	private VoiceDialerActivity activity;
	private int phase;
	
	BlinkRunnable(VoiceDialerActivity activity){
		this.activity = activity;
		phase = View.VISIBLE;
	}
	
	
	@Override
	public final void run() {
		
		activity.findViewById(R.id.microphone_view).setVisibility(phase);
		activity.findViewById(R.id.state).setVisibility(phase);
	  
		// Flips between VISIBLE and INVISIBLE on each run, so both views show for 750 ms, then
		// hide for 750 ms.
		if (phase == View.VISIBLE){
			  phase = View.INVISIBLE;
		} else {
			  phase = View.VISIBLE;
		}
		
		// run again after the blink interval
		activity.handler.postDelayed (this, 750);
		
		
		
	}
}

package com.obnenia.turkish;

/** Lesson 37 in the form of V_18; its video id is not known yet. */
public class V_37 extends V_18 {
	public V_37() {
		labels = new int[]{R.string.ders37_1, R.string.ders37_2, R.string.ders37_3,
				R.string.ders37_4, R.string.ders37_5, R.string.ders37_6};
		videoId = "YOUR_VIDEO_ID";
	}
}

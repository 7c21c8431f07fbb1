package com.obnenia.turkish;

/** Lesson 26 in the form of V_18; its video id is not known yet. */
public class V_26 extends V_18 {
	public V_26() {
		labels = new int[]{R.string.ders26_1, R.string.ders26_2, R.string.ders26_3,
				R.string.ders26_4, R.string.ders26_5, R.string.ders26_6};
		videoId = "YOUR_VIDEO_ID";
	}
}

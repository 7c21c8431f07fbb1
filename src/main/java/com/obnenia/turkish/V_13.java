package com.obnenia.turkish;

/** Lesson 13 in the form of V_18; its video id is not known yet. */
public class V_13 extends V_18 {
	public V_13() {
		labels = new int[]{R.string.ders13_1, R.string.ders13_2, R.string.ders13_3,
				R.string.ders13_4, R.string.ders13_5, R.string.ders13_6};
		videoId = "YOUR_VIDEO_ID";
	}
}

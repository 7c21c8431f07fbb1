package com.obnenia.turkish;

/** Lesson 22 in the form of V_18; its video id is not known yet. */
public class V_22 extends V_18 {
	public V_22() {
		labels = new int[]{R.string.ders22_1, R.string.ders22_2, R.string.ders22_3,
				R.string.ders22_4, R.string.ders22_5, R.string.ders22_6};
		videoId = "YOUR_VIDEO_ID";
	}
}

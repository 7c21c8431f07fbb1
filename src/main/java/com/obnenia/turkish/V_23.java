package com.obnenia.turkish;

/** Lesson 23 in the form of V_18; its video id is not known yet. */
public class V_23 extends V_18 {
	public V_23() {
		labels = new int[]{R.string.ders23_1, R.string.ders23_2, R.string.ders23_3,
				R.string.ders23_4, R.string.ders23_5, R.string.ders23_6};
		videoId = "YOUR_VIDEO_ID";
	}
}

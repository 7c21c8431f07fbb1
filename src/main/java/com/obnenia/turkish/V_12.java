package com.obnenia.turkish;

/** Lesson 12 in the form of V_18; its video id is not known yet. */
public class V_12 extends V_18 {
	public V_12() {
		labels = new int[]{R.string.ders12_1, R.string.ders12_2, R.string.ders12_3,
				R.string.ders12_4, R.string.ders12_5, R.string.ders12_6};
		videoId = "YOUR_VIDEO_ID";
	}
}

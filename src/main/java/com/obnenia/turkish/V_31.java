package com.obnenia.turkish;

/** Lesson 31 in the form of V_18; its video id is not known yet. */
public class V_31 extends V_18 {
	public V_31() {
		labels = new int[]{R.string.ders31_1, R.string.ders31_2, R.string.ders31_3,
				R.string.ders31_4, R.string.ders31_5, R.string.ders31_6};
		videoId = "YOUR_VIDEO_ID";
	}
}
